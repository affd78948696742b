/*
 * Turns a settings switch into a one-field change of TunnelSettings. The tag is mapped to a
 * constructor index, and change wraps that index with the new value in a Transform for the
 * callbacks. with builds a copy where only that index takes the new value.
 */
package unnamed;

import java.util.List;

/** A settings switch: passes the callbacks a transform that sets the switch's field; tag picks the field. */
public final class ToggleCallback implements SettingsCallbacks {
    public final SettingsCallbacks callbacks;
    public final byte tag;

    public ToggleCallback(SettingsCallbacks callbacks, byte tag) {
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object checked) {
        int field;
        // Tag to field index: 12 runInBackground, 4 clearLogOnStart, 7 recordAllowedTraffic, 8
        // blockQuic, 9 routeIpv6, 10 captureLocalNetwork, 11 localRelay, 5 dynamicColor; any other
        // tag sets confirmDelete.
        switch (tag) {
            case 12: field = 0; break;
            case 4: field = 7; break;
            case 7: field = 4; break;
            case 8: field = 2; break;
            case 9: field = 3; break;
            case 10: field = 5; break;
            case 11: field = 8; break;
            case 5: field = 15; break;
            default: field = 16; break;
        }
        return callbacks.invoke(change(field, checked));
    }

    /** A transform that replaces one TunnelSettings field, by its constructor index. */
    public static Transform change(int field, Object value) {
        return settings -> with((TunnelSettings) settings, field, value);
    }

    public static TunnelSettings with(TunnelSettings s, int f, Object v) {
        // Every argument except index f is a placeholder, because the mask sets all 17 bits but
        // bit f, so copy keeps the settings' own value for each of them. For f = 5 the mask is
        // 0x1FFDF, and only captureLocalNetwork takes v.
        return TunnelSettings.copy(s, f == 0 && (Boolean) v, f == 1 && (Boolean) v, f == 2 && (Boolean) v, f == 3 && (Boolean) v,
                f == 4 && (Boolean) v, f == 5 && (Boolean) v, f == 6 ? (List) v : null, f == 7 && (Boolean) v, f == 8 && (Boolean) v,
                f == 9 ? (Integer) v : 0, f == 10 ? (String) v : null, f == 11 ? (AppFilterMode) v : null, null, null,
                f == 14 ? (ThemeMode) v : null, f == 15 && (Boolean) v, f == 16 && (Boolean) v, 0x1FFFF & ~(1 << f));
    }
}
