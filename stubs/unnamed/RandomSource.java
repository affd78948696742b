// Stand-in for kotlin.random.Random.Default (thread-local random).
package unnamed;

public final class RandomSource extends ThreadLocalRandomSource {
    public static final RandomSource DEFAULT = new RandomSource();
}
