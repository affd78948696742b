/*
 * Parses IP address literals into raw byte arrays and formats them back, with no name resolution.
 * parseAddress picks the IPv4 or IPv6 parser by whether a colon is present, and the IPv6 parser
 * splits around one "::" and reuses the hex-group and IPv4 parsers. The class also starts the VPN
 * service with a capture mode, writes UTF-8 text files, and forwards a few coroutine, lazy-value
 * and UI helpers.
 */
package unnamed;

import android.content.Intent;

import com.netwarden.firewall.MainActivity;
import com.netwarden.firewall.vpn.FirewallVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Address parsing and formatting, starting the VPN service, file writing, and library helpers. */
public final class AddressUtil {

    // ---- addresses (IP literals only, never a name lookup) ----

    public static boolean isIpAddress(String text) {
        return parseAddress(text) != null;
    }

    public static byte[] parseIpv4(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) return null;
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            int v = parseNumber(parts[i], 10, 3);
            if (v < 0 || v > 255) return null;
            out[i] = (byte) v;
        }
        return out;
    }

    /** 4 bytes for an IPv4 literal, 16 for an IPv6 literal, otherwise null. */
    public static byte[] parseAddress(String text) {
        if (text == null) return null;
        String s = text.trim();
        return s.indexOf(':') < 0 ? parseIpv4(s) : parseIpv6(s);
    }

    private static byte[] parseIpv6(String s) {
        int gap = s.indexOf("::");
        // A second "::" anywhere after the first, including ":::", is rejected.
        if (gap >= 0 && s.indexOf("::", gap + 1) >= 0) return null;
        String head = gap < 0 ? s : s.substring(0, gap);
        String tail = gap < 0 ? "" : s.substring(gap + 2);
        // Without a gap the whole string is the head, so only then may the head end in dotted
        // IPv4; the tail always may.
        byte[] front = groups(head, gap < 0);
        byte[] back = groups(tail, true);
        if (front == null || back == null) return null;
        int used = front.length + back.length;
        // Without "::" the groups must fill all 16 bytes; with it, at least one zero group must
        // remain for the gap. For example, "2001:db8::1" gives a 4-byte front and a 2-byte back,
        // and bytes 4 to 13 stay zero.
        if (gap < 0 ? used != 16 : used > 14) return null;
        byte[] out = new byte[16];
        System.arraycopy(front, 0, out, 0, front.length);
        // The back part is right-aligned, so the gap between front and back stays zero.
        System.arraycopy(back, 0, out, 16 - back.length, back.length);
        return out;
    }

    /** Colon-separated hex groups; the last may be dotted IPv4 when allowed. */
    private static byte[] groups(String s, boolean ipv4Tail) {
        if (s.isEmpty()) return new byte[0];
        String[] parts = s.split(":", -1);
        byte[] v4 = null;
        int n = parts.length;
        if (ipv4Tail && parts[n - 1].indexOf('.') >= 0) {
            v4 = parseIpv4(parts[n - 1]);
            if (v4 == null) return null;
            n--;
        }
        byte[] out = new byte[n * 2 + (v4 == null ? 0 : 4)];
        for (int i = 0; i < n; i++) {
            int v = parseNumber(parts[i], 16, 4);
            if (v < 0) return null;
            out[2 * i] = (byte) (v >> 8);
            out[2 * i + 1] = (byte) v;
        }
        if (v4 != null) System.arraycopy(v4, 0, out, n * 2, 4);
        return out;
    }

    private static int parseNumber(String s, int radix, int maxDigits) {
        // Returns -1 for an empty string, too many digits or a non-digit; the digit cap keeps
        // values within 999 or 0xffff, so int never overflows. Character.digit accepts both hex
        // cases.
        if (s.isEmpty() || s.length() > maxDigits) return -1;
        int v = 0;
        for (int i = 0; i < s.length(); i++) {
            int d = Character.digit(s.charAt(i), radix);
            if (d < 0) return -1;
            v = v * radix + d;
        }
        return v;
    }

    /** An IPv4-mapped IPv6 address (::ffff:a.b.c.d) becomes its 4 bytes; others are unchanged. */
    public static byte[] normalizeAddress(byte[] addr) {
        // A mapped address has bytes 0 to 9 zero and bytes 10 and 11 equal to 0xff, which is -1 as
        // a signed byte. Every other input is returned as the same array.
        if (addr.length != 16 || addr[10] != -1 || addr[11] != -1) return addr;
        for (int i = 0; i < 10; i++) {
            if (addr[i] != 0) return addr;
        }
        byte[] out = new byte[4];
        System.arraycopy(addr, 12, out, 0, 4);
        return out;
    }

    public static byte[] normalize(byte[] addr) {
        return normalizeAddress(addr);
    }

    /** Dotted IPv4, or IPv6 in lower case with the longest run of zero groups shortened to "::". */
    public static String formatAddress(byte[] addr) {
        if (addr.length == 4) {
            return (addr[0] & 0xff) + "." + (addr[1] & 0xff) + "." + (addr[2] & 0xff) + "." + (addr[3] & 0xff);
        }
        int[] g = new int[8];
        // Any array that is not 4 bytes is read as eight 16-bit groups.
        for (int i = 0; i < 8; i++) g[i] = Utils.readU16(addr, 2 * i);
        // Starting at 1 means only runs of two or more zero groups are shortened, so a single zero
        // group prints as "0". Among equal runs the first wins because the comparison is strict.
        int bestStart = -1, bestLength = 1;
        for (int i = 0; i < 8; ) {
            int j = i;
            while (j < 8 && g[j] == 0) j++;
            if (j - i > bestLength) {
                bestStart = i;
                bestLength = j - i;
            }
            i = j == i ? i + 1 : j;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                sb.append("::");
                // After "::" the run is skipped, and the separator check below stops a third
                // colon. Example: groups 2001 db8 0 0 1 0 0 1 give "2001:db8::1:0:0:1", and all
                // zeros give "::".
                i += bestLength - 1;
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') sb.append(':');
            sb.append(Integer.toHexString(g[i]));
        }
        return sb.toString();
    }

    public static String format(byte[] addr) {
        return formatAddress(addr);
    }

    // ---- app ----

    public static void startVpn(MainActivity activity, CaptureMode mode) {
        // The mode travels as its enum name and onStartCommand turns it back with valueOf; this
        // call does not ask for VPN consent.
        activity.startService(new Intent(activity, FirewallVpnService.class)
                .setAction(FirewallVpnService.ACTION_START).putExtra(FirewallVpnService.EXTRA_MODE, mode.name()));
    }

    public static void writeText(File file, String text) {
        // The file is overwritten, and an IOException comes back as an unchecked RuntimeException.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static Task launch(TaskScope scope, Object context, SuspendTask block, int mask) {
        return scope.launch(block);
    }

    // ---- library helpers merged into this class ----

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Command initializer) {
        return new LazyValue(mode, initializer);
    }

    public static LazyValue createLazy(LazyMode mode, Command initializer) {
        return new LazyValue(mode, initializer);
    }

    /** The completion that keeps the thread state while an undispatched coroutine runs, if any. */
    public static ThreadLocalCoroutineContext undispatchedCompletion(ContinuationHandle handle, CoroutineCtx context, Object state) {
        // Both conditions must hold; the state is stored on the completion before it is returned.
        if (!(handle instanceof ThreadLocalCoroutineContext) || context.get(UndispatchedMarker.KEY) == null) return null;
        ThreadLocalCoroutineContext completion = (ThreadLocalCoroutineContext) handle;
        completion.setThreadLocal(context, state);
        return completion;
    }

    public static SpatialEffectsSpec motionSpec(EffectKind kind, Composer composer) {
        return new SpatialEffectsSpec(kind);
    }

    /** A library text-field body that no screen reaches; it emits nothing. */
    public static void composeContent(FieldState field, Action action, StyleSpec style, StyleSpec secondStyle,
                                      UiModifier modifier, boolean flag, ColorSpec colors, Composer composer, int changed) {
    }
}
