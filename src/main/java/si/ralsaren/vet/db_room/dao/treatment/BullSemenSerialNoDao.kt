/*
 * Looks up semen serial-number rows in tVT_BullSemenSerialno, either by product ident or by one
 * serial number, and bulk-inserts them with replace-on-conflict.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom

@Dao
interface BullSemenSerialNoDao {

    @Insert(onConflict = REPLACE)
    fun insertAll(arraySubjects: List<BullSemenSerialNoRoom>)

    /**
     * Both variants filter on acIdent alone; an unknown id gives an empty list, not an error.
     */
    @Query("SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = :ident")
    fun getAllDependOnIdent(ident: String): LiveData<List<BullSemenSerialNoRoom>>

    @Query("SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = :ident")
    fun getAllDependOnIdentNotLive(ident: String): List<BullSemenSerialNoRoom>

    /**
     * The LiveData holds a single row and emits null while no row has this serial number; if
     * several share it, only the first is delivered.
     */
    @Query("SELECT * FROM tVT_BullSemenSerialno WHERE acBullSemSerNo = :bullSemSerNo")
    fun getSemenDependOnSerNo(bullSemSerNo: String): LiveData<BullSemenSerialNoRoom>
}
