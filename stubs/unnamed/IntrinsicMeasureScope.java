// Stand-in for Compose's AlignmentLine (type only).
package unnamed;

public interface IntrinsicMeasureScope {
}
