// Stand-in for Compose foundation's SelectionHandleAnchor enum.
package unnamed;

public enum pl1 {
    Left, Middle, Right
}
