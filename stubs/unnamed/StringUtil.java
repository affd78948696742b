// Stand-in for kotlin.text string helpers (trim, split, substringBefore/After, contains, indexOf, isBlank).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtil {
    public static CharSequence trim(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && CharMatchers.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && CharMatchers.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    public static String trimEnd(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringAfter(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(i + 1);
    }

    public static boolean containsChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean containsText(String s, String part, boolean ignoreCase) {
        return indexOfString(s, part, 0, ignoreCase, 0) >= 0;
    }

    public static boolean containsString(String s, String part, boolean ignoreCase) {
        return containsText(s, part, ignoreCase);
    }

    public static int indexOfString(String s, String part, int from, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return s.indexOf(part, Math.max(0, from));
        }
        for (int i = Math.max(0, from); i <= s.length() - part.length(); i++) {
            if (s.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfChar(String s, char c, int from, int mask) {
        return s.indexOf(c, Math.max(0, from));
    }

    // Splits on every occurrence, keeping empty pieces (also leading and trailing ones).
    public static List split(String s, String delimiter) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = s.indexOf(delimiter); i >= 0; i = s.indexOf(delimiter, start)) {
            parts.add(s.substring(start, i));
            start = i + delimiter.length();
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static List split(String s, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (String.valueOf(delimiters).indexOf(s.charAt(i)) >= 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static List splitOn(String s, char[] delimiters) {
        return split(s, delimiters);
    }

    public static boolean isBlank(String s) {
        // A null string counts as blank here, as with Kotlin's isNullOrBlank, whereas Kotlin's
        // isBlank throws on null.
        return s == null || trim(s).length() == 0;
    }
}
