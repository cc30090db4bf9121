/*
 * Reads all diagnoses as LiveData, replaces them in bulk, and deletes rows whose AnQ_ID is not
 * listed.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.DiagnosisRoom

@Dao
interface DiagnosisDao {

    @Query("SELECT * FROM tDiagnosis")
    fun getAll(): LiveData<List<DiagnosisRoom>>

    //insert all diagnoses
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<DiagnosisRoom>)

    /**
     * An empty list removes every row.
     */
    @Query("""DELETE FROM tDiagnosis WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)
}
