/*
 * Reads animal specialities ordered by anSpecialityID, as LiveData or as a one-shot list, and
 * replaces them in bulk.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom

@Dao
interface AnimalSpecialityDao {

    //Get all
    @Query("SELECT * FROM tAnimalSpeciality ORDER BY anSpecialityID")
    fun getAll(): LiveData<List<AnimalSpecialityRoom>>


    //insert all
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<AnimalSpecialityRoom>)

    /**
     * Same rows and order as getAll, read once without watching for changes.
     */
    @Query("SELECT * FROM tAnimalSpeciality ORDER BY anSpecialityID")
    fun getAllNoLive(): List<AnimalSpecialityRoom>

    //get speciality by ID
    @Query("SELECT * FROM tAnimalSpeciality WHERE anSpecialityID = :specId")
    fun getSpecNamesById(specId: Int): String?
}
