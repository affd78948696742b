// Stand-in for Compose UI's BiasAlignment (one axis; -1 start/top, 0 centre, 1 end/bottom).
package unnamed;

public class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    /**
     * Ignores layout direction; Compose's horizontal BiasAlignment mirrors the bias for
     * right-to-left.
     */
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Alignment && Float.compare(((Alignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Alignment(bias=" + bias + ")";
    }
}
