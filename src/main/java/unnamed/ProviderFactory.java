/*
 * Each a() call builds a new object picked by kind: kind 0 gives an lw that is first passed to
 * owner.b().b.i, and any other kind gives a k01 over o(owner, 6).
 */
package unnamed;

public final class ProviderFactory implements x70 {
    public final byte kind;

    public final kw owner;

    public ProviderFactory(kw owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        kw owner = this.owner;
        switch (this.kind) {
            case 0:
                lw wireFrame = new lw();
                owner.b().b.i(wireFrame);
                return wireFrame;
            default:
                return new k01(new o(owner, (byte) 6));
        }
    }
}
