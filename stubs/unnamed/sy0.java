// Stand-in for a foundation drag-start kind (E).
package unnamed;

public final class sy0 {
    public static final sy0 E = new sy0();
}
