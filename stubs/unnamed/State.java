// Stand-in for Compose's State: a readable state value.
package unnamed;

public interface State {
    Object getValue();
}
