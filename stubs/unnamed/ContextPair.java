// Stand-in for kotlin.Pair (under another shrunk name).
package unnamed;

public final class ContextPair extends Pair {
    public ContextPair(Object first, Object second) {
        super(first, second);
    }
}
