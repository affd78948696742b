/*
 * Converts the app's data objects to org.json values and back, with the layout chosen by the kind
 * byte fixed at construction. toJson writes every field under its own name, enums as their names
 * and absent strings as JSON null. fromJson reads each field back through small helpers that turn
 * JSON null into Java null and missing arrays into empty lists. Lists of entries go through a
 * ListSerializer that wraps a serializer of the element kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// JSON form of the app's data: kind 0 BlockEntry, 1 TunnelSettings, 2 ConnectionRecord, 3 RuleList, 4 an enum by name, 5 PortForwardRule.
// A missing key takes its default, so older files still load; an entry's type and value and a RuleList's rules are required.
public class DataSerializer implements KSerializer {
    /**
     * The kind chooses the layout in both directions; enumType is consulted only when kind is 4.
     */
    public final byte kind;
    public final Class enumType;

    public DataSerializer(byte kind, Class enumType) {
        this.kind = kind;
        this.enumType = enumType;
    }

    /**
     * Returns this same instance, since it already is the KSerializer.
     */
    public final KSerializer serializer() {
        return this;
    }

    @Override
    public final Object toJson(Object value) {
        try {
            JSONObject o = new JSONObject();
            switch (kind) {
                case 0:
                    BlockEntry e = (BlockEntry) value;
                    // JSONObject.put returns the same object, so the chain builds and returns a
                    // single object.
                    return o.put("id", e.id).put("type", e.type.name()).put("value", e.value).put("target", e.target.name())
                            .put("enabled", e.enabled).put("label", e.label).put("note", e.note).put("createdAt", e.createdAt)
                            .put("updatedAt", e.updatedAt).put("hitCount", e.hitCount).put("lastHit", e.lastHit);
                case 1:
                    TunnelSettings s = (TunnelSettings) value;
                    // The app list is written as a JSON array, and enum settings are stored by
                    // name.
                    return o.put("runInBackground", s.runInBackground).put("blockUnmatched", s.blockUnmatched).put("blockQuic", s.blockQuic)
                            .put("routeIpv6", s.routeIpv6).put("recordAllowedTraffic", s.recordAllowedTraffic)
                            .put("captureLocalNetwork", s.captureLocalNetwork).put("apps", new JSONArray(s.apps))
                            .put("clearLogOnStart", s.clearLogOnStart).put("localRelay", s.localRelay).put("maxConnections", s.maxConnections)
                            .put("dnsServer", s.dnsServer).put("appFilterMode", s.appFilterMode.name()).put("dnsMode", s.dnsMode.name())
                            .put("fallbackDnsMode", s.fallbackDnsMode.name()).put("theme", s.theme.name()).put("dynamicColor", s.dynamicColor)
                            .put("confirmDelete", s.confirmDelete);
                case 2:
                    ConnectionRecord r = (ConnectionRecord) value;
                    // Nullable strings go through nullable, so their keys are still written and
                    // hold JSON null.
                    return o.put("id", r.id).put("protocol", r.protocol.name()).put("uid", r.uid).put("packageName", nullable(r.packageName))
                            .put("appName", nullable(r.appName)).put("remoteIp", r.remoteIp).put("remotePort", r.remotePort)
                            .put("ipVersion", r.ipVersion).put("domain", nullable(r.domain))
                            .put("domainSource", r.domainSource == null ? JSONObject.NULL : r.domainSource.name()).put("url", nullable(r.url))
                            .put("firstSeen", r.firstSeen).put("lastSeen", r.lastSeen).put("totalCount", r.totalCount)
                            .put("blockedCount", r.blockedCount).put("bytesSent", r.bytesSent).put("bytesReceived", r.bytesReceived)
                            .put("lastStatus", r.lastStatus.name()).put("ruleKey", nullable(r.ruleKey)).put("matchedEntry", nullable(r.matchedEntry))
                            .put("note", nullable(r.note)).put("dnsQueryTypes", new JSONArray(r.dnsQueryTypes))
                            .put("resolvedAddresses", new JSONArray(r.resolvedAddresses));
                case 3:
                    // Writes all the rules under one key, each through the BlockEntry serializer.
                    return o.put("rules", BlockEntry.Companion.listJson(((RuleList) value).rules));
                case 5:
                    PortForwardRule p = (PortForwardRule) value;
                    return o.put("name", nullable(p.name)).put("listenPort", p.listenPort).put("targetHost", p.targetHost)
                            .put("targetPort", p.targetPort);
                default:
                    // Kind 4 and any other unlisted kind land here, so value must be an Enum, and
                    // its name becomes the JSON value.
                    return ((Enum) value).name();
            }
        } catch (JSONException e) {
            // JSON errors surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object fromJson(Object json) {
        if (kind == 4) {
            // An unknown name makes Enum.valueOf throw IllegalArgumentException.
            return Enum.valueOf(enumType, (String) json);
        }
        JSONObject o = (JSONObject) json;
        switch (kind) {
            case 0:
                // Taken once, so a file missing both timestamps gets a createdAt equal to its
                // updatedAt.
                long now = System.currentTimeMillis();
                // An unknown type or target name throws from valueOf. A missing id becomes the
                // empty string, and a missing enabled becomes true.
                return new BlockEntry(o.optString("id", ""), RuleType.valueOf(required(o, "type")), required(o, "value"),
                        RuleTarget.valueOf(o.optString("target", "BLOCK")), o.optBoolean("enabled", true), o.optString("label", ""),
                        o.optString("note", ""), o.optLong("createdAt", now), o.optLong("updatedAt", now), o.optLong("hitCount", 0L),
                        o.optLong("lastHit", 0L));
            case 1:
                // Missing keys take the defaults listed here. For example, no maxConnections gives
                // 5000, and no blockQuic gives true.
                return new TunnelSettings(o.optBoolean("runInBackground", false), o.optBoolean("blockUnmatched", false),
                        o.optBoolean("blockQuic", true), o.optBoolean("routeIpv6", true), o.optBoolean("recordAllowedTraffic", true),
                        o.optBoolean("captureLocalNetwork", false), strings(o, "apps"), o.optBoolean("clearLogOnStart", true),
                        o.optBoolean("localRelay", false), o.optInt("maxConnections", 5000), o.optString("dnsServer", "1.1.1.1"),
                        AppFilterMode.valueOf(o.optString("appFilterMode", "ALL_APPS")), DnsMode.valueOf(o.optString("dnsMode", "DEFAULT")),
                        DnsMode.valueOf(o.optString("fallbackDnsMode", "DEFAULT")), ThemeMode.valueOf(o.optString("theme", "SYSTEM")),
                        o.optBoolean("dynamicColor", true), o.optBoolean("confirmDelete", true));
            case 2:
                // A missing or null domainSource yields a null source rather than a valueOf
                // failure.
                String source = text(o, "domainSource");
                // By default a record reads as seen once (totalCount 1), with uid -1, protocol TCP
                // and status ALLOWED.
                return new ConnectionRecord(o.optString("id", ""), Protocol.valueOf(o.optString("protocol", "TCP")), o.optInt("uid", -1),
                        text(o, "packageName"), text(o, "appName"), o.optString("remoteIp", ""), o.optInt("remotePort", 0),
                        o.optInt("ipVersion", 4), text(o, "domain"), source == null ? null : FlowSource.valueOf(source), text(o, "url"),
                        o.optLong("firstSeen", 0L), o.optLong("lastSeen", 0L), o.optLong("totalCount", 1L), o.optLong("blockedCount", 0L),
                        o.optLong("bytesSent", 0L), o.optLong("bytesReceived", 0L), FlowVerdict.valueOf(o.optString("lastStatus", "ALLOWED")),
                        text(o, "ruleKey"), text(o, "matchedEntry"), text(o, "note"), strings(o, "dnsQueryTypes"),
                        strings(o, "resolvedAddresses"));
            case 5:
                // Missing ports read as 0 and a missing targetHost as the empty string, as
                // org.json's opt methods return.
                return new PortForwardRule(text(o, "name"), o.optInt("listenPort"), o.optString("targetHost"), o.optInt("targetPort"));
            default:
                // Kind 3 and any other unlisted kind take this branch. A rules value that is not
                // an array fails the same way as a missing one.
                if (!(o.opt("rules") instanceof JSONArray)) {
                    throw new IllegalArgumentException("No rules in the file");
                }
                // Each element is handed to the BlockEntry serializer through ListSerializer.
                return new RuleList((List) new ListSerializer(BlockEntry.Companion).fromJson(o.opt("rules")));
        }
    }

    final Object listJson(List items) {
        // Serializes a list by wrapping this serializer in a ListSerializer.
        return new ListSerializer(this).toJson(items);
    }

    static Object nullable(String s) {
        // Maps null to JSONObject.NULL, so the key is written rather than dropped by put.
        return s == null ? JSONObject.NULL : s;
    }

    static String text(JSONObject o, String key) {
        Object v = o.opt(key);
        // Treats a missing key and JSON null alike as null. Any other value becomes its string
        // form; for example, the number 42 gives "42".
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    static String required(JSONObject o, String key) {
        // Throws with the key's name in the message, for example "Missing type".
        String v = text(o, key);
        if (v == null) {
            throw new IllegalArgumentException("Missing " + key);
        }
        return v;
    }

    static List strings(JSONObject o, String key) {
        // A missing or non-array key gives an empty list, and each element is read with optString.
        JSONArray a = o.optJSONArray(key);
        List<String> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            list.add(a.optString(i));
        }
        return list;
    }
}
