/*
 * Holds vet_details_Room; its queries have no WHERE clause, so reads that return a single value
 * take the first row.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.VetDetailsRoom

@Dao
interface VetDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vetDetail: VetDetailsRoom)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT acDocTypeTreatment FROM vet_details_Room")
    fun getDocTypeTreatment(): String?

    @Query("SELECT acDocTypeMobileInv FROM vet_details_Room")
    fun getDocTypeMobileInv(): LiveData<String?>?

    @Query("SELECT alTreatNo FROM vet_details_Room")
    fun getLastTreatNo(): LiveData<Int?>

    /**
     * Increments alTreatNo in every row; a NULL value stays NULL.
     */
    @Query("UPDATE vet_details_Room SET alTreatNo = alTreatNo + 1")
    fun increaseLastTreatmentNumberByOne()

    /**
     * LiveData of the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM vet_details_Room")
    fun getVeterinarian(): LiveData<VetDetailsRoom?>

    @Query("SELECT * FROM vet_details_Room")
    fun getVeterinarians(): LiveData<MutableList<VetDetailsRoom>>?

    @Query("SELECT * FROM vet_details_Room")
    fun getData(): VetDetailsRoom?

    @Query("DELETE FROM vet_details_Room")
    fun deleteAll()

    /**
     * Reads alYear of the first row.
     */
    @Query("SELECT alYear FROM vet_details_Room")
    fun getCurrentYear():Int
}
