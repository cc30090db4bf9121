/*
 * Stores place_Room rows and reads them all or filtered by municipality code.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.SetPlaceRoom

@Dao
interface SetPlaceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<SetPlaceRoom?>)

    @Query("SELECT * FROM place_Room")
    fun getAll(): MutableList<SetPlaceRoom>

    /**
     * Both codes must match; returns null when none does, and the first row when several do.
     */
    @Query("SELECT * FROM place_Room WHERE acMunicipCode = :municipality AND acOwnPlaceNo = :placeCode")
    fun getPlacesByMunicipAndPlaceCode(municipality:String, placeCode:String): SetPlaceRoom?

    @Query("SELECT * FROM place_Room WHERE acMunicipCode = :municipality")
    fun getPlacesForMunicipalityByCode(municipality: String): MutableList<SetPlaceRoom>
}
