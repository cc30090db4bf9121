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

    @Query("SELECT * FROM tMunicipalities")
    fun getAll() : List<MunicipalityRoom>

    /**
     * Looks up by acMunicipality and returns null when no row matches.
     */
    @Query("SELECT * FROM tMunicipalities WHERE acMunicipality = (:code)")
    fun getMunicipalityByCode(code: String): MunicipalityRoom?

}
