/*
 * Builds the traffic-log row and the button variants on top of Widgets, plus helpers for
 * composable lambdas, content styling and packed colours. The three buttons differ only in the
 * widget kind name they pass. connectionRow turns one ConnectionRecord into a headline text, a
 * details text and a time text.
 */
package unnamed;

// The traffic log row and the three kinds of button, plus Compose's composable lambda, content styling and colour packing.
public final class Components {
    /**
     * Returns a new UiLambda built from key and block on every call.
     */
    public static UiLambda lambda(int key, Object block, Composer composer) {
        return new UiLambda(key, block);
    }

    // Bit 2 of defaults means enabled takes its default, true.
    public static void button(Command onClick, ws0 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        // For example, enabled false with defaults 4 still gives an enabled button.
        Widgets.button("Button", onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void outlinedButton(Command onClick, ws0 modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button("OutlinedButton", onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void textButton(Command onClick, ws0 modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button("TextButton", onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    // One traffic log row: host, then app, protocol, port, last status and counts.
    public static void connectionRow(ConnectionRecord record, boolean selected, Command onClick, Composer composer, int changed) {
        // Falls back to the remote IP when no domain is known.
        String host = record.domain != null ? record.domain : record.remoteIp;
        String details = record.appName + " \u00b7 " + record.protocol.name() + " " + record.remotePort + " \u00b7 " + record.lastStatus.label + " \u00b7 "
                + UiSupport.pluralize(record.totalCount, "connection", "connections") + ", " + UiSupport.formatCount(record.blockedCount) + " blocked";
        s30 modifier = Selection.clickable(EmptyModifier.INSTANCE, onClick);
        // Selection only adds a selected=true entry to the clickable modifier. The trailing slot
        // shows lastSeen, formatted.
        Widgets.listItem(CommonUi.text(host), selected ? modifier.with("selected", Boolean.TRUE) : modifier, null, CommonUi.text(details), null,
                CommonUi.text(TimeFormat.format(record.lastSeen)), composer);
    }

    // ProvideContentColorTextStyle: the stand-in keeps no colours, so it runs the content.
    public static void styledContent(long color, Spec spec, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    // Compose's Color(x, y, z, alpha, space): three half floats, a 10-bit alpha and the 6-bit space id.
    public static long toColor(float c0, float c1, float c2, float alpha, ColorSpaceBase space) {
        // Alpha is clamped to the range 0..1 and rounded to ten bits. For example, 0.5 gives
        // 0.5*1023+0.5 = 512.
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        // From the top bit down: c0 fills bits 63-48, c1 bits 47-32, c2 bits 31-16, alpha bits
        // 15-6 and the space id bits 5-0.
        return (long) half(c0) << 48 | (long) half(c1) << 32 | (long) half(c2) << 16 | a << 6 | (space.id & 0x3f);
    }

    /**
     * Rebiases the float exponent by subtracting 112 and keeps the top ten mantissa bits. For
     * example, 1.0f gives exponent 15 and 0x3C00. A value too small for this gives signed zero,
     * and one too large gives signed infinity.
     */
    static int half(float f) {
        int bits = Float.floatToIntBits(f);
        int sign = bits >>> 16 & 0x8000;
        int exp = (bits >>> 23 & 0xff) - 112;
        if (exp <= 0) {
            return sign;
        }
        return exp >= 31 ? sign | 0x7c00 : sign | exp << 10 | (bits >>> 13 & 0x3ff);
    }
}
