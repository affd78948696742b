package unnamed;

import java.util.List;

/**
 * Kind 0 is the relay form: name, relay port, target address and target port, with the form's error.
 * Kind 1 is the block list's top bar; it keeps its values in the same fields, as the second constructor
 * shows, so the five Object fields are cast separately for each kind.
 */
public final class ServerFormContent implements m80 {
    public final byte kind;
    public final gv0 nameState;
    public final gv0 portState;
    public final Object keyboardOptions;
    public final Object targetAddressState;
    public final Object targetPortState;
    public final Object error;
    public final Object showErrors;

    /**
     * Builds kind 0, the editable form.
     */
    public ServerFormContent(gv0 nameState, gv0 portState, zh0 keyboardOptions, gv0 targetAddressState, gv0 targetPortState, String error, gv0 showErrors) {
        this.kind = 0;
        this.nameState = nameState;
        this.portState = portState;
        this.keyboardOptions = keyboardOptions;
        this.targetAddressState = targetAddressState;
        this.targetPortState = targetPortState;
        this.error = error;
        this.showErrors = showErrors;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0:
                zh0 keyboardOptions = (zh0) this.keyboardOptions;
                gv0 targetAddressState = (gv0) this.targetAddressState;
                gv0 targetPortState = (gv0) this.targetPortState;
                // A null error means there is no error to show.
                String error = (String) this.error;
                gv0 showErrors = (gv0) this.showErrors;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.Q((changed & 1), ((changed & 3) != 2 ? true : z))) {
                    ol columnPolicy = ml.a(new qc(8.0f, new mc((byte) 0)), q2.r, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    r61 localScope = composer.l();
                    ws0 materialized = na.P(composer, ts0.a);
                    co.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(gj0.U);
                    } else {
                        composer.l0();
                    }
                    j21.y(q2.C, composer, columnPolicy);
                    j21.y(q2.B, composer, localScope);
                    j21.y(q2.D, composer, keyHash);
                    j21.u(composer);
                    j21.y(q2.A, composer, materialized);
                    String value = (String) this.nameState.getValue();
                    s30 fillWidth = np1.a;
                    // Each field's change handler is cached and rebuilt only when its own state
                    // object changes or the slot still holds ko.a. The RelayFieldChangeHandler kind, from 7 to 10,
                    // differs for each field.
                    boolean rebuildName = composer.f(this.nameState);
                    Object onNameChange = composer.L();
                    if (rebuildName || onNameChange == ko.a) {
                        onNameChange = new RelayFieldChangeHandler(this.nameState, (byte) 7);
                        composer.i0(onNameChange);
                    }
                    x21.a(value, (i80) onNameChange, fillWidth, false, null, ta2.n, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String value2 = (String) this.portState.getValue();
                    boolean rebuildPort = composer.f(this.portState);
                    Object onPortChange = composer.L();
                    if (rebuildPort || onPortChange == ko.a) {
                        onPortChange = new RelayFieldChangeHandler(this.portState, (byte) 8);
                        composer.i0(onPortChange);
                    }
                    // The four fields differ mainly in value, handler, ta2 entry and keyboard
                    // options. The name passes none, while the two ports pass
                    // keyboardOptions.
                    x21.a(value2, (i80) onPortChange, fillWidth, false, null, ta2.o, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    String value3 = (String) targetAddressState.getValue();
                    // The target address field gets its own keyboard options (addressKeyboard).
                    zh0 addressKeyboard = new zh0(5, 123);
                    boolean rebuildTargetAddress = composer.f(targetAddressState);
                    Object onTargetAddressChange = composer.L();
                    if (rebuildTargetAddress || onTargetAddressChange == ko.a) {
                        onTargetAddressChange = new RelayFieldChangeHandler(targetAddressState, (byte) 9);
                        composer.i0(onTargetAddressChange);
                    }
                    x21.a(value3, (i80) onTargetAddressChange, fillWidth, false, null, ta2.p, null, null, ta2.q, false, null, addressKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
                    String value4 = (String) targetPortState.getValue();
                    boolean rebuildTargetPort = composer.f(targetPortState);
                    Object onTargetPortChange = composer.L();
                    if (rebuildTargetPort || onTargetPortChange == ko.a) {
                        onTargetPortChange = new RelayFieldChangeHandler(targetPortState, (byte) 10);
                        composer.i0(onTargetPortChange);
                    }
                    x21.a(value4, (i80) onTargetPortChange, fillWidth, false, null, ta2.r, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    // The error shows only when showErrors is true and error is non-null.
                    // Each branch opens a group with its own Z key, so the single q(false) below
                    // closes either one.
                    if (!((Boolean) showErrors.getValue()).booleanValue() || error == null) {
                        composer.Z(-715481206);
                    } else {
                        composer.Z(-1131461672);
                        b00 tokens = or0.a;
                        iz1.b(error, null, ((mr0) composer.j(tokens)).a.w, 0, null, null, 0, null, 0, 0, false, 0, 0, ((mr0) composer.j(tokens)).b.l, composer, 0, 0, 131066);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            default:
                // Kind 1 reads the fields as the top bar's values, which the second constructor
                // put there; nameState holds the menu state and portState the delete-all confirmation.
                List entries = (List) this.targetAddressState;
                DocumentPicker documents = (DocumentPicker) this.targetPortState;
                List importTypes = (List) this.showErrors;
                i80 onMessage = (i80) this.keyboardOptions;
                SettingsRepository repository = (SettingsRepository) this.error;
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (!composer2.Q((changed2 & 1), ((changed2 & 3) != 2 ? true : z))) {
                    composer2.T();
                } else {
                    qb.b(BlockListSingletons.title, null, null, va.U(510225090, new BlockListTopBarActions(entries, this.nameState, documents, importTypes, onMessage, repository, this.portState), composer2), 0.0f, null, null, null, composer2, 3078, 502);
                }
                return unit;
        }
    }

    /**
     * Builds kind 1. The arguments land in slots named for kind 0, so the field names do not
     * describe their contents.
     */
    public ServerFormContent(List entries, gv0 menu, DocumentPicker documents, List importTypes, i80 onMessage, SettingsRepository repository, gv0 confirmDeleteAll) {
        this.kind = 1;
        this.targetAddressState = entries;
        this.nameState = menu;
        this.targetPortState = documents;
        this.showErrors = importTypes;
        this.keyboardOptions = onMessage;
        this.error = repository;
        this.portState = confirmDeleteAll;
    }
}
