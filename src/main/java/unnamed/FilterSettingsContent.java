/*
 * Emits one of three Compose sections of the tunnel filter settings as an m80, with the section
 * picked by kind and called with a composer and a changed mask. Each branch first asks composer.Q,
 * from bits 0 and 1 of the mask, whether it must run, and calls T to skip otherwise. Kind 0 and
 * the description column both nest a SegmentedChoices built from the same callbacks and
 * settingsState, but with opposite kind bytes. The limit row reads maxConnections from
 * settingsState and gives each preset chip its own cached LogLimitSelectHandler built over
 * callbacks.
 */
package unnamed;

import java.util.Iterator;

/**
 * Kind picks the section: 0 wraps SegmentedChoices content with 8 top padding, 1 is the mode description
 * column, and any other value is the preset limit row.
 */
public final class FilterSettingsContent implements m80 {
    public final byte kind;
    public final gs1 settingsState;
    public final i80 callbacks;

    /**
     * The two-argument form always builds the description column, kind 1.
     */
    public FilterSettingsContent(gs1 settingsState, i80 callbacks) {
        this.kind = 1;
        this.settingsState = settingsState;
        this.callbacks = callbacks;
    }

    /**
     * Kind is stored as given, so any value other than 0 and 1 falls to the limit row in the
     * default branch.
     */
    public FilterSettingsContent(i80 callbacks, gs1 settingsState, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.settingsState = settingsState;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ap nodeConstructor = gj0.U;
        ts0 emptyModifier = ts0.a;
        Unit unit = Unit.INSTANCE;
        gs1 settingsState = this.settingsState;
        i80 callbacks = this.callbacks;
        // z is never reassigned, so the second Q argument reduces to whether bits 0 and 1 of the
        // mask differ from 2.
        boolean z = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (!composer.Q((changed & 1), ((changed & 3) != 2 ? true : z))) {
                    composer.T();
                } else {
                    o21.e(us.u(np1.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, va.U(-1070765467, new SegmentedChoices(callbacks, settingsState, (byte) 1), composer), composer, 390);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.Q((changed2 & 1), ((changed2 & 3) != 2 ? true : z))) {
                    ol columnPolicy = ml.a(pr0.k, q2.r, composer2, 0);
                    int columnKeyHash = Long.hashCode(composer2.T);
                    r61 columnLocals = composer2.l();
                    ws0 columnMaterialized = na.P(composer2, emptyModifier);
                    co.c.getClass();
                    // Node emission runs in a fixed order: c0 starts the node, then k creates it
                    // with gj0.U when composer.S is set, or l0 is called otherwise, then policy,
                    // locals, key hash and modifier are set. The q(true) at the end of the branch
                    // closes this node, so each c0 here is paired with it.
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(nodeConstructor);
                    } else {
                        composer2.l0();
                    }
                    j21.y(q2.C, composer2, columnPolicy);
                    j21.y(q2.B, composer2, columnLocals);
                    j21.y(q2.D, composer2, columnKeyHash);
                    j21.u(composer2);
                    j21.y(q2.A, composer2, columnMaterialized);
                    // The sentence depends on blockUnmatched, which is read from settingsState on every
                    // run.
                    iz1.b((((TunnelSettings) settingsState.getValue()).blockUnmatched ? "Everything is blocked unless an allow entry matches (allow-list mode)." : "Everything is allowed unless a block entry matches."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // This column nests SegmentedChoices with kind 0, while kind 0 of this class
                    // nests it with kind 1.
                    o21.e(us.u(np1.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, va.U(1794911258, new SegmentedChoices(callbacks, settingsState, (byte) 0), composer2), composer2, 390);
                    composer2.q(true);
                } else {
                    composer2.T();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.Q((changed3 & 1), ((changed3 & 3) != 2 ? true : z))) {
                    // Unlike the other branches, the row modifier first applies pr0.M with
                    // pr0.I(composer3), then the same 8 top padding.
                    ws0 rowModifier = us.u(pr0.M(emptyModifier, pr0.I(composer3), false), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // Children in the row are spaced by 8.
                    if1 rowPolicy = hf1.a(new qc(8.0f, new mc((byte) 0)), q2.o, composer3, 6);
                    int rowKeyHash = Long.hashCode(composer3.T);
                    r61 rowLocals = composer3.l();
                    ws0 rowMaterialized = na.P(composer3, rowModifier);
                    co.c.getClass();
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(nodeConstructor);
                    } else {
                        composer3.l0();
                    }
                    j21.y(q2.C, composer3, rowPolicy);
                    j21.y(q2.B, composer3, rowLocals);
                    j21.y(q2.D, composer3, rowKeyHash);
                    j21.u(composer3);
                    j21.y(q2.A, composer3, rowMaterialized);
                    // Z opens a group keyed 1393666699 around the loop, and q(false) after the
                    // loop closes it before q(true) closes the row node.
                    composer3.Z(1393666699);
                    // One selectable option per preset limit.
                    Iterator limits = pa.M(new Integer[]{1000, 5000, 20000, 50000}).iterator();
                    while (limits.hasNext()) {
                        int limit = ((Number) limits.next()).intValue();
                        boolean selected = ((TunnelSettings) settingsState.getValue()).maxConnections == limit;
                        // The single | evaluates both f and d on every pass, so the composer
                        // records both keys even when the first one already reports a change.
                        boolean keysChanged = false | composer3.f(callbacks) | composer3.d(limit);
                        Object cached = composer3.L();
                        // The cached LogLimitSelectHandler is reused unless callbacks or the limit changed, or the
                        // slot still holds ko.a.
                        if (keysChanged || cached == ko.a) {
                            // The handler is built with tag 1 and this pass's limit, so each chip
                            // gets its own handler, stored back with i0 for the next run.
                            cached = new LogLimitSelectHandler(callbacks, limit, (byte) 1);
                            composer3.i0(cached);
                        }
                        x70 onClick = (x70) cached;
                        // The chip label is a LogLimitChipLabel for the same limit, so label,
                        // selection and handler all follow the same loop value.
                        yj.b(selected, onClick, va.U(-1963091449, new LogLimitChipLabel(limit), composer3), null, false, null, null, null, null, null, null, composer3, 384);
                    }
                    composer3.q(false);
                    composer3.q(true);
                } else {
                    composer3.T();
                }
                return unit;
        }
    }
}
