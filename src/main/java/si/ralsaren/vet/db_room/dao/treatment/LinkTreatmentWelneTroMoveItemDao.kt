/*
 * Gives the link row between treatment billing and move items as LiveData and bulk-inserts link
 * rows, replacing conflicts.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom

@Dao
interface LinkTreatmentWelneTroMoveItemDao {

    /**
     * Without ORDER BY, which row LIMIT 1 returns is unspecified when the table holds more than
     * one.
     */
    @Query("SELECT * FROM LNK_trt_animal_billing_move_item LIMIT 1")
    fun getMove(): LiveData<LinkTreatmentWelneTroMoveItemRoom>

    @Insert(onConflict = REPLACE)
    fun insertAll(arrayLinks: List<LinkTreatmentWelneTroMoveItemRoom>)
}
