package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom

@Dao
interface PigSemenDao {

    /**
     * Re-emits on every change to tVT_PigSemen; getAllNoLive reads once on the calling thread.
     */
    @Query("SELECT * FROM tVT_PigSemen")
    fun getAll(): LiveData<List<PigSemenRoom>>

    @Query("SELECT * FROM tVT_PigSemen")
    fun getAllNoLive(): List<PigSemenRoom>

    @Insert(onConflict = REPLACE)
    fun insertAll(arraySubjects: List<PigSemenRoom>)
}
