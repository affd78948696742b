// Stand-in for kotlin.text.Regex (nativePattern).
package unnamed;

import java.util.regex.Pattern;

public final class RegexHolder {
    public final Object pattern;

    public RegexHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
