// Stand-in for Compose text's FontStyle value class (boxed).
package unnamed;

public class FontStyleSpec {
    public int value;
}
