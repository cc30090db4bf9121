/*
 * Central access to tAnimal and its per-species detail tables. Single lookups match acAnimalId
 * exactly, by prefix, or ignoring spaces and case. List screens use PagingSource queries filtered
 * by LIKE patterns, or a query the caller builds. setDirtyToTrue sets ac_dirty = 1, the value the
 * getAllForPaging queries select, while the deleteDirty methods remove rows with ac_dirty = 2, one
 * table per call. generateOfflineID works out the next number in the 999-prefixed id series.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.OtherAnimal
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory

@Dao
interface AnimalDao {

    /**
     * Sorted by acSubject; the LiveData runs the query again on every change to tAnimal.
     */
    @Query("SELECT * FROM tAnimal ORDER BY acSubject")
    fun getAll(): LiveData<List<AnimalRoom>>

    /**
     * This and getAllAnimalsByAcId both match on acAnimalId; an empty list returns no rows.
     */
    @Query("SELECT * FROM tAnimal WHERE acAnimalId IN (:lisAcAnimalId)")
    fun getAllAnimalsByAcAnimalId(lisAcAnimalId: List<String>): List<AnimalRoom>

    @Query("SELECT * FROM tAnimal WHERE acAnimalId IN (:acIdList)")
    fun getAllAnimalsByAcId(acIdList: List<String>): List<AnimalRoom>

    /**
     * An empty list returns no rows.
     */
    @Query("SELECT * FROM tAnimal WHERE AnQ_ID IN (:listAnQId)")
    fun getAllAnimalsWithAnQIdList(listAnQId: List<Long>): List<AnimalRoom>

    /**
     * LIMIT 1 keeps one row when several share acAnimalId; without ORDER BY, which row is kept is
     * not defined.
     */
    @Query("SELECT  * FROM tAnimal WHERE acAnimalId = :acId LIMIT 1")
    fun getAnimalWithTypeBreedCategoryByAcID(acId: String): AnimalWithTypeBreedCategory?

    @Query("SELECT * FROM tAnimal WHERE acAnimalId = :acId LIMIT 1")
    fun getAnimalByAcId(acId: String): LiveData<AnimalRoom?>

    /**
     * The Flowable emits again after each change to tAnimal and emits nothing while no row
     * matches.
     */
    @Query("SELECT * FROM tAnimal WHERE acAnimalId = :acId LIMIT 1")
    fun getAnimalByAcIdRX(acId: String): Flowable<AnimalRoom>

    /**
     * A null anQId is compared with = NULL, so the result is always null.
     */
    @Query("SELECT * FROM tAnimal WHERE AnQ_ID = :anQId LIMIT 1")
    fun getAnimalByAnQId(anQId: Long?): AnimalRoom?

    @Query("SELECT * FROM tAnimal WHERE UPPER(REPLACE(acAnimalId, ' ', '')) = UPPER(REPLACE(:acId, ' ', '')) LIMIT 1")
    fun getAnimalByAcIdIgnoreCaseAndSpaces(acId: String): AnimalRoom?

    @Query("SELECT * FROM tAnimal WHERE UPPER(REPLACE(acAnimalId, ' ', '')) = UPPER(REPLACE(:acId, ' ', ''))")
    fun getAnimalListByAcIdIgnoreCaseAndSpaces(acId: String): List<AnimalRoom>

    /**
     * Strips spaces but compares case-sensitively. A row matches on either acAnimalId or
     * anZalrerixId.
     */
    @Query("SELECT * FROM tAnimal WHERE REPLACE(acAnimalId, ' ', '') = REPLACE(:acId, ' ', '') OR REPLACE(anZalrerixId, ' ', '') = REPLACE(:acId, ' ', '')")
    fun getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(acId: String): List<AnimalRoom>

    /**
     * Matches by prefix: 'SI12' finds 'SI1234'. The escape character is a backslash, so a caller
     * can write \% or \_ to match those characters literally. Without ORDER BY, which matching row
     * is returned is not defined.
     */
    @Query("SELECT * FROM tAnimal WHERE acAnimalId LIKE :acId || '%' ESCAPE '\\' LIMIT 1")
    fun getAnimalsByAcId(acId: String): AnimalRoom?

    @Query("SELECT * FROM tAnimal WHERE acAnimalId LIKE :acId || '%' ESCAPE '\\' AND acSubject LIKE :acSubject LIMIT 1")
    fun getAnimalsByAcIdAndSubject(acId: String, acSubject: String): AnimalRoom?

    @Query("SELECT * FROM tAnimal WHERE acAnimalId LIKE :acId || '%' and anCategoryID in (:anTypeID) ORDER BY acAnimalId LIMIT 1")
    fun getAnimalsByAnCategoryIdForLifeStock(anTypeID: String, acId: String): List<AnimalRoom>?

    @Query("SELECT * FROM tAnimal WHERE acAnimalId LIKE :acId || '%' ORDER BY acAnimalId LIMIT 1")
    fun getAnimalsByAnCategoryId(acId: String): AnimalRoom?

    @Query("SELECT * FROM tAnimal WHERE acSubject LIKE :acSubject ORDER BY acAnimalId LIMIT 1")
    fun getAnimalByAcSubject(acSubject: String): List<AnimalRoom>?

    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalPigs on tAnimal.AnQ_ID = tAnimalPigs.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getPig(anQid: Long): LiveData<AnimalPig?>

    /**
     * INNER JOIN makes the value null when the animal has no cattle row; the other species lookups
     * behave the same way for their own tables.
     */
    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalCattle on tAnimal.AnQ_ID = tAnimalCattle.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getCattle(anQid: Long): LiveData<AnimalCattle?>

    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalSmallCattle on tAnimal.AnQ_ID = tAnimalSmallCattle.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getSmallCattle(anQid: Long): LiveData<AnimalSmallCattle?>

    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalHoofed on tAnimal.AnQ_ID = tAnimalHoofed.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getHoofed(anQid: Long): LiveData<AnimalHoofed?>

    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalCat on tAnimal.AnQ_ID = tAnimalCat.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getCat(anQid: Long): LiveData<AnimalCat?>

    @Query("SELECT * FROM tAnimal INNER JOIN tAnimalDog on tAnimal.AnQ_ID = tAnimalDog.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getDog(anQid: Long): LiveData<AnimalDog?>

    @Query("SELECT * FROM tAnimal INNER JOIN tOtherAnimal on tAnimal.AnQ_ID = tOtherAnimal.AnQ_ID WHERE tAnimal.AnQ_ID = :anQid")
    fun getOtherAnimal(anQid: Long): LiveData<OtherAnimal?>

    //insert all animals
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<AnimalRoom>)

    @Query("SELECT MIN(AnQ_ID) FROM tAnimal")
    fun getLowestAnQId(): Int

    @Query("""DELETE FROM tAnimal WHERE AnQ_ID NOT IN (:listAcId)""")
    fun deleteDeleted(listAcId: List<String>)

    /**
     * Each LIKE argument is a pattern, so '%' matches any non-null value. anTypeID and
     * anCategoryID are single strings inside IN, which makes them plain equality tests. Only rows
     * with ac_dirty = 1 appear.
     */
    @Query("SELECT * FROM tAnimal WHERE ac_dirty = 1 and acSubject LIKE :acSubject and anTypeID in (:anTypeID) and anCategoryID in (:anCategoryID) and acAnimalID LIKE :acId and acName LIKE :acName ORDER BY acAnimalId ASC, anInsertTimeStamp ASC")
    fun getAllForPaging(acSubject: String, anTypeID: String, anCategoryID: String, acId: String, acName: String): PagingSource<Int/*key*/, AnimalRoom/*value*/>

    /**
     * An empty dateFrom or dateTo turns that bound off; otherwise timestamps are compared as text,
     * with both ends included. The row's value must be in both listAnQId and lifeStock, so either
     * list being empty returns nothing. Only rows with ac_dirty = 1 and an empty inTrash pass.
     */
    @Query("SELECT * FROM tAnimal WHERE ac_dirty = 1 and acSubject LIKE :acSubject and anTypeID in (:anTypeID) and (:dateFrom = '' or anInsertTimeStamp >= :dateFrom) and (:dateTo = '' or anInsertTimeStamp <= :dateTo) and anCategoryID in (:anCategoryID) and acAnimalID LIKE :acId and acName LIKE :acName and acStatus LIKE :acStatus and AnQ_ID IN (:listAnQId) and anCategoryID IN (:lifeStock) and inTrash = '' ORDER BY acAnimalId ASC, anInsertTimeStamp ASC")
    fun getAllForPagingAndAlreadySelected(acSubject: String, anTypeID: String, dateFrom: String, dateTo: String, anCategoryID: String, acId: String, acName: String, acStatus: String, listAnQId: List<Long>, lifeStock: List<Long>): PagingSource<Int/*key*/, AnimalRoom/*value*/>

    /**
     * The acName argument is matched against acSubject; a null argument turns the test into LIKE
     * NULL, which returns no rows.
     */
    @Query("SELECT * FROM tAnimal WHERE acSubject LIKE :acName ORDER BY acAnimalId ASC, anInsertTimeStamp ASC")
    fun getAllPagingForAnimalSearch(acName: String?): PagingSource<Int/*key*/, AnimalRoom/*value*/>

    /**
     * Puts the animal into the set that getAllForPaging and getAllForPagingAndAlreadySelected
     * read.
     */
    @Query("UPDATE tAnimal SET ac_dirty = 1 WHERE acAnimalId = :animalAcId")
    fun setDirtyToTrue(animalAcId: String)

    /**
     * observedEntities makes the PagingSource invalidate when tAnimal changes, which Room cannot
     * work out from a raw query on its own.
     */
    @RawQuery(observedEntities = [(AnimalRoom::class)])
    fun getMultipleSearchParametersRawQuery(query: SupportSQLiteQuery): PagingSource<Int/*key*/, AnimalRoom/*value*/>

    /**
     * A row is returned when either pattern matches its own column.
     */
    @Query("SELECT * FROM tAnimal WHERE acSubject LIKE :firstParameter OR acAnimalId LIKE :secondParameter ORDER BY acAnimalId ASC, anInsertTimeStamp ASC")
    fun getAllPagingOnMultipleSearchParameters(firstParameter: String, secondParameter: String): PagingSource<Int/*key*/, AnimalRoom/*value*/>

    /**
     * Deletes rows whose acId equals one of the listed values and that were made offline
     * (acPantheonSync set); rows with a NULL acPantheonSync are kept.
     */
    @Query("""DELETE FROM tVT_Animal WHERE acId IN (:offlineAcId) AND acPantheonSync IS NOT NULL""")
    fun deleteAnimalOffline(offlineAcId: List<String>)

    /**
     * Looks only at 15-character ids that start with 999, takes the largest as an integer and adds
     * one: 999000000000041 gives 999000000000042. With no such row the result is 1.
     */
    @Query("SELECT IFNULL(MAX(cast(acAnimalId as INTEGER)), 0) +1 from tAnimal where acAnimalId like '999%'  and length(acAnimalId) = 15")
    fun generateOfflineID(): String

    /**
     * Removes only rows with ac_dirty = 2; each of the four methods below does the same for one
     * detail table and touches only that table.
     */
    @Query("""DELETE FROM tAnimal WHERE ac_dirty = 2 and acAnimalId = :acId""")
    fun deleteDirtyAnimalByAcId(acId: String)

    @Query("""DELETE FROM tAnimalCat WHERE ac_dirty = 2 and acAnimalId = :acId""")
    fun deleteDirtyAnimalCatByAcId(acId: String)

    @Query("""DELETE FROM tAnimalDog WHERE ac_dirty = 2 and acAnimalId = :acId""")
    fun deleteDirtyAnimalDogByAcId(acId: String)

    @Query("""DELETE FROM tAnimalCattle WHERE ac_dirty = 2 and acAnimalId = :acId""")
    fun deleteDirtyAnimalCattleByAcId(acId: String)

    @Query("""DELETE FROM tAnimalHoofed WHERE ac_dirty = 2 and acAnimalId = :acId""")
    fun deleteDirtyAnimalHoofedByAcId(acId: String)
}
