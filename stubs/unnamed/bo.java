// Stand-in for ComposeUiNode's setters (shrunk name; every setter is one of these).
package unnamed;

public final class bo extends NodeSetter {
    bo(String what) {
        super(what);
    }
}
