// Stand-in for the source held by a result continuation (type only).
package unnamed;

public interface ResultSource {
}
