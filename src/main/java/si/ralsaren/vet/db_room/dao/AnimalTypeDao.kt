/*
 * Reads animal types sorted without regard to case, finds one by id, lists the types with anShow =
 * 1, and bulk-replaces and prunes them.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalTypeRoom

@Dao
interface AnimalTypeDao {

    /**
     * COLLATE NOCASE ignores ASCII case, so 'dog' and 'Dog' sort together.
     */
    @Query("SELECT * FROM tAnimalType ORDER BY acAnimalType COLLATE NOCASE")
    fun getAll(): LiveData<List<AnimalTypeRoom>>

    @Query("SELECT * FROM tAnimalType ORDER BY acAnimalType COLLATE NOCASE")
    fun getAllNotLive(): List<AnimalTypeRoom>

    //insert all Animal Types
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<AnimalTypeRoom>)

    //Get Animal Type by type ID
    @Query("SELECT * FROM tAnimalType WHERE anTypeID = (:typeID)")
    fun findType(typeID: Int?): AnimalTypeRoom?

    @Query("SELECT * FROM tAnimalType WHERE anTypeID = (:type)")
    fun getByType(type: String?): AnimalTypeRoom?

    @Query("SELECT * FROM tAnimalType WHERE anShow = 1 ORDER BY acAnimalType COLLATE NOCASE")
    fun getAllActive(): LiveData<List<AnimalTypeRoom>>

    /**
     * Only rows whose AnQ_ID is listed are kept, so an empty list deletes every row.
     */
    @Query("""DELETE FROM tAnimalType WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)
}
