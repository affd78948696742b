// Stand-in for Compose's VelocityTracker1D (samples of a value over time).
package unnamed;

public final class Spring {
    public final boolean differential;
    public float lastValue;
    public long lastTime;
    public int samples;

    public Spring(boolean differential) {
        this.differential = differential;
    }

    public void addSample(float value, long timeMillis) {
        // Only the last sample is kept, whereas Compose keeps a buffer of recent samples.
        this.lastValue = value;
        this.lastTime = timeMillis;
        this.samples++;
    }
}
