/*
 * Builds the settings screen as a composable body. invoke lays out a scrollable outer column, then
 * a width-capped content column inside it, then the sections in order: session notice, background,
 * traffic log, firewall, DNS, apps in the tunnel, appearance and system settings. Every switch,
 * chip and radio reads its value from settingsState and writes changes through a handler built
 * around the shared callbacks object and cached in the composer. serviceState only decides whether
 * a session counts as active, dnsHost holds the DNS field text, appPicker goes to the app buttons,
 * and navigator opens the system pages. Layout nodes opened with startReusableNode are closed with
 * end(true) in reverse order, so the emitting calls must keep this sequence.
 */
package unnamed;

import java.util.List;

/**
 * Receives the column scope, the composer and the change flags through invoke; the constructor
 * only stores the captured values that each pass reads.
 */
public final class SettingsScreen implements Function3 {
    /**
     * Wrapped by every setting handler and passed to the tunnel section; each cached handler is
     * rebuilt when the composer reports this object changed.
     */
    public final SettingsCallbacks callbacks;
    /**
     * Passed to the tunnel section and bound as the receiver of the two system-settings method
     * references.
     */
    public final Navigator navigator;
    /**
     * Read only for its connection state, which drives the running notice and the active flag
     * given to the tunnel section.
     */
    public final State serviceState;
    /**
     * Source of every switch, chip and radio value; each use calls getValue again instead of
     * keeping one snapshot for the whole pass.
     */
    public final State settingsState;
    /**
     * Whether the DNS host text is an IP address. It picks the field's supporting text, and when
     * false the field shows an error.
     */
    public final boolean dnsValid;
    /**
     * Holds the DNS field text; the field reads it, and both the field handler and every preset
     * handler capture it.
     */
    public final MutableState dnsHost;
    /**
     * Captured by the StateSetter behind the app button, in both of its variants.
     */
    public final MutableState appPicker;

    /**
     * serviceState and settingsState arrive as MutableState but are kept only as readable State.
     */
    public SettingsScreen(SettingsCallbacks callbacks, Navigator navigator, MutableState serviceState,
            MutableState settingsState, boolean dnsValid, MutableState dnsHost, MutableState appPicker) {
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.serviceState = serviceState;
        this.settingsState = settingsState;
        this.dnsValid = dnsValid;
        this.dnsHost = dnsHost;
        this.appPicker = appPicker;
    }

