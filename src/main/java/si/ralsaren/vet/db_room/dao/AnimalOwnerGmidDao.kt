/*
 * Stores owner GMID codes and looks them up with LIKE patterns, returning plain strings, entity
 * rows or GmidResults.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.GmidResults

@Dao
interface AnimalOwnerGmidDao {

    /**
     * Every stored code, in no set order.
     */
    @Query("SELECT acGmid FROM tAnimalOwnerGmid")
    fun getGmids(): List<String>

    /**
     * acSubject is a LIKE pattern matched against acGmid. getFullGmidZalrerixLogin runs the same
     * query mapped to GmidResults.
     */
    @Query("SELECT * FROM tAnimalOwnerGmid WHERE acGmid LIKE :acSubject")
    fun getFullGmid(acSubject: String): LiveData<List<AnimalOwnerGmidRoom>>

    @Query("SELECT * FROM tAnimalOwnerGmid WHERE acGmid LIKE :acSubject")
    fun getFullGmidZalrerixLogin(acSubject: String): LiveData<List<GmidResults>>

    /**
     * An empty list means no stored code matches the pattern.
     */
    @Query("SELECT acGmid FROM tAnimalOwnerGmid WHERE acGmid LIKE :acSubject")
    fun checkGmid(acSubject: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<AnimalOwnerGmidRoom>)

    /**
     * Replaces any row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(animal: AnimalOwnerGmidRoom)

}
