// Stand-in for an unidentified lambda merged by kind, bound to an owner.
package unnamed;

public final class o {
    public final kw owner;
    public final byte kind;

    public o(kw owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
