/*
 * Reads and writes bull semen records in tVT_BullSemen, either as an observable list or as a
 * one-time read. Inserts replace rows with conflicting keys, and updateBreed changes the breed in
 * place.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom

@Dao
interface BullSemenDao {

    /**
     * Re-emits the whole list whenever tVT_BullSemen changes; getAllNoLive reads once and blocks
     * the calling thread.
     */
    @Query("SELECT * FROM tVT_BullSemen")
    fun getAll(): LiveData<List<BullSemenRoom>>

    @Query("SELECT * FROM tVT_BullSemen")
    fun getAllNoLive(): List<BullSemenRoom>

    @Insert(onConflict = REPLACE)
    fun insertAll(arraySubjects: List<BullSemenRoom>)

    /**
     * Changes every row with this acBullID; an unknown id updates nothing and inserts no new row.
     */
    @Query("UPDATE tVT_BullSemen SET acBullBreed = :acInsemBullBreed WHERE acBullID = :acBullId")
    fun updateBreed(acBullId : String, acInsemBullBreed : String)
}
