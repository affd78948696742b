// Stand-in for kotlin.text.startsWith(prefix, ignoreCase).
package unnamed;

public final class TextMatch {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
