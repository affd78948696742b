/*
 * Runs one of several unrelated callbacks chosen by the variant byte, each reading its own
 * captured object. Variants 0, 2, 4 and 7 emit UI through the Composer: the permissions and
 * privacy screen, one text, a grid of traffic statistics and one permission card. Variant 0 builds
 * variant 7 instances for its rows. Variants 1, 5, 6 and 8 forward a call to the captured object,
 * 3 applies a text selection, 9 measures a layout, and the default builds a remembered modifier.
 * The UI branches share one pattern: skip through composer.T when Q says nothing changed,
 * otherwise open and close groups and nodes in balanced order.
 */
package unnamed;

import android.net.VpnService;

import com.netwarden.firewall.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One class carrying eleven lambda bodies. The captured object is cast to a different type in each
 * branch, so it must match the variant chosen at construction or f throws ClassCastException.
 */
public final class PermissionScreenLambda implements n80 {
    /**
     * Values 0 through 9 each select their own case in f; any other value runs the default branch,
     * which treats the captured object as an ly1.
     */
    public final byte variant;
    /**
     * Set once by a constructor and cast in each branch to the type that branch reads.
     */
    public final Object captured;

    /**
     * Always sets variant 6, whose branch clears the captured bw0 through bw0.h and then calls
     * f(null) on it.
     */
    public PermissionScreenLambda(bw0 mutex, aw0 token) {
        variant = 6;
        this.captured = mutex;
    }

