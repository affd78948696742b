// Stand-in for Compose animation's Scale (its transform origin).
package unnamed;

public class Extent {
    public long value;
}
