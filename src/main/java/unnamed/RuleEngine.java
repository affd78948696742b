/*
 * The constructor compiles each entry into a matcher. evaluate checks them in list order, and
 * matches tests one entry by its type against the query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Matches flows against the enabled block-list entries: IP, IP range, domain (with subdomains,
 * '*' as a wildcard), URL (its start) and app. Allow entries win over block entries; with
 * blockUnmatched, a flow no entry matches is blocked.
 */
public final class RuleEngine {
    /**
     * entries and matchers are parallel lists, and index i of one always pairs with index i of the
     * other; disabled entries and values that fail to compile are left out of both.
     */
    public final ArrayList<BlockEntry> entries = new ArrayList<>();
    /** Per entry: a Subnet for IP types, a Pattern for wildcard values, otherwise the normalized text. */
    public final ArrayList<Object> matchers = new ArrayList<>();

    public RuleEngine(List rules) {
        for (Object item : rules) {
            BlockEntry entry = (BlockEntry) item;
            Object matcher = entry.enabled ? compile(entry.type, entry.value) : null;
            if (matcher != null) {
                entries.add(entry);
                matchers.add(matcher);
            }
        }
    }

    private static Object compile(RuleType type, String value) {
        String v = value.trim();
        switch (type) {
            case IP: {
                byte[] address = AddressUtil.parseAddress(v);
                // A single address becomes a Subnet whose start and end are the same address.
                return address == null ? null : new Subnet(AddressUtil.normalizeAddress(address), AddressUtil.normalizeAddress(address));
            }
            case IP_RANGE:
                return Utils.parseIpRange(v);
            case DOMAIN:
                // "Example.COM." becomes "example.com", and APP values are only trimmed.
                v = StringUtil.trimEnd(v.toLowerCase(Locale.ROOT), '.');
                break;
            case URL:
                v = InputValidator.normalizeUrl(v);
                break;
            default:
                break;
        }
        // An empty value drops the entry. IP types returned earlier, so '*' only turns DOMAIN, URL
        // and APP values into a Pattern.
        if (v.isEmpty()) return null;
        return v.indexOf('*') >= 0 ? (Pattern) InputValidator.globToRegex(v).pattern : v;
    }

    public final MatchResult evaluate(RuleQuery query, boolean blockUnmatched) {
        BlockEntry blocking = null;
        for (int i = 0; i < entries.size(); i++) {
            BlockEntry entry = entries.get(i);
            if (!matches(entry.type, matchers.get(i), query)) continue;
            // An allow entry returns at once, even after a matching block entry.
            if (isAllow(entry)) return new MatchResult(false, entry, null);
            // With several block matches, the earliest one in the list is reported.
            if (blocking == null) blocking = entry;
        }
        if (blocking != null) return new MatchResult(true, blocking, null);
        return blockUnmatched
                ? new MatchResult(true, null, "No allow entry matches (\"Block unmatched\" policy)")
                : new MatchResult(false, null, null);
    }

    public final MatchResult match(RuleQuery query, boolean blockUnmatched) {
        return evaluate(query, blockUnmatched);
    }

    private static boolean isAllow(BlockEntry entry) {
        return entry.target == RuleTarget.ALLOW;
    }

    private static boolean matches(RuleType type, Object matcher, RuleQuery q) {
        switch (type) {
            case IP:
            case IP_RANGE:
                // A null address (DNS) never matches, and both sides are normalized, so the
                // address forms compare alike.
                return q.address != null && ((Subnet) matcher).contains(AddressUtil.normalizeAddress(q.address));
            case DOMAIN: {
                String host = q.host == null ? null : StringUtil.trimEnd(q.host.toLowerCase(Locale.ROOT), '.');
                if (host == null || host.isEmpty()) return false;
                if (matcher instanceof Pattern) return ((Pattern) matcher).matcher(host).matches();
                String domain = (String) matcher;
                // The dot keeps "example.com" from matching "badexample.com" while it still
                // matches "ads.example.com".
                return host.equals(domain) || host.endsWith("." + domain);
            }
            case URL: {
                if (q.url == null) return false;
                String url = InputValidator.normalizeUrl(q.url);
                // lookingAt anchors only at the start, so a wildcard URL works as a prefix, like
                // startsWith.
                if (matcher instanceof Pattern) return ((Pattern) matcher).matcher(url).lookingAt();
                return url.startsWith((String) matcher);
            }
            // APP falls here, so it needs the exact package name or a whole-name pattern match.
            default:
                if (q.packageName == null) return false;
                return matcher instanceof Pattern
                        ? ((Pattern) matcher).matcher(q.packageName).matches() : q.packageName.equals(matcher);
        }
    }
}
