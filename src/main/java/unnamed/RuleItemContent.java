/*
 * Captures every argument of one ro1.b call and replays that call whenever the m80 is invoked,
 * passing the composer received as p1.
 */
package unnamed;

public final class RuleItemContent implements m80 {
    public final boolean enabled;
    public final BlockEntry rule;
    public final jn onCheckedChange;
    public final jn onRemove;
    public final ws0 modifier;
    public final int index;
    public final yw0 colors;
    public final int changedBits;
    public final byte mask;

    public RuleItemContent(boolean enabled, BlockEntry rule, jn onCheckedChange, jn onRemove, ws0 modifier, int index, yw0 colors, int changedBits, int mask) {
        this.enabled = enabled;
        this.rule = rule;
        this.onCheckedChange = onCheckedChange;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.index = index;
        this.colors = colors;
        this.changedBits = changedBits;
        this.mask = (byte) mask;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Composer composer2 = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming Integer mask is only null-checked through getClass and otherwise ignored.
        // The stored changedBits is used instead, with bit 0 set and then run through g21.E, so
        // changedBits 6 becomes 7 before g21.E.
        int changed = g21.E(this.changedBits | 1);
        ro1.b(this.enabled, this.rule, this.onCheckedChange, this.onRemove, this.modifier, this.index, this.colors, composer2, changed, this.mask);
        return Unit.INSTANCE;
    }
}
