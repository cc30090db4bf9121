/*
 * Wraps every Gson adapter so that a JSON object carrying a "results" field that is itself an
 * object or array is decoded from that field instead of from the whole object, while writing
 * passes straight through. For each requested type the factory takes the next adapter in Gson's
 * chain plus the tree adapter, and the reader peeks the first token to choose between direct
 * streaming and building a tree first.
 */
package si.ralsaren.vet.rest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapterFactory ki razpakira JSON response wrapper-je.
 *
 * Če je odziv objekt s poljem "results" (objekt ali array), se deserializira vsebina
 * tega polja; sicer se deserializira celoten odziv.
 */
public class ItemTypeAdapter implements TypeAdapterFactory {
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so delegate calls do not loop back into the
        // unwrapping logic.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            public T read(JsonReader in) throws IOException {
                JsonToken peek = in.peek();
                if (peek == JsonToken.BEGIN_ARRAY)
                    return delegate.read(in);
                if (peek == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (peek == JsonToken.BEGIN_OBJECT) {
                    // The object is read fully into a tree because "results" may come after other
                    // fields and the stream cannot be rewound.
                    JsonElement jsonElement = elementAdapter.read(in);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("results")) {
                            JsonElement resultsElement = jsonObject.get("results");
                            // For example {"count":2,"results":[...]} decodes just the array,
                            // while {"results":"x"} or a null results value falls through and the
                            // whole object is decoded.
                            if (resultsElement.isJsonObject() || resultsElement.isJsonArray())
                                return delegate.fromJsonTree(resultsElement);
                        }
                    }
                    return delegate.fromJsonTree(jsonElement);
                }
                return delegate.read(in);
            }
        }.nullSafe();
    }
}
