/*
 * Gson converter between Joda DateTime and JSON strings. Writing uses DateTime.toString, an
 * ISO-8601 text with offset, which the DateTime string constructor reads back. Text that fails to
 * parse deserializes to null.
 */
package si.ralsaren.vet.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

internal class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTime? {
        try {
            // Only IllegalArgumentException is caught, so other exceptions, such as those from
            // asString on an element it rejects, still propagate.
            return DateTime(json.asString)
        } catch (e: IllegalArgumentException) {
            return null
        }

    }

    override fun serialize(src: DateTime, srcType: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.toString())
    }
}
