/*
 * Builds a connection's detail screen as a composable function object with two layouts, chosen by
 * kind. With kind 0 it emits a scrolling column: a title, labelled rows for the connection's
 * fields, optional rows only when their values exist, then a card whose content is a new instance
 * of this class with kind 1. With any other kind it emits the block-list card: a heading, help
 * text, a flow row of actions, then one button per block candidate derived from the connection.
 * The connection, action, state and addEntry values pass unchanged from the outer instance into
 * the card, and each button's click handler is remembered across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConnectionDetailContent implements TriFunction {
    /**
     * Selects the layout: 0 for the detail column, any other value for the block-list card.
     */
    public final byte kind;
    public final ConnectionRecord connection;
    public final ActionCallback action;
    public final DetailState state;
    /**
     * Not called here; it is handed to every candidate's AddCandidateClick handler.
     */
    public final SingleFunction addEntry;

    public ConnectionDetailContent(ConnectionRecord connection, ActionCallback action, DetailState state, SingleFunction addEntry, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.action = action;
        this.state = state;
        this.addEntry = addEntry;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        String str = "";
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                ConnectionRecord connection = this.connection;
                String remoteIp = connection.remoteIp;
                String domain = connection.domain;
                String url = connection.url;
                ScrollColumnScope columnScope = (ScrollColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass() throws NullPointerException on a null scope before anything is
                // emitted.
                columnScope.getClass();
                // When neither bit of mask 6 is set, the scope's change state is not yet known, so
                // the composer is asked: 4 is ORed in if the scope instance changed, 2 if it did
                // not.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(columnScope) ? 4 : 2;
                }
                // The body runs unless the composer may skip it, which is allowed only when flags
                // & 19 equals 18; the else branch calls skipToGroupEnd so the group structure
                // still matches what was recorded.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Scope padding and fill size come first, then vertical scrolling with a
                    // remembered scroll state, then paddingWithDefaults with 96 as its fourth
                    // value.
                    UiModifier scrollModifier = Paddings.paddingWithDefaults(LayoutHelpers.verticalScroll(Paddings.forScope(emptyModifier, columnScope).then(SizeModifiers.FILL_SIZE), LayoutHelpers.rememberScrollState(composer), true), 0.0f, 0.0f, 0.0f, 96.0f, 7);
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(LayoutHelpers.TOP, UiSupport.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materialize(composer, scrollModifier);
                    UiNodes.COMPANION.getClass();
                    // A new node is created only while the composer is inserting, otherwise the
                    // existing one is reused; policy, locals and key are set before finish, and
                    // the modifier after it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiSupport.SET_POLICY, composer, columnMeasurePolicy);
                    Updaters.set(UiSupport.SET_LOCALS, composer, locals);
                    Integer keyValue = keyHash;
                    Updaters.set(UiSupport.SET_KEY, composer, keyValue);
                    Updaters.finish(composer);
                    Updaters.set(UiSupport.SET_MODIFIER, composer, materialized);
                    // title prefers the URL, then the domain, then the remote IP
                    String title = url == null ? domain == null ? remoteIp : domain : url;
                    TextStyleSpec titleStyle = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.title;
                    TextViews.text(title, Paddings.paddingSymmetric(emptyModifier, 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                    String appName = connection.appName;
                    String packageName = connection.packageName;
                    // The package part is added only when packageName is non-null, and the UID is
                    // always appended after a middle dot.
                    LayoutHelpers.detailRow("Application", appName + (packageName != null ? Strings.wrap(" (", packageName, ")") : "") + " \u00b7 UID " + connection.uid, composer, 6);
                    // For example, a protocol named TCP, ipVersion 4 and remotePort 443 give "TCP
                    // over IPv4, remote port 443".
                    LayoutHelpers.detailRow("Protocol", connection.protocol.name() + " over IPv" + connection.ipVersion + ", remote port " + connection.remotePort, composer, 6);
                    LayoutHelpers.detailRow("Remote IP address", remoteIp, composer, 6);
                    // Each optional row sits in a replace group whose key differs between present
                    // and absent, so the composer can tell the two shapes apart when a value
                    // appears or disappears; this branch ends its group inside each arm, while the
                    // later ones end it once after the if.
                    if (domain == null) {
                        composer.startReplaceGroup(398445474);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(398445475);
                        FlowSource flowSource = connection.domainSource;
                        // The source suffix " (from label)" is added only when domainSource is
                        // non-null; otherwise the empty string str is concatenated.
                        LayoutHelpers.detailRow("Domain", domain.concat(flowSource != null ? Strings.wrap(" (from ", flowSource.label, ")") : str), composer, 6);
                        composer.endGroup(false);
                    }
                    if (url == null) {
                        composer.startReplaceGroup(398561445);
                    } else {
                        composer.startReplaceGroup(398561446);
                        LayoutHelpers.detailRow("URL", url, composer, 6);
                    }
                    composer.endGroup(false);
                    String total = UiSupport.formatCount(connection.totalCount);
                    String blocked = UiSupport.formatCount(connection.blockedCount);
                    // For example, counts formatted as 12 and 3 give "12 total, 3 blocked".
                    LayoutHelpers.detailRow("Occurrences", new StringBuilder(total).append(" total, ").append(blocked).append(" blocked").toString(), composer, 6);
                    String sent = UiSupport.formatBytes(connection.bytesSent);
                    String received = UiSupport.formatBytes(connection.bytesReceived);
                    LayoutHelpers.detailRow("Data", new StringBuilder(sent).append(" sent, ").append(received).append(" received").toString(), composer, 6);
                    LayoutHelpers.detailRow("First seen", TimeFormat.format(connection.firstSeen), composer, 6);
                    LayoutHelpers.detailRow("Last seen", TimeFormat.format(connection.lastSeen), composer, 6);
                    LayoutHelpers.detailRow("Last status", connection.lastStatus.label, composer, 6);
                    String matchedEntry = connection.matchedEntry;
                    if (matchedEntry == null) {
                        composer.startReplaceGroup(399052795);
                    } else {
                        composer.startReplaceGroup(399052796);
                        LayoutHelpers.detailRow("Matched entry", matchedEntry, composer, 6);
                    }
                    composer.endGroup(false);
                    // List rows appear only for non-empty lists, joined with a comma and space;
                    // for example, query types A and AAAA give "A, AAAA".
                    if (!connection.dnsQueryTypes.isEmpty()) {
                        composer.startReplaceGroup(-818408543);
                        LayoutHelpers.detailRow("DNS query types", CollectionUtil.join(connection.dnsQueryTypes, ", ", null, null, null, 62), composer, 6);
                    } else {
                        composer.startReplaceGroup(399201410);
                    }
                    composer.endGroup(false);
                    if (!connection.resolvedAddresses.isEmpty()) {
                        composer.startReplaceGroup(-818404700);
                        LayoutHelpers.detailRow("Resolved to", CollectionUtil.join(connection.resolvedAddresses, ", ", null, null, null, 62), composer, 6);
                    } else {
                        composer.startReplaceGroup(399323426);
                    }
                    composer.endGroup(false);
                    String note = connection.note;
                    if (note == null) {
                        composer.startReplaceGroup(399349124);
                    } else {
                        composer.startReplaceGroup(399349125);
                        LayoutHelpers.detailRow("Note", note, composer, 6);
                    }
                    composer.endGroup(false);
                    // The card reuses this class with kind 1, so its content is the block-list
                    // branch below. It shares the same connection, action, state and addEntry.
                    Layouts.card(Paddings.paddingAll(SizeModifiers.FILL_WIDTH, 16.0f), null, null, null,
                            ComposableLambdas.lambda(1420432210, new ConnectionDetailContent(connection, this.action, this.state, this.addEntry, (byte) 1), composer), composer, 196614, 30);
                    // Closes the node group opened by startReusableNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Unlike kind 0, this path never asks the composer about the scope; it only checks
                // flags & 17 against 16.
                VisibilityScope visibilityScope = (VisibilityScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                visibilityScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier padded = Paddings.paddingAll(emptyModifier, 16.0f);
                    // Column children are spaced 8 apart and aligned to the start.
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(new SpacedArrangement(8.0f, new AlignmentFunction((byte) 0)), UiSupport.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materialize(composer, padded);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiSupport.SET_POLICY, composer, columnMeasurePolicy);
                    Updaters.set(UiSupport.SET_LOCALS, composer, locals);
                    Integer keyValue = keyHash;
                    Updaters.set(UiSupport.SET_KEY, composer, keyValue);
                    Updaters.finish(composer);
                    Updaters.set(UiSupport.SET_MODIFIER, composer, materialized);
                    LocalKey themeKey = ThemeLocals.THEME;
                    TextViews.text("Add to the block list", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeValues) composer.consume(themeKey)).typography.heading, composer, 6, 0, 131070);
                    TextViews.text("Choose what to match. Allow entries are exceptions that win over block entries.", null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.body, composer, 6, 0, 131070);
                    ActionCallback action = this.action;
                    FlowLayouts.flowRow(SizeModifiers.FILL_WIDTH, 0.0f, ComposableLambdas.lambda(1494597981, new ActionRowContent(action, (byte) 3), composer), composer, 390);
                    // The candidate buttons are emitted inside one replace group, closed before
                    // the node group.
                    composer.startReplaceGroup(-101388474);
                    ConnectionRecord connection = this.connection;
                    String domain = connection.domain;
                    // Candidates are added in a fixed order: IP, IP range, domain, parent domain,
                    // URL, URL without query, then app, each only when its source value is
                    // present.
                    ArrayList arrayList = new ArrayList();
                    String remoteIp = connection.remoteIp;
                    boolean isIp = AddressUtil.isIpAddress(remoteIp);
                    String parentDomain = null;
                    if (isIp) {
                        // IP candidates carry the domain as their second text, or "" when there is
                        // none; a remote address that is not an IP gets neither IP candidate.
                        arrayList.add(new BlockCandidate(RuleType.IP, remoteIp, domain == null ? "" : domain, "IP address ".concat(remoteIp)));
                        byte[] parsed = AddressUtil.parseAddress(remoteIp);
                        String range;
                        // An address that cannot be parsed gets no range candidate.
                        if (parsed == null) {
                            range = null;
                        } else {
                            byte[] normalized = AddressUtil.normalize(parsed);
                            if (normalized.length == 4) {
                                range = (normalized[0] & 0xff) + "." + (normalized[1] & 0xff) + "." + (normalized[2] & 0xff) + ".0/24";
                            } else {
                                // Any other length is treated as a 16-byte address; the copy is
                                // zeroed from byte 8 onward so the normalized array stays
                                // unchanged, and the result is the AddressUtil.format text plus
                                // /64.
                                byte[] copyOf = Arrays.copyOf(normalized, normalized.length);
                                // keep only the /64 network prefix
                                for (int i = 8; i < 16; i++) {
                                    copyOf[i] = 0;
                                }
                                range = AddressUtil.format(copyOf).concat("/64");
                            }
                        }
                        if (range != null) {
                            arrayList.add(new BlockCandidate(RuleType.IP_RANGE, range, domain == null ? "" : domain, "IP range ".concat(range)));
                        }
                    }
                    if (domain != null) {
                        RuleType domainKind = RuleType.DOMAIN;
                        // The exact domain is offered whenever a domain exists, with an empty
                        // second text.
                        arrayList.add(new BlockCandidate(domainKind, domain, "", Strings.wrap("Domain ", domain, " (and subdomains)")));
                        // The parent is worked out on a lower-cased copy with trailing dots
                        // trimmed, split on dots.
                        String lowerDomain = domain.toLowerCase(Locale.ROOT);
                        lowerDomain.getClass();
                        List labels = StringUtil.split(StringUtil.trimEnd(lowerDomain, '.'), new char[]{'.'});
                        int size = labels.size();
                        int keep = 2;
                        if (size >= 2) {
                            String lastTwo = CollectionUtil.join(CollectionUtil.takeLast(2, labels), ".", null, null, null, 62);
                            if (InputValidator.publicSuffixes.contains(lastTwo)) {
                                keep = 3;
                            }
                            if (labels.size() > keep) {
                                parentDomain = CollectionUtil.join(CollectionUtil.takeLast(keep, labels), ".", null, null, null, 62);
                            }
                        }
                        if (parentDomain != null) {
                            arrayList.add(new BlockCandidate(domainKind, parentDomain, "", Strings.wrap("Parent domain ", parentDomain, " (and all subdomains)")));
                        }
                    }
                    String url = connection.url;
                    if (url != null) {
                        RuleType urlKind = RuleType.URL;
                        arrayList.add(new BlockCandidate(urlKind, url, "", "URL ".concat(url)));
                        String withoutQuery = StringUtil.substringBefore(url, '?');
                        if (!withoutQuery.equals(url)) {
                            arrayList.add(new BlockCandidate(urlKind, withoutQuery, "", "URL path ".concat(withoutQuery)));
                        }
                    }
                    String packageName = connection.packageName;
                    if (packageName != null) {
                        String appName = connection.appName;
                        // The app candidate uses the package name as its value and the app name as
                        // its second text and label.
                        arrayList.add(new BlockCandidate(RuleType.APP, packageName, appName, "Application " + appName));
                    }
                    int count = arrayList.size();
                    int index = 0;
                    while (index < count) {
                        Object item = arrayList.get(index);
                        index++;
                        BlockCandidate candidate = (BlockCandidate) item;
                        // The handler is rebuilt only when connection, state, candidate, action or
                        // addEntry changed, or nothing is remembered yet; otherwise the stored
                        // instance is reused. The non-short-circuit | makes each changed call run
                        // on every pass, not only until the first change.
                        boolean changedConnection = composer.changed(connection);
                        DetailState detailState = this.state;
                        boolean changed = changedConnection | composer.changed(detailState) | composer.changed(candidate) | composer.changedInstance(action);
                        SingleFunction addEntry = this.addEntry;
                        boolean changedAny = changed | composer.changedInstance(addEntry);
                        Object remembered = composer.rememberedValue();
                        if (changedAny || remembered == SlotMarkers.EMPTY) {
                            AddCandidateClick click = new AddCandidateClick(connection, detailState, candidate, addEntry, action, (byte) 4);
                            composer.updateRememberedValue(click);
                            remembered = click;
                        }
                        ComposableLambdas.button((NoArgFunction) remembered, SizeModifiers.FILL_WIDTH, false, null, null, null, null,
                                ComposableLambdas.lambda(361245173, new CandidateButtonContent(candidate, action, (byte) 11), composer), composer, 805306416, 508);
                    }
                    composer.endGroup(false);
                    // Closes the node group opened by startReusableNode on this path.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
