/*
 * Serves animal categories keyed by type id and category id. It gives sorted lists, single
 * lookups, the anAB_show value, a withdrawal-period check, bulk replacement and removal of rows
 * not listed. Most reads are one-shot, and the LiveData versions run again when tAnimalCategory
 * changes.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom

@Dao
interface AnimalCategoryDao {

    @Query("SELECT * FROM tAnimalCategory ORDER BY acAnimalCategory")
    fun getAll(): LiveData<List<AnimalCategoryRoom>>

    @Query("SELECT * FROM tAnimalCategory ORDER BY acAnimalCategory")
    fun getAllNotLive(): List<AnimalCategoryRoom>

    /**
     * A null anTypeID matches nothing, because = NULL is never true; the same holds for every
     * nullable id in this DAO.
     */
    @Query("SELECT * FROM tAnimalCategory WHERE anTypeID = (:anTypeID) ORDER BY acAnimalCategory")
    fun getAllDependType(anTypeID: Int?): List<AnimalCategoryRoom>

    @Query("SELECT * FROM tAnimalCategory WHERE anTypeID = (:anTypeID) ORDER BY acAnimalCategory")
    fun getAllDependTypeLive(anTypeID: Int?): LiveData<List<AnimalCategoryRoom>>

    /**
     * Arguments come type first, then category. When several rows match, Room returns the first in
     * acAnimalCategory order, and null when none match.
     */
    @Query("SELECT * FROM tAnimalCategory WHERE anCategoryID = (:anCategoryId) and anTypeID = (:anTypeID) ORDER BY acAnimalCategory")
    fun getAnimalCategory(anTypeID: Int?, anCategoryId: Int?): AnimalCategoryRoom?

    @Query("SELECT * FROM tAnimalCategory WHERE anCategoryID = (:anCategoryId) ORDER BY acAnimalCategory")
    fun getAnimalCategoryById(anCategoryId: Int?): AnimalCategoryRoom?

    //insert all Animal Categories
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<AnimalCategoryRoom>)

    /**
     * Null both when no row matches and when the column itself is NULL.
     */
    @Query("SELECT anAB_show FROM tAnimalCategory WHERE anTypeID = (:typeID) and anCategoryID = (:categoryID)")
    fun findABShow(categoryID: Int?, typeID: Int?): Int?

    @Query("SELECT * FROM tAnimalCategory WHERE anCategoryID = (:categoryID) and anTypeID = (:typeID)")
    fun findCategory(categoryID: Int?, typeID: Int?): AnimalCategoryRoom?

    @Query("SELECT * FROM tAnimalCategory WHERE anCategoryID = (:categoryID) and anTypeID = (:typeID)")
    fun findCategoryLive(categoryID: Int?, typeID: Int?): LiveData<AnimalCategoryRoom?>

    /**
     * Only rows whose AnQ_ID is listed are kept, so an empty list deletes every row.
     */
    @Query("""DELETE FROM tAnimalCategory WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Only a type with exactly one category row passes HAVING. The whole row is selected.
     */
    @Query("SELECT * FROM tAnimalCategory WHERE anTypeID = (:anDataFormType) GROUP BY anTypeID HAVING COUNT(anTypeID) = 1")
    fun getAllByDataFormType(anDataFormType: Int?): List<AnimalCategoryRoom>

    /**
     * The expression is 1 when the withdrawal period is NULL or empty. Room reads only the first
     * returned row, so with several ids the other categories do not change the result.
     */
    @Query("SELECT (anWithdrawalPeriod IS NULL OR anWithdrawalPeriod = '') AS withdrawalPeriodHide FROM tAnimalCategory WHERE anCategoryID IN (:list)")
    fun withdrawalPeriodHide(list: List<String>): Boolean

}
