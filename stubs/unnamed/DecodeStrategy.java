// Stand-in for kotlinx.serialization's DeserializationStrategy: reads a value from an org.json value.
package unnamed;

public interface DecodeStrategy {
    // json is a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL.
    Object fromJson(Object json);
}
