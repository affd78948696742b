// Stand-in for Compose text's FontSynthesis value class (boxed).
package unnamed;

public class FontSynthesisSpec {
    public int value;
}
