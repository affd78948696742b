/*
 * Validates and normalises user-entered rule values. validateInput trims the value, picks a check
 * by the rule type's ordinal, and returns an error message, or null when the value is accepted.
 * The domain check applies domainLabelPattern to each dot-separated label, and the app check
 * applies packageNamePattern. globToRegex turns a star wildcard pattern into a regex, and
 * normalizeUrl strips a short scheme prefix and lowercases only the host part.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class InputValidator {
    /**
     * A label is 1 to 63 characters of lowercase letters, digits, underscore or star, with hyphens
     * allowed only inside; "ads" and "*" match, "-ads" does not.
     */
    public static final RegexHolder domainLabelPattern = new RegexHolder("^[a-z0-9_*]([a-z0-9_*-]{0,61}[a-z0-9_*])?$");
    /**
     * Needs at least two dot-separated segments, the first starting with a letter, so
     * "com.example.app" matches and "app" does not.
     */
    public static final RegexHolder packageNamePattern = new RegexHolder("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+$");

    /**
     * Fixed set of two-label public suffixes.
     */
    public static final Set publicSuffixes = ImmutableSets.setOf(new String[]{"co.uk", "org.uk", "ac.uk", "gov.uk", "com.au", "net.au", "org.au", "co.nz", "co.jp", "ne.jp", "com.br", "com.cn", "com.mx", "co.in", "co.za", "com.tr", "com.sg", "com.hk", "co.kr"});

    public static RegexHolder globToRegex(String pattern) {
        pattern.getClass();
        StringBuilder sb = new StringBuilder();
        int len = pattern.length();
        // Each star becomes ".*" and every other character is quoted as a literal, so "a*b"
        // becomes quoted a, then ".*", then quoted b.
        for (int idx = 0; idx < len; idx++) {
            char c = pattern.charAt(idx);
            String regexPart;
            if (c == '*') {
                regexPart = ".*";
            } else {
                String charStr = String.valueOf(c);
                charStr.getClass();
                regexPart = Pattern.quote(charStr);
                regexPart.getClass();
            }
            sb.append(regexPart);
        }
        return new RegexHolder(sb.toString());
    }

    public static String normalizeUrl(String input) {
        input.getClass();
        String normalized = StringUtil.trim(input).toString();
        int schemeEnd = StringUtil.indexOfString(normalized, "://", 0, false, 6);
        // Only a scheme separator near the start counts as a scheme prefix
        if (1 <= schemeEnd && schemeEnd < 11) {
            normalized = normalized.substring(schemeEnd + 3);
        }
        int slashIdx = StringUtil.indexOfChar(normalized, '/', 0, 6);
        // Without a slash, the whole remainder is the host and is lowercased. Otherwise only the
        // part before the first slash is lowercased and the path keeps its case, so
        // "Ads.Example.com/Path" becomes "ads.example.com/Path".
        if (slashIdx < 0) {
            String lower = normalized.toLowerCase(Locale.ROOT);
            lower.getClass();
            return lower;
        }
        String hostPart = normalized.substring(0, slashIdx).toLowerCase(Locale.ROOT);
        hostPart.getClass();
        normalized = hostPart.concat(normalized.substring(slashIdx));
        return normalized;
    }

    public static String validateInput(RuleType type, String value) {
        type.getClass();
        value.getClass();
        String trimmed = StringUtil.trim(value).toString();
        // Whitespace-only input is empty after trimming, so it gets the same message as empty
        // input.
        if (trimmed.length() == 0) {
            return "Enter a value.";
        }
        // Cases follow the RuleType ordinal: 0 is an IP address, 1 an IP range, 2 a domain, 3 a
        // URL, and 4 an app package, as their messages show.
        switch (type.ordinal()) {
            case 2:
                String lowerStep = trimmed.toLowerCase(Locale.ROOT);
                lowerStep.getClass();
                // Trailing dots are removed before the 253-character length check, so
                // "example.com." is checked as "example.com".
                String noTrailingDot = StringUtil.trimEnd(lowerStep, '.');
                if (noTrailingDot.length() > 253) {
                    return "The domain is too long.";
                } else if (StringUtil.containsString(noTrailingDot, "://", false) || StringUtil.containsChar(noTrailingDot, '/')) {
                    return "Enter only the domain, without http:// or a path. Use a URL entry for paths.";
                } else {
                    // Every label must match domainLabelPattern, and the first label that fails
                    // returns the domain message. An empty label fails the pattern, since it needs
                    // at least one character.
                    List labels = StringUtil.split(noTrailingDot, new char[]{'.'});
                    if (!labels.isEmpty()) {
                        for (Object obj : labels) {
                            String label = (String) obj;
                            RegexHolder pat = domainLabelPattern;
                            pat.getClass();
                            label.getClass();
                            if (!((Pattern) pat.pattern).matcher(label).matches()) {
                                return "Enter a valid domain, for example ads.example.com or *.example.com.";
                            }
                        }
                        return null;
                    }
                    return null;
                }
            case 0:
                return AddressUtil.isIpAddress(trimmed) ? null : "Enter a valid IPv4 or IPv6 address.";
            case 1:
                Object parsed = Utils.parseIpRange(trimmed);
                // A value passes only when it parses and also contains a slash or a hyphen.
                if (parsed == null || (!StringUtil.containsChar(trimmed, '/') && !StringUtil.containsChar(trimmed, '-'))) {
                    return "Use CIDR notation (192.0.2.0/24) or a range (192.0.2.1-192.0.2.99).";
                }
                return null;
            case 3:
                int i = 0;
                int iterLen = trimmed.length();
                // Any whitespace character fails. Trimming already removed whitespace at the ends,
                // so this catches inner spaces.
                while (i < iterLen) {
                    char cur = trimmed.charAt(i++);
                    if (CharMatchers.isWhitespace(cur)) {
                        return "A URL cannot contain spaces.";
                    }
                }
                return null;
            case 4:
                RegexHolder pkgPat = packageNamePattern;
                pkgPat.getClass();
                if (((Pattern) pkgPat.pattern).matcher(trimmed).matches()) {
                    return null;
                }
                // A package name that does not match leaves the switch and falls through to the
                // shared app message below.
                break;
            default:
                Failures.noBranchMatched();
                return null;
        }
        return "Choose an app or enter its package name, for example com.example.app.";
    }
}
