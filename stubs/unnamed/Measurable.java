// Stand-in for Compose's IntrinsicMeasurable (an intrinsic size).
package unnamed;

public interface Measurable {
    int c1(int size);
}
