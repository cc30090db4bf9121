package app.menu

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import eu.ralsaren.fiscalizationlibrary.util.BDecimal
import java.io.IOException

class BDecimalTypeAdapter : TypeAdapter<BDecimal>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): BDecimal? {
        // Reads the object write produces; "value" alone is enough, as its text keeps the scale.
        var value: BDecimal? = null
        reader?.beginObject()
        while (reader?.hasNext() == true) {
            if (reader.nextName() == "value") {
                // write gives a null value as the string "null".
                val text = reader.nextString()
                if (text != "null") value = BDecimal(text)
            } else {
                reader.skipValue()
            }
        }
        reader?.endObject()
        return value
    }

    @kotlin.jvm.Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: BDecimal?) {
        // Writes an object with value, scale and precision; if the writer is null, every call does
        // nothing.
        writer?.beginObject()
        writer?.name("value")
        // A null value is written as the string "null", with null scale and precision.
        writer?.value(value.toString())
        writer?.name("scale")
        writer?.value(value?.scale())
        writer?.name("precision")
        writer?.value(value?.precision())
        writer?.endObject()
    }
}
