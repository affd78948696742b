// Stand-in for Compose text's FontWeight (type only).
package unnamed;

public interface FontWeightSpec {
}
