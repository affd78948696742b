// Stand-in for an R8-merged class: ComposeUiNode setters, Alignment constants, and the app's count/byte formatting (UiSupport's).
package unnamed;

public final class q2 {
    public static final bo A = NodeSetter.MODIFIER;
    public static final bo B = NodeSetter.LOCALS;
    public static final bo C = NodeSetter.MEASURE_POLICY;
    public static final bo D = NodeSetter.KEY_HASH;
    public static final we o = UiConstants.TOP;
    public static final we p = UiConstants.CENTER;
    public static final ve r = UiConstants.START;
    public static final ve s = UiConstants.CENTER;

    private q2() {
    }

    public static String formatCount(long n) {
        return UiSupport.formatCount(n);
    }

    public static String formatBytes(long bytes) {
        return UiSupport.formatBytes(bytes);
    }
}
