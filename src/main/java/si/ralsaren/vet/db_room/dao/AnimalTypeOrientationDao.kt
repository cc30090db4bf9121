/*
 * Reads type orientations sorted by acOrientation without regard to case, filtered by type or by
 * id. It also checks whether a type has any orientation, and replaces them in bulk.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom

@Dao
interface AnimalTypeOrientationDao {

    @Query("SELECT * FROM tAnimalTypeOrientation ORDER BY acOrientation COLLATE NOCASE")
    fun getAll(): List<AnimalTypeOrientationRoom>

    /**
     * A null typeId is compared with = NULL, so the result is an empty list.
     */
    @Query("SELECT * FROM tAnimalTypeOrientation WHERE anTypeID = :typeId ORDER BY acOrientation COLLATE NOCASE")
    fun getAllByType(typeId: Int?): List<AnimalTypeOrientationRoom>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM tAnimalTypeOrientation WHERE anID = :id LIMIT 1")
    fun getById(id: Int?): AnimalTypeOrientationRoom?

    @Query("SELECT * FROM tAnimalTypeOrientation WHERE anTypeID = :typeId LIMIT 1")
    fun checkIfTypeHasOrientation(typeId: Int): List<AnimalTypeOrientationRoom>

    /**
     * Rows with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<AnimalTypeOrientationRoom>)

    /**
     * Same rows as getAll, as LiveData that runs again whenever the table changes.
     */
    @Query("SELECT * FROM tAnimalTypeOrientation ORDER BY acOrientation COLLATE NOCASE")
    fun getAllLive(): LiveData<List<AnimalTypeOrientationRoom>>
}
