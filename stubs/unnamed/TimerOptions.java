// Stand-in for timer options (type only).
package unnamed;

public interface TimerOptions {
}
