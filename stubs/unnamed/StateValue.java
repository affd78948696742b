// Stand-in for Compose's State (another name).
package unnamed;

public interface StateValue extends State {
}
