// Stand-in for kotlin.random.Random (abstract; nextLong2 is the source), with Random.Default as isnSource.
package unnamed;

public abstract class Clock {
    public static final Clock isnSource = new RandomSource();

    public Clock(int unused) {
    }

    public abstract long nextLong2();

    public long nextLong() {
        return nextLong2();
    }

    // A random value in [0, 2^32), e.g. a TCP initial sequence number.
    public long nextIsn() {
        return nextLong2() & 0xFFFFFFFFL;
    }
}
