package unnamed;

import java.util.Iterator;

/**
 * Kind picks the section: 0 wraps SegmentedChoices content with 8 top padding, 1 is the mode description
 * column, and any other value is the preset limit row.
 */
public final class FilterSettingsContent implements m80 {
    public final byte kind;
    public final gs1 settingsState;
    public final i80 onChange;

    /**
     * This two-argument form always builds kind 1.
     */
    public FilterSettingsContent(gs1 settingsState, i80 onChange) {
        this.kind = 1;
        this.settingsState = settingsState;
        this.onChange = onChange;
    }

    public FilterSettingsContent(i80 onChange, gs1 settingsState, byte kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.settingsState = settingsState;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        byte b = this.kind;
        ap cla = gj0.U;
        ts0 emptyModifier = ts0.a;
        Unit unit = Unit.INSTANCE;
        gs1 gs1 = this.settingsState;
        i80 i80 = this.onChange;
        boolean z = false;
        switch (b) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.Q((changed & 1), ((changed & 3) != 2 ? true : z))) {
                    composer.T();
                } else {
                    o21.e(us.u(np1.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, va.U(-1070765467, new SegmentedChoices(i80, gs1, (byte) 1), composer), composer, 390);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.Q((changed2 & 1), ((changed2 & 3) != 2 ? true : z))) {
                    ol h = ml.a(pr0.k, q2.r, composer2, 0);
                    int d = Long.hashCode(composer2.T);
                    r61 p = composer2.l();
                    ws0 P = na.P(composer2, emptyModifier);
                    co.c.getClass();
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(cla);
                    } else {
                        composer2.l0();
                    }
                    j21.y(q2.C, composer2, h);
                    j21.y(q2.B, composer2, p);
                    Integer num = d;
                    j21.y(q2.D, composer2, num);
                    Composer $this$Column_u24lambda_u242 = composer2;
                    j21.u($this$Column_u24lambda_u242);
                    j21.y(q2.A, composer2, P);
                    // The sentence depends on nn1.b, which is read from settingsState on every
                    // run.
                    iz1.b((((TunnelSettings) gs1.getValue()).blockUnmatched ? "Everything is blocked unless an allow entry matches (allow-list mode)." : "Everything is allowed unless a block entry matches."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    o21.e(us.u(np1.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, va.U(1794911258, new SegmentedChoices(i80, gs1, (byte) 0), composer2), composer2, 390);
                    composer2.q(true);
                } else {
                    composer2.T();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.Q((changed3 & 1), ((changed3 & 3) != 2 ? true : z))) {
                    ws0 dims = us.u(pr0.M(emptyModifier, pr0.I(composer3), false), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    if1 a = hf1.a(new qc(8.0f, new mc((byte) 0)), q2.o, composer3, 6);
                    int d2 = Long.hashCode(composer3.T);
                    r61 localScope = composer3.l();
                    ws0 P2 = na.P(composer3, dims);
                    co.c.getClass();
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(cla);
                    } else {
                        composer3.l0();
                    }
                    j21.y(q2.C, composer3, a);
                    j21.y(q2.B, composer3, localScope);
                    Integer num2 = d2;
                    j21.y(q2.D, composer3, num2);
                    Composer $this$Row_u24lambda_u248 = composer3;
                    j21.u($this$Row_u24lambda_u248);
                    j21.y(q2.A, composer3, P2);
                    composer3.Z(1393666699);
                    // One selectable option per preset limit.
                    Iterator it$iv$iv = pa.M(new Integer[]{1000, 5000, 20000, 50000}).iterator();
                    while (it$iv$iv.hasNext()) {
                        int limit = ((Number) it$iv$iv.next()).intValue();
                        boolean selected = ((TunnelSettings) gs1.getValue()).maxConnections == limit;
                        // The non-short-circuit | runs both f and d on every pass, even when an
                        // earlier check is already true.
                        boolean invalid$iv = false | composer3.f(i80) | composer3.d(limit);
                        Object it$iv = composer3.L();
                        // The cached LogLimitSelectHandler is reused unless onChange or the limit changed, or the
                        // slot still holds ko.a.
                        if (invalid$iv || it$iv == ko.a) {
                            it$iv = new LogLimitSelectHandler(i80, limit, (byte) 1);
                            composer3.i0(it$iv);
                        }
                        x70 onClick = (x70) it$iv;
                        yj.b(selected, onClick, va.U(-1963091449, new LogLimitChipLabel(limit), composer3), null, false, null, null, null, null, null, null, composer3, 384);
                    }
                    // q(false) matches the Z call before the loop, and q(true) matches the c0 call
                    // that opened the row. Keep them in this order.
                    composer3.q(false);
                    composer3.q(true);
                } else {
                    composer3.T();
                }
                return unit;
        }
    }
}
