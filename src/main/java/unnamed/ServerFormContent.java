package unnamed;

import java.util.List;

/**
 * The five Object fields are shared slots whose type depends on kind. In kind 1 they hold lists, a
 * DocumentPicker, an i80 and a SettingsRepository despite their names, so h casts them separately for each
 * kind.
 */
public final class ServerFormContent implements m80 {
    public final byte kind;
    public final gv0 addressState;
    public final gv0 portState;
    public final Object textStyle;
    public final Object nameState;
    public final Object targetState;
    public final Object label;
    public final Object enabledState;

    /**
     * Builds kind 0, the editable form.
     */
    public ServerFormContent(gv0 addressState, gv0 portState, zh0 textStyle, gv0 nameState, gv0 targetState, String label, gv0 enabledState) {
        this.kind = 0;
        this.addressState = addressState;
        this.portState = portState;
        this.textStyle = textStyle;
        this.nameState = nameState;
        this.targetState = targetState;
        this.label = label;
        this.enabledState = enabledState;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.label;
        Object obj2 = this.textStyle;
        Object obj3 = this.enabledState;
        Object obj4 = this.targetState;
        Object obj5 = this.nameState;
        boolean z = false;
        switch (b) {
            case 0:
                zh0 srTextStyle = (zh0) obj2;
                gv0 trafficName = (gv0) obj5;
                gv0 trafficTarget = (gv0) obj4;
                // label holds the port error text here. A null value means there is no error to
                // show.
                String portError = (String) obj;
                gv0 trafficActive = (gv0) obj3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.Q((changed & 1), ((changed & 3) != 2 ? true : z))) {
                    ol p = ml.a(new qc(8.0f, new mc((byte) 0)), q2.r, composer, 6);
                    int d = Long.hashCode(composer.T);
                    r61 localScope = composer.l();
                    ws0 P = na.P(composer, ts0.a);
                    co.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(gj0.U);
                    } else {
                        composer.l0();
                    }
                    j21.y(q2.C, composer, p);
                    j21.y(q2.B, composer, localScope);
                    Integer num = d;
                    j21.y(q2.D, composer, num);
                    Composer $this$Column_u24lambda_u242 = composer;
                    j21.u($this$Column_u24lambda_u242);
                    j21.y(q2.A, composer, P);
                    String value = (String) this.addressState.getValue();
                    s30 s30 = np1.a;
                    // Each field's change handler is cached and rebuilt only when its own state
                    // object changes or the slot still holds ko.a. The RelayFieldChangeHandler tag, from 7 to 10,
                    // differs for each field.
                    boolean invalid$iv = composer.f(this.addressState);
                    Object it$iv = composer.L();
                    if (invalid$iv || it$iv == ko.a) {
                        it$iv = new RelayFieldChangeHandler(this.addressState, (byte) 7);
                        composer.i0(it$iv);
                    }
                    x21.a(value, (i80) it$iv, s30, false, null, ta2.n, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String value2 = (String) this.portState.getValue();
                    boolean invalid$iv2 = composer.f(this.portState);
                    Object it$iv2 = composer.L();
                    if (invalid$iv2 || it$iv2 == ko.a) {
                        it$iv2 = new RelayFieldChangeHandler(this.portState, (byte) 8);
                        composer.i0(it$iv2);
                    }
                    // The address, port and target fields differ only in value, handler, ta2 entry
                    // and text style. Address passes no style, while port and target pass
                    // srTextStyle.
                    x21.a(value2, (i80) it$iv2, s30, false, null, ta2.o, null, null, null, false, null, srTextStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    String value3 = (String) trafficName.getValue();
                    // The name field gets its own zh0 rather than srTextStyle.
                    zh0 zh0 = new zh0(5, 123);
                    boolean invalid$iv3 = composer.f(trafficName);
                    Object it$iv3 = composer.L();
                    if (invalid$iv3 || it$iv3 == ko.a) {
                        it$iv3 = new RelayFieldChangeHandler(trafficName, (byte) 9);
                        composer.i0(it$iv3);
                    }
                    x21.a(value3, (i80) it$iv3, s30, false, null, ta2.p, null, null, ta2.q, false, null, zh0, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
                    String value4 = (String) trafficTarget.getValue();
                    boolean invalid$iv4 = composer.f(trafficTarget);
                    Object it$iv4 = composer.L();
                    if (invalid$iv4 || it$iv4 == ko.a) {
                        it$iv4 = new RelayFieldChangeHandler(trafficTarget, (byte) 10);
                        composer.i0(it$iv4);
                    }
                    x21.a(value4, (i80) it$iv4, s30, false, null, ta2.r, null, null, null, false, null, srTextStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    // The error shows only when trafficActive is true and portError is non-null.
                    // Each branch opens a group with its own Z key, so the single q(false) below
                    // closes either one.
                    if (!((Boolean) trafficActive.getValue()).booleanValue() || portError == null) {
                        composer.Z(-715481206);
                    } else {
                        composer.Z(-1131461672);
                        b00 tokens = or0.a;
                        iz1.b(portError, null, ((mr0) composer.j(tokens)).a.w, 0, null, null, 0, null, 0, 0, false, 0, 0, ((mr0) composer.j(tokens)).b.l, composer, 0, 0, 131066);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            default:
                // Kind 1 reads the reused slots as their real types, in the order the second
                // constructor fills them.
                List list = (List) obj5;
                DocumentPicker wq = (DocumentPicker) obj4;
                List list1 = (List) obj3;
                i80 onSelect = (i80) obj2;
                SettingsRepository settings = (SettingsRepository) obj;
                Composer $this$GlyphIcon = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (!$this$GlyphIcon.Q((changed2 & 1), ((changed2 & 3) != 2 ? true : z))) {
                    $this$GlyphIcon.T();
                } else {
                    qb.b(BlockListSingletons.title, null, null, va.U(510225090, new BlockListTopBarActions(list, this.addressState, wq, list1, onSelect, settings, this.portState), $this$GlyphIcon), 0.0f, null, null, null, $this$GlyphIcon, 3078, 502);
                }
                return unit;
        }
    }

    /**
     * Builds kind 1. The arguments land in slots named for kind 0, so the field names do not
     * describe their contents.
     */
    public ServerFormContent(List nameState, gv0 addressState, DocumentPicker targetState, List enabledState, i80 textStyle, SettingsRepository label, gv0 portState) {
        this.kind = 1;
        this.nameState = nameState;
        this.addressState = addressState;
        this.targetState = targetState;
        this.enabledState = enabledState;
        this.textStyle = textStyle;
        this.label = label;
        this.portState = portState;
    }
}
