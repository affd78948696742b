/*
 * Builds the rule editor inside a column scope each time the composer invokes it with a scope, a
 * composer and changed flags. Every edit goes into the MutableValue fields through small callback
 * objects. These are cached with rememberedValue and rebuilt only when a state or value they
 * capture changes. SaveRule receives all of the states, plus error, stats and the three caller
 * callbacks. Three layout nodes are emitted: a scrolling column that holds a chip row and a button
 * row. Each startReusableNode or startReplaceGroup is closed by an endGroup in matching nesting
 * order.
 */
package unnamed;

import java.util.Iterator;

/**
 * Composable body of the rule editor: action box, type chips, value field, name and note fields,
 * enabled switch, optional stats line, then confirm and dismiss buttons.
 */
public final class RuleEditorContent implements TriFunction {
    /**
     * May be null. Besides deciding showError, it is handed to ErrorText and SaveRule.
     */
    public final String error;
    public final MutableValue valueState;
    /**
     * Holds a Boolean that is read for showError and passed on to ErrorText and SaveRule.
     */
    public final MutableValue touchedState;
    public final MutableValue labelState;
    public final MutableValue extraState;
    public final MutableValue flagState;
    /**
     * May be null, in which case the stats line is left out.
     */
    public final BlockEntry stats;
    public final MutableValue actionState;
    public final MutableValue typeState;
    /**
     * Only the app picker button touches it, through a StateToggle.
     */
    public final MutableValue choosingApp;
    public final EditHandler onEdit;
    public final ValueCallback onChange;
    /**
     * Used directly as the dismiss button's action and also captured by SaveRule.
     */
    public final Action onClose;

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // The four node setters are read once and reused for the column, the type row and the
        // button row.
        final NodeSetter setModifier = UiSupport.setModifier;
        final NodeSetter setKeyHash = UiSupport.setKeyHash;
        final NodeSetter setLocals = UiSupport.setLocals;
        final NodeSetter setMeasurePolicy = UiSupport.setMeasurePolicy;
        final ColumnReceiver scope = (ColumnReceiver) scopeArg;
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        final VerticalAlignment rowAlignment = UiSupport.rowAlignment;
        // Bits 0x6 record whether the scope changed. If neither bit is set yet, 4 is added when
        // composer.changed reports a new scope, and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, as with changed 18 or
        // 22. Changed 2, an unchanged scope with no other bits, gives 2 and keeps it true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            final ModifierRoot root = ModifierRoot.INSTANCE;
            // The column fills the scope's available size through scopedTo, scrolls with a
            // remembered scroll state, and is padded by 16. It passes true to CommonUi.scroll
            // where the type row passes false.
            final UiModifier columnModifier = ModifierOps.padding(CommonUi.scroll(ModifierOps.scopedTo(root, scope).then(SizeModifiers.fillSize), CommonUi.rememberScroll(composer), true), 16.0f);
            final ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new Spacing(12.0f, new SpacingAlignment((byte) 0)), UiSupport.columnAlignment, composer, 6);
            // Key hash, locals and the materialized modifier are read before the node starts, and
            // the setters write them onto it once it exists.
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalsMap columnLocals = composer.currentLocals();
            final UiModifier columnMaterialized = SharedUtil.materializeModifier(composer, columnModifier);
            NodeFactory.COMPANION.getClass();
            // emit the scrolling column node
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final NodeConstructor constructor = NodeConstructors.DEFAULT;
            // While inserting, a new node is created from the DEFAULT constructor; otherwise the
            // node already at this position is reused. The setters that follow update it in both
            // cases.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            final LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            Texts.text("Action", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(themeKey)).typography.labelStyle, composer, 6, 0, 131070);
            final MutableValue actionState = this.actionState;
            // The action box content reads and writes actionState through StateContent.
            Boxes.box(SizeModifiers.fillWidth, 0.0f, Components.lambda(1878939333, new StateContent(actionState, (byte) 1), composer), composer, 390);
            Texts.text("Type", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(themeKey)).typography.labelStyle, composer, 6, 0, 131070);
            final UiModifier rowModifier = CommonUi.scroll(root, CommonUi.rememberScroll(composer), false);
            final RowPolicy rowPolicy = RowPolicies.measurePolicy(new Spacing(8.0f, new SpacingAlignment((byte) 0)), rowAlignment, composer, 6);
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalsMap rowLocals = composer.currentLocals();
            final UiModifier rowMaterialized = SharedUtil.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The chip loop sits in its own replace group. That group closes first with
            // endGroup(false), before endGroup(true) closes the row node.
            composer.startReplaceGroup(2129069180);
            final Iterator iterator = RuleType.ENTRIES.iterator();
            EmptyMarker empty;
            MutableValue typeState;
            // typeState and empty are assigned before the break test, so both still hold their
            // values after the loop. The description, the value field and the later callbacks use
            // them there.
            while (true) {
                final boolean hasNext = iterator.hasNext();
                typeState = this.typeState;
                empty = Composers.EMPTY;
                if (!hasNext) {
                    break;
                }
                final RuleType type = (RuleType) iterator.next();
                // An identity comparison on the enum entry, so at most one chip is selected.
                final boolean selected = (RuleType) typeState.getValue() == type;
                // The | operator runs both changed calls on every pass. A TypeSelection is rebuilt
                // when typeState or this entry's ordinal changes.
                final boolean typeInvalid = composer.changed(typeState) | composer.changedInt(type.ordinal());
                Object onSelect = composer.rememberedValue();
                if (typeInvalid || onSelect == empty) {
                    onSelect = new TypeSelection(type, typeState, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                Chips.chip(selected, (Action) onSelect, Components.lambda(779814870, new TypeLabel(type, (byte) 28), composer), null, false, null, null, null, null, null, null, composer, 384);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The type is read again after the loop, so the description follows the type currently
            // selected.
            final String description = ((RuleType) typeState.getValue()).description;
            final TextStyleSpec descriptionStyle = ((Theme) composer.consume(themeKey)).typography.bodyStyle;
            Texts.text(description, null, ((Theme) composer.consume(themeKey)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            final MutableValue valueState = this.valueState;
            final String value = (String) valueState.getValue();
            final MutableValue touchedState = this.touchedState;
            final boolean touched = (Boolean) touchedState.getValue();
            final String error = this.error;
            // The error appears only when touchedState holds true and error is non-null.
            final boolean showError = touched && error != null;
            final LineLimits lineLimits = new LineLimits(5, 120);
            final SizeModifier fillWidth = SizeModifiers.fillWidth;
            // The value callback writes both valueState and touchedState, so a change to either
            // rebuilds it.
            final boolean valueInvalid = composer.changed(valueState) | composer.changed(touchedState);
            Object onValueChange = composer.rememberedValue();
            if (valueInvalid || onValueChange == empty) {
                onValueChange = new SwitchContinuation(valueState, touchedState, (byte) 27);
                composer.updateRememberedValue(onValueChange);
            }
            // The label content is built from typeState, and the error content from error and
            // touchedState, each through Components.lambda.
            TextFields.textField(value, (ValueCallback) onValueChange, fillWidth, false, null, Components.lambda(-495604278, new TypeFieldLabel(typeState, (byte) 1), composer), null, null, Components.lambda(-28680169, new ErrorText(error, touchedState, (byte) 3), composer), showError, null, lineLimits, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408);
            // The app picker button appears only for RuleType.APP. The other branch opens an empty
            // replace group under a different key, so the two cases have distinct groups.
            if ((RuleType) typeState.getValue() == RuleType.APP) {
                composer.startReplaceGroup(-1919372469);
                Object onPick = composer.rememberedValue();
                // Remembered once and never rebuilt, so it keeps the choosingApp captured at first
                // composition.
                if (onPick == empty) {
                    onPick = new StateToggle(this.choosingApp, (byte) 11);
                    composer.updateRememberedValue(onPick);
                }
                Components.outlinedButton((Action) onPick, null, false, null, null, null, null, StaticContent.appButtonContent, composer, 805306374, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1919273486);
                composer.endGroup(false);
            }
            final MutableValue labelState = this.labelState;
            final String label = (String) labelState.getValue();
            // The name, extra and flag fields each cache a StateSetter that is rebuilt only when
            // its own state object changes.
            final boolean labelInvalid = composer.changed(labelState);
            Object onLabelChange = composer.rememberedValue();
            if (labelInvalid || onLabelChange == empty) {
                onLabelChange = new StateSetter(labelState, (byte) 12);
                composer.updateRememberedValue(onLabelChange);
            }
            TextFields.textField(label, (ValueCallback) onLabelChange, fillWidth, false, null, StaticContent.nameLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            final MutableValue extraState = this.extraState;
            final String extra = (String) extraState.getValue();
            final boolean extraInvalid = composer.changed(extraState);
            Object onExtraChange = composer.rememberedValue();
            if (extraInvalid || onExtraChange == empty) {
                onExtraChange = new StateSetter(extraState, (byte) 13);
                composer.updateRememberedValue(onExtraChange);
            }
            TextFields.textField(extra, (ValueCallback) onExtraChange, fillWidth, false, null, StaticContent.extraLabel, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            final MutableValue flagState = this.flagState;
            final boolean flag = (Boolean) flagState.getValue();
            final boolean flagInvalid = composer.changed(flagState);
            Object onFlagChange = composer.rememberedValue();
            if (flagInvalid || onFlagChange == empty) {
                onFlagChange = new StateSetter(flagState, (byte) 14);
                composer.updateRememberedValue(onFlagChange);
            }
            // The switch shows flagState and writes it back through the cached setter.
            CommonUi.switchRow("Enabled", "Disabled entries are kept but not applied.", flag, (ValueCallback) onFlagChange, false, composer, 54);
            final BlockEntry stats = this.stats;
            // The stats line joins the pluralized hit count, the formatted lastHit and the
            // formatted createdAt. Middle dots and the words last hit and created separate them.
            if (stats != null) {
                composer.startReplaceGroup(-1918622176);
                final String hits = UiSupport.pluralize(stats.hitCount, "hit", "hits");
                final String lastHit = TimeFormat.format(stats.lastHit);
                final String created = TimeFormat.format(stats.createdAt);
                final StringBuilder sb = new StringBuilder(hits);
                sb.append(" \u00b7 last hit ");
                sb.append(lastHit);
                sb.append(" \u00b7 created ");
                sb.append(created);
                final String string = sb.toString();
                final TextStyleSpec statsStyle = ((Theme) composer.consume(themeKey)).typography.bodyStyle;
                Texts.text(string, null, ((Theme) composer.consume(themeKey)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statsStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1918314222);
                composer.endGroup(false);
            }
            // The button row spaces its children by 12 and gets no modifier of its own beyond
            // root.
            final RowPolicy buttonPolicy = RowPolicies.measurePolicy(new Spacing(12.0f, new SpacingAlignment((byte) 0)), rowAlignment, composer, 6);
            final int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalsMap buttonLocals = composer.currentLocals();
            final UiModifier buttonMaterialized = SharedUtil.materializeModifier(composer, root);
            NodeFactory.COMPANION.getClass();
            // emit the button row node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            KeyHashUpdater.update(buttonKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonMaterialized);
            // The confirm callback captures every field state plus error and stats. A change to
            // any of them, or to a callback, rebuilds it.
            final boolean stateInvalid = composer.changed(touchedState) | composer.changed(error) | composer.changedInstance(stats) | composer.changed(typeState) | composer.changed(valueState) | composer.changed(actionState) | composer.changed(labelState) | composer.changed(extraState) | composer.changed(flagState);
            final EditHandler onEdit = this.onEdit;
            // Chaining with | means every changed and changedInstance call runs on each pass, in
            // this fixed order, even after an earlier one reports a change.
            final boolean editInvalid = stateInvalid | composer.changedInstance(onEdit);
            final ValueCallback onChange = this.onChange;
            final boolean changeInvalid = editInvalid | composer.changed(onChange);
            final Action onClose = this.onClose;
            final boolean saveInvalid = changeInvalid | composer.changed(onClose);
            Object onConfirm = composer.rememberedValue();
            if (saveInvalid || onConfirm == empty) {
                onConfirm = new SaveRule(error, stats, onEdit, onChange, onClose, touchedState, typeState, valueState, actionState, labelState, extraState, flagState);
                composer.updateRememberedValue(onConfirm);
            }
            final UiLambda confirmContent = StaticContent.confirmContent;
            Components.button((Action) onConfirm, null, false, null, null, null, null, null, confirmContent, composer, 805306368, 510);
            // Dismiss calls onClose directly, with no remembered wrapper.
            Components.textButton(onClose, null, false, null, null, null, StaticContent.dismissContent, composer, 805306368, 510);
            // The first call closes the button row node and the second closes the column node
            // opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When execution is not needed, this skips to the end of the current group without
            // emitting anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RuleEditorContent(final String error, final MutableValue valueState, final MutableValue touchedState, final MutableValue labelState, final MutableValue extraState, final MutableValue flagState, final BlockEntry stats, final MutableValue actionState, final MutableValue typeState, final MutableValue choosingApp, final EditHandler onEdit, final ValueCallback onChange, final Action onClose) {
        this.error = error;
        this.valueState = valueState;
        this.touchedState = touchedState;
        this.labelState = labelState;
        this.extraState = extraState;
        this.flagState = flagState;
        this.stats = stats;
        this.actionState = actionState;
        this.typeState = typeState;
        this.choosingApp = choosingApp;
        this.onEdit = onEdit;
        this.onChange = onChange;
        this.onClose = onClose;
    }
}