    // The variant chosen at construction selects which lambda body runs
    @Override
    public final Object f(Object first, Object second, Object third) {
        // Shared locals: createNode is passed to composer.k whenever a new layout node is created,
        // modifier is the base every modifier chain starts from, and handled is the result only
        // case 3 changes.
        ap createNode = gj0.U;
        ts0 modifier = ts0.a;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Always 0, so the zero != 0 fallback in the Q tests of cases 2 and 4 is always false.
        int zero = 0;
        Object captured = this.captured;
        switch (this.variant) {
            case 0:
                {
                    ActivityHolder holder = (ActivityHolder) captured;
                    n31 padding = (n31) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When neither bit 2 nor bit 4 is set, one of them is filled in from
                    // composer.f(padding): 4 if it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // Q gets bit 0 of changed and whether changed & 0x13 differs from 18: changed
                    // = 18 gives false, while changed = 20 gives true because 20 & 0x13 = 16. When
                    // Q returns false the else branch calls composer.T() and nothing is emitted.
                    if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                        ws0 screenModifier = pr0.M(us.p(modifier, padding).c(np1.c), pr0.I(composer), true);
                        ve horizontal = q2.s;
                        ol screenPolicy = ml.a(pr0.k, horizontal, composer, 48);
                        // The key hash, the local values and the materialized modifier are read
                        // before the node is opened; the j21.y setters below then write them into
                        // the node.
                        int keyHash = Long.hashCode(composer.T);
                        r61 locals = composer.l();
                        ws0 materialized = na.P(composer, screenModifier);
                        composer.c0();
                        // composer.S chooses between creating a node with createNode and reusing
                        // the current one through l0; either step has to come before the setters.
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.l0();
                        }
                        bo setMeasurePolicy = q2.C;
                        j21.y(setMeasurePolicy, composer, screenPolicy);
                        bo setLocals = q2.B;
                        j21.y(setLocals, composer, locals);
                        bo setKeyHash = q2.D;
                        j21.y(setKeyHash, composer, keyHash);
                        // j21.u runs between the key-hash setter and the modifier setter; the
                        // nested column below repeats this order, with d3.q standing in for the
                        // key-hash step.
                        j21.u(composer);
                        bo setModifier = q2.A;
                        j21.y(setModifier, composer, materialized);
                        ws0 contentModifier = us.u(us.q(np1.m(modifier, 0.0F, 840.0F, 1).c(np1.a), 16.0F), 0.0F, 0.0F, 0.0F, 80.0F, 7);
                        mc alignment = new mc((byte) 0);
                        // The content column spaces its children 16 apart through qc and uses the
                        // modifier chain built on the line above.
                        ol contentPolicy = ml.a(new qc(16.0F, alignment), q2.r, composer, 6);
                        int contentKeyHash = Long.hashCode(composer.T);
                        r61 contentLocals = composer.l();
                        ws0 contentMaterialized = na.P(composer, contentModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.l0();
                        }
                        j21.y(setMeasurePolicy, composer, contentPolicy);
                        j21.y(setLocals, composer, contentLocals);
                        d3.q(contentKeyHash, composer, setKeyHash, composer);
                        j21.y(setModifier, composer, contentMaterialized);
                        pr0.InfoSection("Your data stays on this device",
                                "The block list, settings and traffic log are stored only in PacketGuard's private storage. Device backup is disabled (allowBackup=false, fullBackupContent=false and data-extraction rules that exclude everything), so nothing is backed up to the cloud or transferred to another device. PacketGuard has no analytics, no ads, no crash reporting and no update checks. Files are only written when you choose Export.",
                                composer, 6);
                        iz1.b("Permissions and protections", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((mr0) composer.j(or0.a)).b.h, composer, 6, 0, 131070);
                        // Opens a group keyed -2145233526 around the permission rows; the
                        // composer.q(false) after the loop closes it, and every composition must
                        // open it with the same key.
                        composer.Z(-2145233526);
                        MainActivity activity = holder.activity;
                        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when
                        // the permission is held.
                        boolean internetGranted = activity.checkSelfPermission("android.permission.INTERNET") == 0;
                        boolean vpnGranted;
                        // VpnService.prepare returns null when the user has already given VPN
                        // consent, and an Intent for the consent dialog otherwise.
                        if (VpnService.prepare(activity) == null) {
                            vpnGranted = true;
                        } else {
                            vpnGranted = false;
                        }
                        PermissionInfo internetRow = new PermissionInfo("android.permission.INTERNET", "Internet: required", internetGranted,
                                "Used only to forward the traffic of other apps that goes through the tunnel, so a capture session does not block anything and allowed traffic keeps working in a firewall session. PacketGuard itself never contacts a server: no analytics, ads, crash reporting, update checks or list downloads. Android grants this permission at install time; it cannot be switched off inside an app.");
                        String vpnStatus = vpnGranted ? "VPN access: allowed by you" : "VPN access: asked when a session starts";
                        PermissionInfo vpnRow = new PermissionInfo("android.permission.BIND_VPN_SERVICE + VPN consent", vpnStatus, vpnGranted,
                                "BIND_VPN_SERVICE is a protection on PacketGuard's VPN service, not a permission the app holds: it guarantees that only Android can connect to it. Starting a session shows Android's VPN consent dialog once. You can revoke it at any time in Android's VPN settings.");
                        // The status text and the granted flag two lines below come from two
                        // separate isGranted() calls.
                        String localNetworkStatus = activity.localNetworkPermission().isGranted() ? "Local network: allowed" : "Local network: not allowed (optional)";
                        // The index each row gets below is its display order, top to bottom.
                        PermissionInfo[] rows = new PermissionInfo[7];
                        boolean localNetworkGranted = activity.localNetworkPermission().isGranted();
                        PermissionInfo localNetworkRow = new PermissionInfo("android.permission.ACCESS_LOCAL_NETWORK", localNetworkStatus, localNetworkGranted,
                                "Optional, Android 17 and later. Android blocks connections to devices on your Wi-Fi or LAN (192.168.x.x, 10.x.x.x, ...) unless this \"Nearby devices\" permission is granted. PacketGuard asks for it only when \"Capture local network traffic\" or \"Local relay\" is turned on, because it then opens the connections to local devices on behalf of the captured apps. Without it, local traffic times out; internet traffic is not affected.");
                        // This row and every row after it pass false as present, so their cards
                        // show the fd.v() icon and the description "Not present".
                        PermissionInfo notificationsRow = new PermissionInfo("android.permission.POST_NOTIFICATIONS", "Notifications: not used", false,
                                "Not requested. Android shows its own VPN key icon and VPN notification while a session runs.");
                        PermissionInfo foregroundRow = new PermissionInfo("android.permission.FOREGROUND_SERVICE", "Foreground service: not used", false,
                                "Not requested. Android keeps an active VPN service running by itself. Background running is controlled by the \"Run in background\" switch in Settings.");
                        PermissionInfo unusedRow = new PermissionInfo("SEND_SMS, READ_SMS, RECEIVE_BOOT_COMPLETED, WAKE_LOCK, QUERY_ALL_PACKAGES, storage",
                                "Messaging, boot, wake lock, all-apps list, storage: not used", false,
                                "None of these are requested. App names come from apps with a launcher icon. Import and export use the Android file picker, which needs no storage permission.");
                        PermissionInfo backgroundRow = new PermissionInfo("Background battery use, mobile data and Wi-Fi access",
                                "Background use: controlled by you", false,
                                "PacketGuard schedules no background work. Battery and data access are system settings that apps cannot change; open App info from Settings to restrict them. Note that a running session forwards other apps' data.");
                        rows[0] = internetRow;
                        rows[1] = vpnRow;
                        rows[2] = localNetworkRow;
                        rows[3] = notificationsRow;
                        rows[4] = foregroundRow;
                        rows[5] = unusedRow;
                        rows[6] = backgroundRow;
                        // pa.M turns the array into a List; each row becomes a card whose content
                        // is a variant 7 instance wrapped by va.U under the key -1796185921.
                        for (PermissionInfo row : (List<PermissionInfo>) pa.M(rows)) {
                            na.a(np1.a, null, null, null, va.U(-1796185921, new PermissionScreenLambda(row, (byte) 7), composer), composer, 196614, 30);
                        }
                        // Closes the group opened by composer.Z before the loop.
                        composer.q(false);
                        pr0.InfoSection("How PacketGuard works",
                                "PacketGuard creates a local VPN on your phone. No remote VPN server is involved: traffic is examined on the device. In a capture session every connection is recorded and passed through unchanged. In a firewall session, connections that match the block list are refused (TCP reset), DNS queries for blocked domains get a \"no such domain\" answer, and UDP packets are dropped.",
                                composer, 6);
                        pr0.InfoSection("What can and cannot be seen",
                                "\u2022 IP addresses, ports, protocols, sizes, times and counts: always.\n\u2022 App names: from Android (Android 10 and later). DNS lookups are made by Android's resolver for all apps, so DNS entries show \"DNS resolver\"; the app behind each domain appears in its TCP and UDP entries.\n\u2022 Domains: from DNS answers, the TLS server name (SNI) and the HTTP Host header. Encrypted Client Hello and DNS-over-HTTPS inside apps can hide them.\n\u2022 URLs: only for unencrypted HTTP. For HTTPS only the domain is visible; PacketGuard never decrypts traffic.\n\u2022 Incoming connections: a VPN only carries traffic that the phone starts. Server apps on this phone (NAS, file sharing, media servers) stay reachable while \"Capture local network traffic\" is off (the default). To record connections other devices make to this phone, use the local relay.\n\u2022 Traffic between two other devices on your Wi-Fi never passes through this phone and cannot be seen without root access or a capture on the router.\n\u2022 Ping (ICMP) is recorded but not forwarded.",
                                composer, 6);
                        pr0.InfoSection("Battery and background use",
                                "PacketGuard has no background jobs, alarms, boot receiver or wake locks. With \"Run in background\" off (the default), a session ends when you leave the app. With it on, the session keeps running until you stop it; Android keeps an active VPN alive by itself, without a notification permission or a foreground-service permission.",
                                composer, 6);
                        // The two q(true) calls close the content column and then the outer screen
                        // column, the reverse of the order they were opened.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 1:
                {
                    zv0 continuation = (zv0) captured;
                    Throwable cause = (Throwable) first;
                    // Only the first argument is used: the Throwable goes to the captured zv0
                    // through i, and the second and third arguments are ignored.
                    continuation.i(cause);
                    return unit;
                }
            case 2:
                {
                    String text = (String) captured;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // With zero fixed at 0 this is the same test as changed & 0x11 != 16: changed
                    // = 16 skips, while 17 or 0 renders.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        iz1.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 3:
                {
                    // The arguments are the start and end offsets and whether they are already in
                    // original-text offsets; the result is true only when the selection changes
                    // and fits inside the text.
                    hr field = (hr) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean original = (Boolean) third;
                    // Offsets that are not original are both mapped through field.y.g before any
                    // comparison, so the checks below always see original offsets.
                    if (!original) {
                        start = field.y.g(start);
                    }
                    if (!original) {
                        end = field.y.g(end);
                    }
                    // When field.x is false nothing is touched and the result is false.
                    if (field.x) {
                        long selection = field.v.b;
                        // The selection is packed as start in the high and end in the low 32 bits
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            ja0 noHandle = ja0.None;
                            // Both ends must lie between 0 and the text length, inclusive: for a
                            // 10-character text 2..10 passes, while 2..11 goes to the else branch,
                            // which resets the manager and returns false.
                            if (min >= 0 && Math.max(start, end) <= field.v.a.f.length()) {
                                // A mapped range with start != end calls field.z.e(true); an
                                // original-offset request or an empty range instead calls u(false)
                                // and r(ja0.None) on the manager.
                                if (!original && start != end) {
                                    field.z.e(true);
                                } else {
                                    ly1 manager = field.z;
                                    manager.u(false);
                                    manager.r(noHandle);
                                }
                                sq state = field.w.v;
                                bb text = field.v.a;
                                long range = x21.e(start, end);
                                // The new selection is handed to i on field.w.v as a vy1 that
                                // holds the current text and the range built by x21.e.
                                state.i(new vy1(text, range, null));
                            } else {
                                ly1 manager = field.z;
                                manager.u(false);
                                manager.r(noHandle);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    // Renders six statistic items from the captured TrafficStats, the first
                    // argument being the layout scope that supplies their modifier.
                    TrafficStats stats = (TrafficStats) captured;
                    o50 scope = (o50) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Same fill-in as case 0: bit 4 when composer.f(scope) returns true, bit 2
                    // otherwise, and only while neither bit is set.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.Q(changed & 1, (changed & 0x13) != 18 ? true : zero != 0)) {
                        // np1.m receives 150 as its second argument; this single modifier is
                        // reused for all six items.
                        ws0 itemModifier = scope.a(np1.m(modifier, 150.0F, 0.0F, 2), true);
                        pr0.StatItem("Connections", q2.formatCount(stats.connections), itemModifier, composer, 6);
                        pr0.StatItem("Blocked", q2.formatCount(stats.blocked), itemModifier, composer, 6);
                        pr0.StatItem("DNS queries", q2.formatCount(stats.dnsQueries), itemModifier, composer, 6);
                        pr0.StatItem("Data sent", q2.formatBytes(stats.bytesSent), itemModifier, composer, 6);
                        pr0.StatItem("Data received", q2.formatBytes(stats.bytesReceived), itemModifier, composer, 6);
                        // The open-connection count is the sum of the TCP and UDP counters,
                        // formatted as a count rather than as bytes.
                        pr0.StatItem("Open connections", q2.formatCount(stats.openTcpConnections + stats.openUdpConnections), itemModifier, composer, 6);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 5:
                {
                    tp0 owner = (tp0) captured;
                    s81 change = (s81) second;
                    // Only the second argument is read: the position c of the s81 goes to
                    // owner.f.d together with sy0.E, and the first and third arguments are
                    // ignored.
                    long position = change.c;
                    owner.f.d(position, sy0.E);
                    return unit;
                }
            case 6:
                {
                    bw0 mutex = (bw0) captured;
                    // The slot is cleared through bw0.h before mutex.f(null) runs, so the clearing
                    // always happens first.
                    bw0.h.set(mutex, null);
                    mutex.f(null);
                    return unit;
                }
            case 7:
                {
                    // Card for one PermissionInfo: a column holding a row with icon and status,
                    // then the permission name and the explanation.
                    PermissionInfo row = (PermissionInfo) captured;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Same skip test as case 2; this variant never reads the first argument.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        ws0 cardModifier = us.q(modifier, 16.0F);
                        mc alignment = new mc((byte) 0);
                        ol columnPolicy = ml.a(new qc(6.0F, alignment), q2.r, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        r61 locals = composer.l();
                        ws0 materialized = na.P(composer, cardModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.l0();
                        }
                        bo setMeasurePolicy = q2.C;
                        j21.y(setMeasurePolicy, composer, columnPolicy);
                        bo setLocals = q2.B;
                        j21.y(setLocals, composer, locals);
                        bo setKeyHash = q2.D;
                        j21.y(setKeyHash, composer, keyHash);
                        j21.u(composer);
                        bo setModifier = q2.A;
                        j21.y(setModifier, composer, materialized);
                        we vertical = q2.p;
                        // The inner row uses hf1.a with the vertical alignment q2.p and is opened
                        // on the plain base modifier.
                        if1 rowPolicy = hf1.a(pr0.i, vertical, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        r61 rowLocals = composer.l();
                        ws0 rowMaterialized = na.P(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.l0();
                        }
                        j21.y(setMeasurePolicy, composer, rowPolicy);
                        j21.y(setLocals, composer, rowLocals);
                        d3.q(rowKeyHash, composer, setKeyHash, composer);
                        j21.y(setModifier, composer, rowMaterialized);
                        wb0 icon;
                        // Only present rows read the cached check mark in uc.a; absent rows call
                        // fd.v() each time.
                        if (row.present) {
                            icon = uc.a;
                            if (icon == null) {
                                // Builds the check mark icon once and caches it
                                vb0 builder = new vb0("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                or1 fill = new or1(xk.b);
                                ArrayList list = new ArrayList<>(32);
                                list.add(new v51(9.0F, 16.17F));
                                list.add(new u51(4.83F, 12.0F));
                                list.add(new c61(-1.42F, 1.41F));
                                list.add(new u51(9.0F, 19.0F));
                                list.add(new u51(21.0F, 7.0F));
                                list.add(new c61(-1.41F, -1.41F));
                                list.add(r51.c);
                                vb0.a(builder, list, fill);
                                icon = builder.b();
                                uc.a = icon;
                            }
                        } else {
                            icon = fd.v();
                        }
                        // present decides the icon, the description and the tint together, so the
                        // three always agree.
                        boolean present = row.present;
                        String description = present ? "Present" : "Not present";
                        b00 themeLocal;
                        long tint;
                        if (present) {
                            // Each tint branch opens its own keyed group; the one q(false) after
                            // the if closes whichever group was opened.
                            composer.Z(-1626834304);
                            themeLocal = or0.a;
                            tint = ((mr0) composer.j(themeLocal)).a.a;
                        } else {
                            composer.Z(-1626833047);
                            themeLocal = or0.a;
                            tint = ((mr0) composer.j(themeLocal)).a.s;
                        }
                        composer.q(false);
                        sb0.a(icon, description, null, tint, composer, 0, 4);
                        g21.d(composer, np1.h(modifier, 8.0F));
                        iz1.b(row.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mr0) composer.j(themeLocal)).b.i, composer, 0,
                                0, 131070);
                        // Closes the row holding the icon and the title, so the name and reason
                        // below stack in the outer column.
                        composer.q(true);
                        zz1 permissionStyle = ((mr0) composer.j(themeLocal)).b.l;
                        // The permission name is drawn with font mv1.c and typography entry l.
                        iz1.b(row.name, null, 0L, 0L, null, mv1.c, 0L, null, 0L, 0, false, 0, 0, permissionStyle, composer, 0, 0, 130942);
                        iz1.b(row.reason, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mr0) composer.j(themeLocal)).b.k, composer, 0,
                                0, 131070);
                        // Closes the card column opened first in this branch.
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 8:
                {
                    mm1 owner = (mm1) captured;
                    // Calls b() on the captured mm1; all three arguments are ignored.
                    owner.b();
                    return unit;
                }
            case 9:
                {
                    x70 sizeProvider = (x70) captured;
                    yr0 measureScope = (yr0) first;
                    rr0 measurable = (rr0) second;
                    op constraints = (op) third;
                    // A NaN size means there is no size, and the branch then uses 0 instead of
                    // converting the size with measureScope.T.
                    float size = ((sx) sizeProvider.a()).e;
                    // pp.f combines that pixel value with constraints.a; when the size is NaN its
                    // input is 0.
                    int minHeight = pp.f(!sx.b(size, Float.NaN) ? measureScope.T(size) : zero, constraints.a);
                    // The measurable is measured with constraints from op.a that take minHeight as
                    // their fourth value; the layout then reports exactly the placeable's width
                    // and height.
                    k71 placeable = measurable.e(op.a(constraints.a, 0, 0, minHeight, 0, 11));
                    int width = placeable.e;
                    int height = placeable.f;
                    // Placement wraps the placeable in an s3 of variant 10, passed to l0 together
                    // with m10.e.
                    s3 placement = new s3(placeable, (byte) 10);
                    return measureScope.l0(width, height, m10.e, placement);
                }
            default:
                {
                    // Builds a modifier for the captured ly1 inside group 1980580247, which
                    // q(false) closes before the result is returned.
                    ly1 manager = (ly1) captured;
                    ws0 base = (ws0) first;
                    Composer composer = (Composer) second;
                    composer.Z(1980580247);
                    mv density = (mv) composer.j(cp.h);
                    // composer.L() returns ko.a until i0 stores a value, so each of the three L
                    // reads here always happens in the same order.
                    Object rememberedState = composer.L();
                    jo empty = ko.a;
                    if (rememberedState == empty) {
                        // The size state starts as ef0(0L) and is stored only on the first pass.
                        rememberedState = x21.w(new ef0(0L));
                        composer.i0(rememberedState);
                    }
                    gv0 sizeState = (gv0) rememberedState;
                    boolean managerChanged = composer.h(manager);
                    Object rememberedProvider = composer.L();
                    // The provider is rebuilt when composer.h reports a different manager, so it
                    // always refers to the current ly1.
                    if (managerChanged || rememberedProvider == empty) {
                        rememberedProvider = new py1(manager, sizeState, (byte) 1);
                        composer.i0(rememberedProvider);
                    }
                    x70 provider = (x70) rememberedProvider;
                    boolean densityChanged = composer.f(density);
                    Object rememberedCallback = composer.L();
                    // The callback is rebuilt when the density changes, because the density is
                    // captured inside it along with the size state.
                    if (densityChanged || rememberedCallback == empty) {
                        rememberedCallback = new qy1(density, sizeState, (byte) 0);
                        composer.i0(rememberedCallback);
                    }
                    i80 callback = (i80) rememberedCallback;
                    // Provider and callback hold the same sizeState; they are combined in an ns of
                    // variant 7 and attached to base through na.q.
                    ws0 result = na.q(base, new ns(provider, callback, (byte) 7));
                    composer.q(false);
                    return result;
                }
        }
    }

    /**
     * Constructor for every variant except the one fixed by the other constructor; case 0 uses it
     * to create the variant 7 cards.
     */
    public PermissionScreenLambda(Object captured, byte variant) {
        this.variant = variant;
        this.captured = captured;
    }
}
