// Stand-in for a library span value (type only).
package unnamed;

public interface SpanValue {
}
