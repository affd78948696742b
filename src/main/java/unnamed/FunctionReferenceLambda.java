/*
 * Adds no behaviour: every argument, kind included, goes unchanged to the FunctionReference
 * constructor.
 */
package unnamed;

/** A bound reference to a Navigator method (kind 5: openSystemVpnSettings, 6: openAppSystemSettings). */
public final class FunctionReferenceLambda extends FunctionReference implements MethodReference {
    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
