// Stand-in for kotlinx.serialization's JsonConfiguration / JsonBuilder (mutable while a Codec configures it).
package unnamed;

/**
 * Only four of the library's options exist here.
 */
public final class JsonConfiguration {
    public boolean prettyPrint;
    public boolean ignoreUnknownKeys;
    public boolean encodeDefaults;
    public boolean coerceInputValues;

    public JsonConfiguration() {
    }

    public JsonConfiguration(JsonConfiguration from) {
        this.prettyPrint = from.prettyPrint;
        this.ignoreUnknownKeys = from.ignoreUnknownKeys;
        this.encodeDefaults = from.encodeDefaults;
        this.coerceInputValues = from.coerceInputValues;
    }
}
