// Stand-in for a timer spec (type only).
package unnamed;

public interface TimerSpec {
}
