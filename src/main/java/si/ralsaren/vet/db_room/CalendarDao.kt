/*
 * Reads calendar entries that fall inside a date range and stores entries in bulk, replacing rows
 * whose key already exists.
 */
package si.ralsaren.vet.db_room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.CalendarRoom

@Dao
interface CalendarDao {

    /**
     * datetime() turns both sides into one text form, so BETWEEN compares them as date-times and
     * includes both ends; a value datetime() cannot parse becomes NULL and that row is left out.
     */
    @Query("SELECT * FROM tCalendar WHERE CAST(datetime(dtEntryDate) AS TEXT) BETWEEN CAST(datetime(:dateFrom) AS TEXT) AND CAST(datetime(:dateTo) AS TEXT)")
    fun getAllEvents(dateFrom: String, dateTo: String) : List<CalendarRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<CalendarRoom>)
}
