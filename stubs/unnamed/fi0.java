// Stand-in for kotlin.jvm.internal.Lambda (shrunk name).
package unnamed;

public abstract class fi0 extends LambdaBase {
    public fi0(int arity) {
        super(arity);
    }
}
