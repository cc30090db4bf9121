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
     * This table keys on ac_animal_id, not acAnimalId as the other CDE tables do; the list
     * re-emits on every table change.
     */
    @Query("SELECT * FROM CDE_animal_insemin_history where ac_animal_id = :animalID")
    fun getInseminationsByAcAnimalID(animalID: String): LiveData<List<ElrivioCowHisotryRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(arrayElrivio: List<ElrivioCowHisotryRoom>)
}
