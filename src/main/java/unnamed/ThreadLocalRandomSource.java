/*
 * nextLong2 draws from the calling thread's ThreadLocalRandom through getRandom, which subclasses
 * can override. The constructor passes 0 to Clock.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends Clock {
    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    public Random getRandom() {
        Random current = ThreadLocalRandom.current();
        return current;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
