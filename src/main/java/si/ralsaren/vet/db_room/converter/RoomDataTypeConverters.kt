/*
 * Converts Room column values to and from LocalDateTime, BigDecimal and CounterType. Dates are
 * stored as ISO text, decimals as longs scaled by one million, and the enum by its ordinal.
 */
package si.ralsaren.vet.db_room.converter

import androidx.room.TypeConverter

import java.math.BigDecimal

import org.joda.time.LocalDateTime

import si.ralsaren.vet.db_room.model.invoice.CounterType

class RoomDataTypeConverters {
    @TypeConverter
    fun fromStringToLocalDateTime(value: String?): LocalDateTime? {
        // An empty string is read as null, the same as NULL, so it never reaches the parser.
        if (value == null || value.isEmpty()) {
            return null
        }
        return LocalDateTime(value)
    }

    @TypeConverter
    fun fromLocalDateTimeToString(date: LocalDateTime?): String? {
        return date?.toString()
    }


    @TypeConverter
    fun fromLong(value: Long?): BigDecimal? {
        // Dividing by a power of ten always gives an exact result: 1500000 reads back as 1.5.
        return value?.let { BigDecimal(it).divide(BigDecimal(CONVERT_PERCISION)) }
    }

    @TypeConverter
    fun toLong(bigDecimal: BigDecimal?): Long? {
        // toLong drops any fraction left after scaling, so 1.2345678 is stored as 1234567 and its
        // last digit is lost.
        return bigDecimal?.multiply(BigDecimal(CONVERT_PERCISION))?.toLong()
    }

    @TypeConverter
    fun fromOrdinal(ordinal: Int): CounterType {
        // first throws NoSuchElementException when no constant has this ordinal.
        return CounterType.values().first {
            it.ordinal == ordinal
        }
    }

    @TypeConverter
    fun toOrdinal(type: CounterType?): Int? {
        return type?.ordinal
    }

    companion object {
        /**
         * One scale factor is shared by fromLong and toLong; changing it changes how every amount
         * already stored is read.
         */
        val CONVERT_PERCISION = 1000000
    }
}
