// Stand-in for the first parameter of a bridged composable (type only).
package unnamed;

public interface ComposeState {
}
