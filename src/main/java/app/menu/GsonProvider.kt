/*
 * Holds one shared Gson configured with adapters for DateTime, BDecimal and LocalDateTime, a fixed
 * date pattern, and a serialization-only exclusion strategy that works by field name.
 */
package app.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import eu.ralsaren.fiscalizationlibrary.util.BDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import si.ralsaren.vet.rest.DateTimeTypeConverter
import si.ralsaren.vet.rest.LocalDateTimeTypeConverter

object GsonProvider {

        /**
         * A field is skipped only when its name is in defaultExcludedFields, and that set is
         * empty, so as built this strategy skips nothing; it never skips whole classes.
         */
        private val exclusionStrategy = object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return defaultExcludedFields.contains(f.name)
            }

            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return false
            }
        }

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
            .registerTypeAdapter(BDecimal::class.java, BDecimalTypeAdapter())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeConverter())
            .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
            .addSerializationExclusionStrategy(exclusionStrategy)
            .create()

    private val defaultExcludedFields = setOf<String>()
    private val excludedFields = setOf("anUserSupervising")
    /**
     * Unlike the strategy used by gson, this check also consults excludedFields, so
     * "anUserSupervising" returns true here.
     */
    @JvmStatic
    fun isExcludedField(fieldName: String): Boolean =
        fieldName in defaultExcludedFields || fieldName in excludedFields
}
