// Stand-in for foundation's text Handle.
package unnamed;

public enum ja0 {
    None
}
