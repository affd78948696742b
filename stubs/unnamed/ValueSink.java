// Stand-in for a sink written with a value.
package unnamed;

public interface ValueSink {
    void write(Object value);
}
