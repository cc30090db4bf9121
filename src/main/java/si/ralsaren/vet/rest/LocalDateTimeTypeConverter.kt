/*
 * Gson converter between Joda LocalDateTime and JSON strings, which hands all parsing and
 * formatting to LocalDateTimeFormat.
 */
package si.ralsaren.vet.rest

import app.pdf.layout.LocalDateTimeFormat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDateTime

/**
 * Both directions go through LocalDateTimeFormat, so the read and write formats stay in step.
 */
internal class LocalDateTimeTypeConverter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): LocalDateTime? {
        // Nothing is caught here, so a failure in asString or in parseDateTime propagates to the
        // Gson caller and aborts that parse instead of giving null.
        return LocalDateTimeFormat.parseDateTime(json.asString)
    }

    override fun serialize(src: LocalDateTime, srcType: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(LocalDateTimeFormat.formatDateTime(src))
    }

}