    /**
     * Runs one composition pass: the change flags decide whether to emit, then it either builds
     * the whole tree or skips to the end of its group, and it returns Unit either way.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The four node setters are fetched once and reused for every layout node this method
        // opens.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setStyle = NodeSetters.SET_STYLE;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Alignment alignment = NodeSetters.ROW_ALIGNMENT;
        VerticalAlignment verticalAlignment = NodeSetters.COLUMN_ALIGNMENT;
        int changed = intValue;
        // When the bits under mask 6 are clear, the scope's change state is not yet recorded, so
        // the composer is asked and 4 (changed) or 2 (unchanged) is added. Example: flags 0 with
        // an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18: flags 2
        // give 2, so it is true, while flags 18 give 18, so it is false. Bit 1 is passed
        // separately.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingModifiers.padding(modifierCompanion, columnScope);
            // The outer column fills its parent, is padded with the values from the incoming
            // scope, and scrolls with a scroll state obtained through the composer.
            Modifier screenModifier = SettingsComponents.scroll(padded.then(SizeModifiers.FILL_SIZE), SettingsComponents.rememberScrollState(composer), true);
            Arrangement arrangement = SettingsComponents.SCREEN_ARRANGEMENT;
            VerticalAlignment screenAlignment = NodeSetters.SCREEN_ALIGNMENT;
            MeasurePolicy screenPolicy = ColumnLayout.columnMeasurePolicy(arrangement, screenAlignment, composer, 48);
            // Each node's key hash is the composer's 64-bit compound key folded to an int by
            // Long.hashCode, which XORs its upper and lower halves.
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style screenStyle = composer.currentStyle();
            // The modifier is materialized against this composer before it is stored on the node.
            Modifier screenMaterialized = ComposedModifiers.materialize(composer, screenModifier);
            UiNode.COMPANION.getClass();
            // Opens the outer column node; it stays open until the last end(true) at the bottom,
            // and everything emitted in between becomes its content.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
            // A new layout node is created on first composition; otherwise the existing one is reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The same four setters run on new and reused nodes alike, so a reused node takes this
            // pass's policy, style, key hash and modifier.
            Updater.set(setMeasurePolicy, composer, screenPolicy);
            Updater.set(setStyle, composer, screenStyle);
            ComposeHelpers.setCompositeKeyHash(screenKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, screenMaterialized);
            // Content is at most 840 wide and fills any narrower width; 96 is the only non-zero
            // padding value given.
            Modifier contentModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.widthInWithDefaults(modifierCompanion, 0.0f, 840.0f, 1).then(SizeModifiers.FILL_WIDTH), 0.0f, 0.0f, 0.0f, 96.0f, 7);
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(arrangement, verticalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style contentStyle = composer.currentStyle();
            Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
            // Opens the content column inside the outer one; the second-to-last end(true) closes
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setStyle, composer, contentStyle);
            ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            State serviceState = this.serviceState;
            ConnectionState connectionState = ((ServiceStatus) serviceState.getValue()).connectionState;
            ConnectionState starting = ConnectionState.STARTING;
            ConnectionState running = ConnectionState.RUNNING;
            // STARTING counts as active along with RUNNING, so the notice shows as soon as a
            // session begins starting; the tunnel section below repeats the same test.
            if (connectionState == running || connectionState == starting) {
                // Each branch opens a replace group with its own key, and the inactive branch
                // opens an empty one, so both outcomes leave one group here and the notice's
                // content is kept apart from the empty case.
                composer.startReplaceGroup(1399500415);
                ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
                TextAppearance bodyText = ((ThemeValues) composer.consume(themeLocal)).typography.bodyText;
                long noticeColor = ((ThemeValues) composer.consume(themeLocal)).colors.noticeColor;
                TextComposables.text("A session is running. Changes to these settings apply to the next session; block-list changes apply immediately.", PaddingModifiers.paddingAll(modifierCompanion, 16.0f), noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyText, composer, 54, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1399868075);
                composer.end(false);
            }
            SettingsComponents.sectionHeader("Background", null, composer, 6);
            State settingsState = this.settingsState;
            boolean runInBackground = ((TunnelSettings) settingsState.getValue()).runInBackground;
            SettingsCallbacks settingsCallbacks = this.callbacks;
            boolean backgroundCallbacksChanged = composer.changed(settingsCallbacks);
            // rememberedValue takes no key, so cached values are matched by their place in the
            // call order; adding or reordering a lookup shifts what later ones read. The handler
            // is rebuilt when callbacks changed or the slot still holds the empty sentinel, as on
            // the first pass.
            Object onRunInBackgroundChange = composer.rememberedValue();
            EmptySentinel empty = Sentinels.EMPTY;
            if (backgroundCallbacksChanged || onRunInBackgroundChange == empty) {
                // Every ToggleCallback on this screen wraps the same callbacks and differs only in
                // its byte tag: 12 here, then 4, 7, 8, 9, 5 and 6 below.
                onRunInBackgroundChange = new ToggleCallback(settingsCallbacks, (byte) 12);
                composer.updateRememberedValue(onRunInBackgroundChange);
            }
            SettingsComponents.switchRow("Run in background", "Keep a session running after you leave NetWarden. When off, the session stops as soon as the app is no longer on screen, so NetWarden uses no battery or data in the background. Android still shows the VPN key icon while a session runs.", runInBackground, (SettingsCallbacks) onRunInBackgroundChange, false, composer, 6);
            SettingsComponents.sectionHeader("Traffic log", null, composer, 6);
            // This switch and each one below follows the same pattern: re-read the value from
            // settingsState, then reuse or rebuild the handler keyed on callbacks.
            boolean clearLogOnStart = ((TunnelSettings) settingsState.getValue()).clearLogOnStart;
            boolean clearLogCallbacksChanged = composer.changed(settingsCallbacks);
            Object onClearLogChange = composer.rememberedValue();
            if (clearLogCallbacksChanged || onClearLogChange == empty) {
                onClearLogChange = new ToggleCallback(settingsCallbacks, (byte) 4);
                composer.updateRememberedValue(onClearLogChange);
            }
            SettingsComponents.switchRow("Clear the log when a capture session starts", "Start every capture with an empty report. When off, new traffic is added to the existing log.", clearLogOnStart, (SettingsCallbacks) onClearLogChange, false, composer, 54);
            boolean recordAllowed = ((TunnelSettings) settingsState.getValue()).recordAllowedTraffic;
            boolean recordCallbacksChanged = composer.changed(settingsCallbacks);
            Object onRecordAllowedChange = composer.rememberedValue();
            if (recordCallbacksChanged || onRecordAllowedChange == empty) {
                onRecordAllowedChange = new ToggleCallback(settingsCallbacks, (byte) 7);
                composer.updateRememberedValue(onRecordAllowedChange);
            }
            SettingsComponents.switchRow("Record allowed traffic during firewall sessions", "Blocked traffic is always recorded. Turn this off to keep only blocked events.", recordAllowed, (SettingsCallbacks) onRecordAllowedChange, false, composer, 54);
            // The headline is a fixed lambda, and the content lambda is given both callbacks and
            // settingsState.
            ListItems.listItem(SettingsLambdas.TRAFFIC_LOG_HEADLINE, null, null, ComposeSupport.rememberComposableLambda(-1155300648, new SettingsItemContent(settingsCallbacks, settingsState, (byte) 2), composer), null, null, null, composer, 3078, 502);
            SettingsComponents.sectionHeader("Firewall", null, composer, 6);
            ListItems.listItem(SettingsLambdas.FIREWALL_HEADLINE, null, null, ComposeSupport.rememberComposableLambda(-426915121, new SettingsItemContent(settingsState, settingsCallbacks), composer), null, null, null, composer, 3078, 502);
            boolean blockQuic = ((TunnelSettings) settingsState.getValue()).blockQuic;
            boolean quicCallbacksChanged = composer.changed(settingsCallbacks);
            Object onBlockQuicChange = composer.rememberedValue();
            if (quicCallbacksChanged || onBlockQuicChange == empty) {
                onBlockQuicChange = new ToggleCallback(settingsCallbacks, (byte) 8);
                composer.updateRememberedValue(onBlockQuicChange);
            }
            SettingsComponents.switchRow("Block QUIC (UDP port 443) in firewall sessions", "QUIC hides the domain name. Blocking it makes apps fall back to TCP, where domain and URL entries can be applied reliably.", blockQuic, (SettingsCallbacks) onBlockQuicChange, false, composer, 54);
            boolean routeIpv6 = ((TunnelSettings) settingsState.getValue()).routeIpv6;
            boolean ipv6CallbacksChanged = composer.changed(settingsCallbacks);
            Object onRouteIpv6Change = composer.rememberedValue();
            if (ipv6CallbacksChanged || onRouteIpv6Change == empty) {
                onRouteIpv6Change = new ToggleCallback(settingsCallbacks, (byte) 9);
                composer.updateRememberedValue(onRouteIpv6Change);
            }
            SettingsComponents.switchRow("Route IPv6 traffic", "Capture and filter IPv6 too. When off, IPv6 traffic bypasses NetWarden.", routeIpv6, (SettingsCallbacks) onRouteIpv6Change, false, composer, 54);
            // The tunnel section gets the current settings, the navigator, the callbacks and
            // whether the session is STARTING or RUNNING.
            TunnelSettings tunnelSettings = (TunnelSettings) settingsState.getValue();
            ConnectionState currentConnection = ((ServiceStatus) serviceState.getValue()).connectionState;
            TunnelSettingsSection.content(tunnelSettings, this.navigator, currentConnection == running || currentConnection == starting, settingsCallbacks, composer, 0);
            SettingsComponents.sectionHeader("DNS", null, composer, 6);
            // The DNS column has symmetric padding of 16 and children 8 apart. It holds the
            // explanation, the host field and the preset row, and the second end(true) after the
            // preset loop closes it.
            Modifier dnsModifier = PaddingModifiers.paddingSymmetricWithDefaults(modifierCompanion, 16.0f, 0.0f, 2);
            MeasurePolicy dnsPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0)), verticalAlignment, composer, 6);
            int dnsKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style dnsStyle = composer.currentStyle();
            Modifier dnsMaterialized = ComposedModifiers.materialize(composer, dnsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, dnsPolicy);
            Updater.set(setStyle, composer, dnsStyle);
            ComposeHelpers.setCompositeKeyHash(dnsKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, dnsMaterialized);
            TextComposables.text("Apps send DNS queries to NetWarden, which records them and forwards them to this server. Turn off Private DNS in Android settings to see every query; with Private DNS set to a host name, queries are encrypted.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyText, composer, 0, 0, 131070);
            MutableState dnsHost = this.dnsHost;
            String dnsHostValue = (String) dnsHost.getValue();
            // The error flag is the inverse of dnsValid; the same dnsValid also goes to the
            // supporting-text lambda.
            boolean dnsError = !this.dnsValid;
            KeyboardSettings keyboardSettings = new KeyboardSettings(5, 123);
            // The non-short-circuit | makes both changed() calls run on every pass. The handler
            // captures dnsHost and callbacks, so a change in either rebuilds it.
            boolean dnsHostKeysChanged = composer.changed(dnsHost) | composer.changed(settingsCallbacks);
            Object onDnsHostChange = composer.rememberedValue();
            if (dnsHostKeysChanged || onDnsHostChange == empty) {
                onDnsHostChange = new DnsHostChangeHandler(settingsCallbacks, dnsHost, (byte) 1);
                composer.updateRememberedValue(onDnsHostChange);
            }
            // The field takes its text from dnsHost and writes edits through DnsHostChangeHandler,
            // which also gets the callbacks. It shows an error while the text is not an IP address.
            TextFields.textField(dnsHostValue, (SettingsCallbacks) onDnsHostChange, SizeModifiers.FILL_WIDTH, false, null, SettingsLambdas.DNS_FIELD_LABEL, null, null, ComposeSupport.rememberComposableLambda(549250836, new SupportingTextLambda((byte) 3, this.dnsValid), composer), dnsError, null, keyboardSettings, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212408);
            // The preset chips sit in a scrollable row with a scroll state separate from the
            // screen's, children 8 apart.
            Modifier presetRowModifier = SettingsComponents.scroll(modifierCompanion, SettingsComponents.rememberScrollState(composer), false);
            RowMeasurePolicy presetRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0)), alignment, composer, 6);
            int presetRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style presetRowStyle = composer.currentStyle();
            Modifier presetRowMaterialized = ComposedModifiers.materialize(composer, presetRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, presetRowPolicy);
            Updater.set(setStyle, composer, presetRowStyle);
            ComposeHelpers.setCompositeKeyHash(presetRowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, presetRowMaterialized);
            // The preset loop runs inside its own replace group, which end(false) closes after the
            // loop.
            composer.startReplaceGroup(-1736131280);
            for (Pair preset : (List<Pair>) ListUtils.listOf(new Pair[]{new Pair("1.1.1.1", "Cloudflare"), new Pair("9.9.9.9", "Quad9"), new Pair("8.8.8.8", "Google"), new Pair("94.140.14.14", "AdGuard")})) {
                String address = (String) preset.first;
                String label = (String) preset.second;
                boolean selected = Equality.areEqual(((TunnelSettings) settingsState.getValue()).dnsServer, address);
                // The address is a key, so the cached handler at each loop position matches its
                // own preset; it also captures dnsHost and callbacks and is rebuilt when any of
                // the three changes.
                boolean presetKeysChanged = composer.changed(dnsHost) | composer.changed(address) | composer.changed(settingsCallbacks);
                Object onPresetClick = composer.rememberedValue();
                if (presetKeysChanged || onPresetClick == empty) {
                    onPresetClick = new PresetSelectHandler(address, settingsCallbacks, dnsHost, (byte) 9);
                    composer.updateRememberedValue(onPresetClick);
                }
                Chips.filterChip(selected, (Command) onPresetClick, ComposeSupport.rememberComposableLambda(-248404329, new PresetChipLabel(label, address, (byte) 3), composer), null, false, null, null, null, null, null, null, composer, 384);
            }
            // Closes the loop group, then the preset row node, then the DNS column, in that order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            SettingsComponents.sectionHeader("Apps in the tunnel", null, composer, 6);
            composer.startReplaceGroup(461001126);
            // One selectable list item per AppFilterMode entry. Selection compares the saved mode
            // with ==, so at most one row is selected.
            for (AppFilterMode appFilterMode : (Iterable<AppFilterMode>) AppFilterMode.ENTRIES) {
                boolean selected = ((TunnelSettings) settingsState.getValue()).appFilterMode == appFilterMode;
                SemanticRole role = new SemanticRole(3);
                // Keyed by callbacks and the mode's ordinal, so the cached handler at each
                // position belongs to that row's mode.
                boolean modeKeysChanged = composer.changed(settingsCallbacks) | composer.changedInt(appFilterMode.ordinal());
                Object onModeSelect = composer.rememberedValue();
                if (modeKeysChanged || onModeSelect == empty) {
                    onModeSelect = new FilterModeSelectHandler(settingsCallbacks, appFilterMode, (byte) 27);
                    composer.updateRememberedValue(onModeSelect);
                }
                Modifier selectableModifier = Selection.selectable(selected, role, (Command) onModeSelect);
                // Both text lambdas are FilterModeText for the same mode with different tags; the
                // radio lambda is given the mode and settingsState.
                ListItems.listItem(ComposeSupport.rememberComposableLambda(-2018595061, new FilterModeText(appFilterMode, (byte) 0), composer), selectableModifier, null, ComposeSupport.rememberComposableLambda(-2040736024, new FilterModeText(appFilterMode, (byte) 1), composer), ComposeSupport.rememberComposableLambda(-2048116345, new FilterModeRadio(appFilterMode, settingsState, (byte) 5), composer), null, null, composer, 27654, 484);
            }
            composer.end(false);
            // The button row has symmetric padding of 16 and 8 and children 12 apart. It holds one
            // button, and the end(true) after the branch closes it.
            Modifier buttonRowModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0f, 8.0f);
            RowMeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, new ArrangementAlignment((byte) 0)), alignment, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style buttonRowStyle = composer.currentStyle();
            Modifier buttonRowMaterialized = ComposedModifiers.materialize(composer, buttonRowModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean buttonRowInserting = composer.inserting;
            if (buttonRowInserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
            Updater.set(setStyle, composer, buttonRowStyle);
            ComposeHelpers.setCompositeKeyHash(buttonRowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, buttonRowMaterialized);
            AppFilterMode currentMode = ((TunnelSettings) settingsState.getValue()).appFilterMode;
            AppFilterMode selectedApps = AppFilterMode.SELECTED_APPS;
            MutableState appPicker = this.appPicker;
            // The shown button depends on whether the saved mode is SELECTED_APPS. Distinct
            // replace group keys keep each branch's cached handler apart. Both handlers are
            // StateSetters on appPicker with different tags, built only when the slot holds the
            // empty sentinel.
            if (currentMode == selectedApps) {
                composer.startReplaceGroup(-1123587747);
                Object openAppPicker = composer.rememberedValue();
                if (openAppPicker == empty) {
                    openAppPicker = new StateSetter(appPicker, (byte) 15);
                    composer.updateRememberedValue(openAppPicker);
                }
                // The button label lambda is given settingsState; the other branch passes a
                // different tag.
                ComposeSupport.button((Command) openAppPicker, null, false, null, null, null, null, ComposeSupport.rememberComposableLambda(1722617960, new AppsButtonLabel(settingsState, (byte) 0), composer), composer, 805306374, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1123413155);
                Object openAppPicker = composer.rememberedValue();
                if (openAppPicker == empty) {
                    openAppPicker = new StateSetter(appPicker, (byte) 16);
                    composer.updateRememberedValue(openAppPicker);
                }
                ComposeSupport.button((Command) openAppPicker, null, false, null, null, null, null, ComposeSupport.rememberComposableLambda(-1692512911, new AppsButtonLabel(settingsState, (byte) 1), composer), composer, 805306374, 510);
                composer.end(false);
            }
            composer.end(true);
            SettingsComponents.sectionHeader("Appearance", null, composer, 6);
            // Appearance headline is fixed; its content lambda gets callbacks and settingsState,
            // with a tag different from the traffic-log item's.
            ListItems.listItem(SettingsLambdas.APPEARANCE_HEADLINE, null, null, ComposeSupport.rememberComposableLambda(1402291216, new SettingsItemContent(settingsCallbacks, settingsState, (byte) 0), composer), null, null, null, composer, 3078, 502);
            boolean dynamicColor = ((TunnelSettings) settingsState.getValue()).dynamicColor;
            boolean dynamicColorCallbacksChanged = composer.changed(settingsCallbacks);
            Object onDynamicColorChange = composer.rememberedValue();
            if (dynamicColorCallbacksChanged || onDynamicColorChange == empty) {
                onDynamicColorChange = new ToggleCallback(settingsCallbacks, (byte) 5);
                composer.updateRememberedValue(onDynamicColorChange);
            }
            SettingsComponents.switchRow("Dynamic color", "Use colors from your wallpaper (Android 12 and later).", dynamicColor, (SettingsCallbacks) onDynamicColorChange, false, composer, 54);
            boolean confirmDelete = ((TunnelSettings) settingsState.getValue()).confirmDelete;
            boolean confirmDeleteCallbacksChanged = composer.changed(settingsCallbacks);
            Object onConfirmDeleteChange = composer.rememberedValue();
            if (confirmDeleteCallbacksChanged || onConfirmDeleteChange == empty) {
                onConfirmDeleteChange = new ToggleCallback(settingsCallbacks, (byte) 6);
                composer.updateRememberedValue(onConfirmDeleteChange);
            }
            SettingsComponents.switchRow("Ask before deleting entries", null, confirmDelete, (SettingsCallbacks) onConfirmDeleteChange, false, composer, 54);
            SettingsComponents.sectionHeader("System settings", null, composer, 6);
            // The system column uses the same padding and spacing as the DNS column and holds the
            // note and two full-width buttons.
            Modifier systemModifier = PaddingModifiers.paddingSymmetricWithDefaults(modifierCompanion, 16.0f, 0.0f, 2);
            MeasurePolicy systemPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0)), verticalAlignment, composer, 6);
            int systemKeyHash = Long.hashCode(composer.compoundKeyHash);
            Style systemStyle = composer.currentStyle();
            Modifier systemMaterialized = ComposedModifiers.materialize(composer, systemModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, systemPolicy);
            Updater.set(setStyle, composer, systemStyle);
            ComposeHelpers.setCompositeKeyHash(systemKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, systemMaterialized);
            TextComposables.text("NetWarden cannot change these itself. Use Android's own pages to set them.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyText, composer, 6, 0, 131070);
            Navigator navigator = this.navigator;
            // changedInstance compares the navigator instance; the method reference bound to it is
            // rebuilt when it differs or on the first pass.
            boolean vpnNavigatorChanged = composer.changedInstance(navigator);
            Object openVpnSettings = composer.rememberedValue();
            if (vpnNavigatorChanged || openVpnSettings == empty) {
                // Binds openSystemVpnSettings on this navigator and stores it, so later passes get
                // the same reference back until the navigator changes.
                FunctionReferenceLambda vpnSettingsReference = new FunctionReferenceLambda(0, navigator, Navigator.class, "openSystemVpnSettings", "openSystemVpnSettings()V", 0, (byte) 5);
                composer.updateRememberedValue(vpnSettingsReference);
                openVpnSettings = vpnSettingsReference;
            }
            ComposeSupport.button((Command) openVpnSettings, SizeModifiers.FILL_WIDTH, false, null, null, null, null, SettingsLambdas.VPN_SETTINGS_BUTTON_LABEL, composer, 805306416, 508);
            // A separate slot and check for the second reference, bound to openAppSystemSettings.
            boolean appNavigatorChanged = composer.changedInstance(navigator);
            Object openAppSettings = composer.rememberedValue();
            if (appNavigatorChanged || openAppSettings == empty) {
                FunctionReferenceLambda appSettingsReference = new FunctionReferenceLambda(0, navigator, Navigator.class, "openAppSystemSettings", "openAppSystemSettings()V", 0, (byte) 6);
                composer.updateRememberedValue(appSettingsReference);
                openAppSettings = appSettingsReference;
            }
            ComposeSupport.button((Command) openAppSettings, SizeModifiers.FILL_WIDTH, false, null, null, null, null, SettingsLambdas.APP_SETTINGS_BUTTON_LABEL, composer, 805306416, 508);
            // Closes the system column, then the content column, then the outer column, the
            // reverse of their opening.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // The skip path jumps to the end of this group without emitting any nodes.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
