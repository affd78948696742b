// Stand-in for the DisposableEffect results of library fragments (registration and what it registered; those fragments are not run here).
package unnamed;

public final class EffectDisposer {
    public final Object owner;
    public final Object registered;
    public final byte kind;

    public EffectDisposer(Object owner, Object registered, byte kind) {
        this.owner = owner;
        this.registered = registered;
        this.kind = kind;
    }
}
