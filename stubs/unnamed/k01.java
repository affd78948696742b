// Stand-in for an unidentified wrapper around a bound lambda.
package unnamed;

public final class k01 {
    public final o block;

    public k01(o block) {
        this.block = block;
    }
}
