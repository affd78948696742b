// Stand-in for kotlinx.serialization's Json: text goes through org.json, values through the serializer's toJson/fromJson.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Json {
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;

    public Json(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }

    public String encode(JsonCodec serializer, Object value) {
        Object json = serializer.toJson(value);
        try {
            if (this.configuration.prettyPrint && json instanceof JSONObject) {
                // Indents by two spaces, while kotlinx.serialization's prettyPrint indents by four
                // by default.
                return ((JSONObject) json).toString(2);
            }
            if (this.configuration.prettyPrint && json instanceof JSONArray) {
                return ((JSONArray) json).toString(2);
            }
            return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Throws on malformed text or on text after the value.
    public Object decode(DecodeStrategy deserializer, String text) {
        try {
            // org.json's tokener also accepts single-quoted and unquoted strings, which
            // kotlinx.serialization's default Json rejects.
            JSONTokener tokener = new JSONTokener(text);
            Object json = tokener.nextValue();
            if (tokener.nextClean() != 0) {
                throw new IllegalArgumentException("Unexpected text after the JSON value");
            }
            return deserializer.fromJson(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
