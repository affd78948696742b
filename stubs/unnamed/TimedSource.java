// Stand-in for a timed source a resource factory produces (type only).
package unnamed;

public interface TimedSource {
}
