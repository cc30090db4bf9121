/*
 * Keeps parasitological examination rows. It offers bulk and single inserts, a lookup and a delete
 * of rows where both number columns are empty, and an update of the sent flag keyed by
 * acNumberForHacotel.
 */
package si.ralsaren.vet.db_room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.util.ArrayList

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom

@Dao
interface ParasitologicalExaminationDao {

    @Query("SELECT * FROM tParasitologicalExamination")
    fun getAll(): List<ParasitologicalExaminationRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<ParasitologicalExaminationRoom>)

    /**
     * IGNORE keeps the existing row when the key is already present and drops the new one; every
     * other insert here replaces the old row instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOne(animal: ParasitologicalExaminationRoom)

    /**
     * Conflicting rows are replaced, as in insertAll and updateAllIgnore.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllIgnore(animal: ArrayList<ParasitologicalExaminationRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAllIgnore(animal: ArrayList<ParasitologicalExaminationRoom>)

    /**
     * Both columns must equal the empty string. Room returns the first matching row, or null when
     * no row matches.
     */
    @Query("SELECT * FROM tParasitologicalExamination WHERE acNumberForHacotel = '' AND acHacotelAnnouncementNumber = ''")
    fun getWithoutAcKey(): ParasitologicalExaminationRoom?

    @Query("DELETE FROM tParasitologicalExamination WHERE acNumberForHacotel = '' AND acHacotelAnnouncementNumber = ''")
    fun deleteWithoutAcKeyAndAnNo()

    /**
     * Rows with another acNumberForHacotel are left alone, and nothing changes when no row
     * matches. Room stores the Boolean as 1 or 0.
     */
    @Query("UPDATE tParasitologicalExamination SET sentToPantheon = :sentToPantheon WHERE acNumberForHacotel = :acKey")
    fun updateIsSentToPantheonByAcKey(acKey: String, sentToPantheon: Boolean)
}
