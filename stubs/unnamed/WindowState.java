// Stand-in for the second parameter of a bridged composable (type only).
package unnamed;

public interface WindowState {
}
