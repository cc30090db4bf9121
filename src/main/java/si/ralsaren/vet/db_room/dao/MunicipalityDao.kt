/*
 * Bulk-replaces municipalities and reads them all, or one by its code.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.MunicipalityRoom

@Dao
interface MunicipalityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<MunicipalityRoom>)

    /**
     * Every row, in no set order.
     */
    @Query("SELECT * FROM tVT_Municipalities")
    fun getAll() : List<MunicipalityRoom>

    /**
     * Looks up by acMunicipCode and returns null when no row matches.
     */
    @Query("SELECT * FROM tVT_Municipalities WHERE acMunicipCode = (:code)")
    fun getMunicipalityByCode(code: String): MunicipalityRoom?

}
