// Stand-in for the receiver of a pointer event loop (type only).
package unnamed;

public interface EventSink {
}
