package si.ralsaren.vet.misc

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import eu.ralsaren.fiscalizationlibrary.util.BDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import si.ralsaren.vet.rest.DateTimeTypeConverter
import si.ralsaren.vet.rest.LocalDateTimeTypeConverter

/**
 * Simple class to hold the shared Gson instance. This provides necessary TypeConverters for DateTime, LocalDateTime and BDecimal types.
 */
object GsonUtil {
    /**
     * Adapters are registered for these exact types only. The date format applies to
     * java.util.Date, while the Joda types go through their own adapters.
     */
    var gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        .registerTypeAdapter(BDecimal::class.java, BDecimalConverter())
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeConverter())
        .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
        .create()
}
