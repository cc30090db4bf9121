/*
 * Stores link rows between calendar entries and treatments and reads them all back; an insert
 * replaces any row whose key already exists.
 */
package si.ralsaren.vet.db_room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.LinkCalendarTreatmentRoom

@Dao
interface LinkCalendarTreatmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<LinkCalendarTreatmentRoom>)

    /**
     * Returns every link row, in no set order.
     */
    @Query("SELECT * FROM tLinkCalendarTreatment")
    fun getAll() : List<LinkCalendarTreatmentRoom>
}
