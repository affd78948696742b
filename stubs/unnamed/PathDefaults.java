// Stand-in for Compose graphics' vector path defaults.
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
}
