// Stand-in for kotlinx.serialization's ListSerializer(element): a JSON array of the elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public final class ListSerializer implements KSerializer {
    public final JsonCodec element;

    public ListSerializer(JsonCodec element) {
        this.element = element;
    }

    @Override
    public Object toJson(Object value) {
        JSONArray array = new JSONArray();
        for (Object item : (List<?>) value) {
            array.put(this.element.toJson(item));
        }
        return array;
    }

    @Override
    public Object fromJson(Object json) {
        if (!(json instanceof JSONArray)) {
            throw new IllegalArgumentException("Expected a JSON array");
        }
        JSONArray array = (JSONArray) json;
        List<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(this.element.fromJson(array.opt(i)));
        }
        return list;
    }
}
