// Stand-in for Compose UI's PathNode.Close (shrunk name).
package unnamed;

public final class r51 {
    public static final PathNodes c = PathNodes.close;

    private r51() {
    }
}
