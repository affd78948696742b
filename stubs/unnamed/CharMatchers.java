// Stand-in for kotlin.text.isWhitespace (Java whitespace or space separator).
package unnamed;

public final class CharMatchers {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
