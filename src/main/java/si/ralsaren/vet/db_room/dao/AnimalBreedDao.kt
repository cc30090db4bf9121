/*
 * Finds animal breeds by type and category and lists all breeds sorted by acBreed, either as
 * LiveData or as a plain list. It also replaces breeds in bulk and removes rows whose id is not
 * listed.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalBreedRoom

@Dao
interface AnimalBreedDao {

    /**
     * A null argument is compared with = NULL, which is never true, so the result is an empty
     * list.
     */
    @Query("SELECT * FROM tAnimalBreed WHERE anTypeID = (:anTypeID) and anCategoryID = (:anCategoryID) ORDER BY acBreed")
    fun getAllDependTypeCategory(anTypeID: Int?, anCategoryID: Int?): List<AnimalBreedRoom>

    /**
     * The LiveData runs the query again whenever tAnimalBreed changes; getAllNotLive reads once,
     * on the calling thread.
     */
    @Query("SELECT * FROM tAnimalBreed ORDER BY acBreed")
    fun getAll(): LiveData<List<AnimalBreedRoom>>

    @Query("SELECT * FROM tAnimalBreed ORDER BY acBreed")
    fun getAllNotLive(): List<AnimalBreedRoom>

    //insert all Animal Breed
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<AnimalBreedRoom>)

    //find breed
    @Query("SELECT * FROM tAnimalBreed WHERE anTypeID = (:categoryID) and anCategoryID = (:typeID) and anBreedID = (:breedID)")
    fun findBreed(categoryID: Int?, typeID: Int?, breedID: Int?): AnimalBreedRoom?

    @Query("""DELETE FROM tAnimalBreed WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)
}
