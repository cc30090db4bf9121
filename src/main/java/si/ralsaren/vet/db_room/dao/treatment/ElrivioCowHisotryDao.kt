package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom

@Dao
interface ElrivioCowHisotryDao {

    /**
     * Matches acAnimalID ignoring letter case, newest adDate first; the list re-emits on every
     * table change.
     */
    @Query("SELECT * FROM tVT_ElrivioCowHistory WHERE acAnimalID = :animalID COLLATE NOCASE ORDER BY adDate DESC, anQid desc")
    fun getInseminationsByAcAnimalID(animalID: String): LiveData<List<ElrivioCowHisotryRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(arrayElrivio: List<ElrivioCowHisotryRoom>)
}
