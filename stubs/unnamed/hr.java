// Stand-in for foundation's legacy text-field state (compile-only).
package unnamed;

public final class hr {
    public boolean x;
    public Mapping y;
    public Value v;
    public Callbacks w;
    public ly1 z;

    public interface Mapping {
        int g(int offset);
    }

    public static final class Value {
        public long b;
        public bb a;
    }

    public static final class Callbacks {
        public sq v;
    }
}
