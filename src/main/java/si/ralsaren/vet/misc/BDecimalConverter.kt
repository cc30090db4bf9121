package si.ralsaren.vet.misc

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import app.menu.BDecimalTypeAdapter

import eu.ralsaren.fiscalizationlibrary.util.BDecimal

/**
 * Custom converter to convert BDecimal class to Json
 */
class BDecimalConverter : TypeAdapter<BDecimal>() {
    /**
     * Writes an object holding value as a string plus scale and precision. A null out makes every
     * call a no-op, and a null value writes "null".
     */
    override fun write(out: JsonWriter?, value: BDecimal?) {
        out?.beginObject()
        out?.name("value")
        out?.value(value.toString())
        out?.name("scale")
        out?.value(value?.scale())
        out?.name("precision")
        out?.value(value?.precision())
        out?.endObject()
    }

    /**
     * Reads the object write produces. BDecimalTypeAdapter writes the same object, so its read is
     * used; the "null" text a null value is written as reads back as null.
     */
    override fun read(reader: JsonReader?): BDecimal? = BDecimalTypeAdapter().read(reader)

}
