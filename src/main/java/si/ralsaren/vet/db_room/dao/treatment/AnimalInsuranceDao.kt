/*
 * Reads and stores animal insurance rows in CDE_animal_insurance, where insertAll overwrites any
 * row whose key conflicts with an incoming one.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.AnimalInsurance

@Dao
interface AnimalInsuranceDao {

    @Query("SELECT * FROM CDE_animal_insurance")
    fun getAll(): List<AnimalInsurance>

    @Insert(onConflict = REPLACE)
    fun insertAll(arrayElrivio: List<AnimalInsurance>)


    /**
     * Returns null when no row has this acAnimalId; if several match, only the first row read is
     * returned.
     */
    @Query("SELECT * FROM CDE_animal_insurance WHERE acAnimalId = :acAnimalId")
    fun getInsuranceForAnimal(acAnimalId: String): AnimalInsurance?
}
