/*
 * Stores vaccination_type_Room rows and reads them all, only the active ones, or by a list of ids;
 * the first two reads are LiveData.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom

@Dao
interface VaccinationTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<VaccinationTypeRoom?>)

    @Query("SELECT * FROM vaccination_type_Room")
    fun getAll(): LiveData<MutableList<VaccinationTypeRoom>>

    /**
     * Active means ability above zero; a NULL ability is excluded.
     */
    @Query("SELECT * FROM vaccination_type_Room WHERE ability > 0")
    fun getAllActive(): LiveData<MutableList<VaccinationTypeRoom>>

    /**
     * An empty id list returns an empty list.
     */
    @Query("SELECT * FROM vaccination_type_Room WHERE VacId IN (:vacID)")
    fun getVaccinationByTypeId(vacID:MutableList<String>): MutableList<VaccinationTypeRoom>
}
