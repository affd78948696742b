// Stand-in for kotlinx.serialization's KSerializer as a serializer type: writes a value as an org.json value and reads it back.
package unnamed;

public interface JsonCodec extends DecodeStrategy {
    // Returns a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL.
    Object toJson(Object value);
}
