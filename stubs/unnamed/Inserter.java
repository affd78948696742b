// Stand-in for Compose's Applier as applier operations see it.
package unnamed;

public interface Inserter {
    void insert(int index, Object node);

    void set(int index, Object node);
}
