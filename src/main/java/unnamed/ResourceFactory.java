/*
 * Service that produces a TimedSource from a timer spec, options and a long time value.
 */
package unnamed;

public interface ResourceFactory extends ServiceBase {
    TimedSource produce(TimerSpec spec, TimerOptions options, long time);
}
