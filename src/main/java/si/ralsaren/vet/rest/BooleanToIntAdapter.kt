/*
 * Gson adapter that reads a loosely typed JSON value into a nullable Int and writes it back as a
 * plain number or null. Reading accepts numbers, booleans, and strings that hold either a boolean
 * word or an integer, mapping true to 1 and false to 0. Anything it cannot read becomes null
 * instead of an error.
 */
package si.ralsaren.vet.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanToIntAdapter: JsonDeserializer<Int?>, JsonSerializer<Int?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Int? {
        if (json == null || json.isJsonNull) {
            return null
        }
        // Any exception from the Gson accessors is swallowed, so a malformed value yields null
        // rather than failing the whole parse.
        return try {
            when {
                json.isJsonPrimitive -> {
                    val primitive = json.asJsonPrimitive
                    when {
                        // asInt narrows through Number.intValue, so 3.7 becomes 3.
                        primitive.isNumber -> primitive.asInt
                        primitive.isBoolean -> if (primitive.asBoolean) 1 else 0
                        primitive.isString -> {
                            val stringValue = primitive.asString
                            // Examples: "TRUE" gives 1, "42" gives 42, a blank string gives null,
                            // and "abc" gives null through toIntOrNull.
                            when {
                                stringValue.equals("true", ignoreCase = true) -> 1
                                stringValue.equals("false", ignoreCase = true) -> 0
                                stringValue.isBlank() -> null
                                else -> stringValue.toIntOrNull()
                            }
                        }
                        else -> null
                    }
                }
                else -> null
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Writes a JSON number, never a boolean, so a value that was read from true goes back out as
     * 1.
     */
    override fun serialize(src: Int?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(src)
        }
    }
}
