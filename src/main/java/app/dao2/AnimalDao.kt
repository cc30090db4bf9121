/*
 * Declares the queries for AnimalRoom rows keyed by anQId and acId, including LiveData, Flowable
 * and paging reads. Its default methods build on the abstract ones. The chunked lookups and
 * deletes split id lists into groups of 900. updateSexesFromMap fills in invalid sex codes from
 * stored rows and then re-inserts. deleteTemporaryReplacedBy removes rows whose normalized acId
 * appears in a set of server ids.
 */
package app.dao2

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import si.ralsaren.vet.db_room.model.AnimalAcIdOrientation
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.OtherAnimal
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory
import java.util.Locale

interface AnimalDao {
    // Basic CRUD operations
    fun insert(animals: List<AnimalRoom?>?)

    fun update(animals: MutableList<AnimalRoom?>?)

    // Lower-cases the ids, strips spaces and passes the non-empty ones on
    fun normalizeAndInsertNames(listAcId: MutableList<String?>) {
        // For example, ["SI 12", null, "  "] becomes ["si12"]: null is dropped first, and "  "
        // becomes "" and is filtered out.
        val normalized = listAcId
            .filterNotNull()
            .map {
                it.lowercase(Locale.ROOT)
                    .replace(" ", "")
            }
            .filter { it.isNotEmpty() }

        // When every entry was null or blank, updateSex is not called at all.
        if (normalized.isNotEmpty()) {
            updateSex(normalized)
        }
    }

    // Deletes in chunks of 900 ids
    fun deleteByIdsInChunks(anQIds: MutableList<Long?>) {
        if (anQIds.isEmpty()) return
        // For example, 1801 ids give deleteByIdList calls of 900, 900 and 1.
        anQIds.chunked(900).forEach { chunk ->
            deleteByIdList(chunk)
        }
    }

    /**
     * This is the per-chunk target of deleteByIdsInChunks.
     */
    fun deleteByIdList(anQIds: List<Long?>?)

    // Incoming rows without a valid sex code (1-4) take the sex stored for the same anQId
    fun updateSexesFromMap(incoming: List<AnimalRoom>) {
        // An empty list returns without querying or inserting.
        if (incoming.isEmpty()) return

        // The codes are compared as strings, so any other value, including null, counts as
        // invalid.
        val validCodes = setOf("1", "2", "3", "4")
        // Rows without an anQId are not looked up, but they are still re-inserted at the end.
        val anQIds = incoming.mapNotNull { it.anQId }

        // Build a map (anQId -> sex) from stored rows that have a valid sex code
        val nameMap = findBySexes(anQIds)
            .filter { it.acSex in validCodes }
            .mapNotNull { r -> r.anQId?.let { id -> id to r.acSex } }
            .toMap()

        // This changes the passed objects in place. For example, if incoming anQId 5 has acSex "0"
        // and stored anQId 5 has "2", it becomes "2"; if the stored code is also invalid or
        // missing, it stays "0".
        for (a in incoming) {
            if (a.acSex !in validCodes) {
                nameMap[a.anQId]?.let { a.acSex = it }
            }
        }

        // Write back
        insert(incoming)
    }

    /**
     * Results are concatenated in chunk order with no removal of duplicates or nulls.
     */
    fun findByAnQIdsChunked(anQIds: MutableList<Long?>): List<AnimalRoom?> {
        if (anQIds.isEmpty()) return emptyList()
        val out: MutableList<AnimalRoom?> = ArrayList()
        // query in chunks of 900 ids
        anQIds.chunked(900).forEach { chunk ->
            out.addAll(findByAnQIds(chunk))
        }
        return out
    }

    fun deleteByAnQIdsInChunks(anQIds: MutableList<Long?>) {
        if (anQIds.isEmpty()) return
        // The same 900-id split as the other chunked helpers; for example, 900 ids make exactly
        // one call.
        anQIds.chunked(900).forEach { chunk ->
            deleteByAnQIds(chunk)
        }
    }

    /**
     * This is the per-chunk target of deleteByAnQIdsInChunks and is called directly by
     * deleteTemporaryReplacedBy.
     */
    fun deleteByAnQIds(anQIds: List<Long?>?)

    /**
     * Deletes the temporary rows (negative anQId, getAllSorted) that server rows replace, matched by acId
     * lowercased with spaces removed, so "SI 123" and "si123" count as the same animal (other whitespace
     * is not stripped). serverIds holds the server rows' acIds in that form. Returns the deleted anQIds.
     */
    fun deleteTemporaryReplacedBy(serverIds: Set<String>): List<Long> {
        // Null rows and rows with a null acId never match, and matching rows without an anQId are
        // skipped.
        val ids = getAllSorted().filterNotNull().filter { it.acId?.lowercase()?.replace(" ", "") in serverIds }.mapNotNull { it.anQId }
        // When nothing matched, no delete query is issued and an empty list is returned.
        if (ids.isNotEmpty()) deleteByAnQIds(ids)
        return ids
    }

    // (1) List of AnimalRoom using list of anqIds
    fun findByAnQIds(anQIds: List<Long?>?): List<AnimalRoom?>

    // (2) getById
    fun findByAnQId(anQId: Long?): AnimalRoom?

    // (3) stored rows used for the sex update
    fun findBySexes(anQIds: List<Long>): List<AnimalRoom>

    /**
     * normalizeAndInsertNames calls this only with its lowercased, space-stripped, non-empty
     * values.
     */
    fun updateSex(sexList: List<String>)

    // Search operations

    fun observeCatByAnQId(anQId: Long): LiveData<AnimalRoom?>?

    fun findByIds(ids: MutableList<Long?>?): MutableList<AnimalRoom?>?

    fun observeCattleByAnQId(anQId: Long): LiveData<AnimalRoom?>?

    fun observeCatByAcId(acId: String?): LiveData<AnimalCat?>?

    fun findFirstByAcId(acId: String?): AnimalRoom?

    fun getAnimalByAcIdRX(acId: String): Flowable<AnimalRoom>

    fun observeOtherAnimalByAnQId(anQId: Long): LiveData<OtherAnimal?>?

    fun observeDogByAcId(acId: String?): LiveData<MutableList<AnimalRoom?>?>?

    fun observeHoofedByAcId(acId: String?): LiveData<AnimalHoofed?>?

    fun findAllByAcSubject(acSubject: String?): MutableList<AnimalRoom?>?

    fun observePigByAcId(acId: String?): LiveData<AnimalRoom?>?

    fun findByAcIdIgnoreCaseAndSpaces(acId: String?): AnimalRoom?

    fun findByAcId(acId: String?): AnimalRoom?

    fun observeSmallCattleByAcId(acId: String?): LiveData<AnimalSmallCattle?>?

    fun findAllByIds(acIdList: List<String?>?): List<AnimalRoom?>?

    fun deleteByIds(ids: List<Long?>?)

    fun deleteByAcKeys(acKeys: List<String>)

    fun setStatusDeadByAcId(acId: String?)

    fun observeBySubject(subjectList: String?): LiveData<MutableList<AnimalRoom?>?>?

    fun findByZalrerixId(zalrerixId: String?): MutableList<AnimalRoom?>?

    fun observeCattleByAcId(acId: String?): LiveData<MutableList<AnimalRoom?>?>?

    fun findByOwner(owner: String?): MutableList<AnimalRoom?>?

    fun observeHoofedByAnQId(anQId: Long): LiveData<MutableList<AnimalRoom?>?>?

    fun observeDogByAnQId(anQId: Long): LiveData<AnimalDog?>?

    fun observeSmallCattleByAnQId(anQId: Long): LiveData<AnimalSmallCattle?>?

    fun observeOtherAnimalByAcId(acId: String?): LiveData<MutableList<AnimalRoom?>?>?

    fun observePigByAnQId(anQId: Long): LiveData<MutableList<AnimalRoom?>?>?

    fun findMatching(acId: String?, value: String?): AnimalRoom?

    fun findWithTypeBreedCategory(code: String?): AnimalWithTypeBreedCategory?

    fun updateNameByAcId(acId: String?, acName: String?)

    fun deleteByCode(code: String?)

    fun getCode(): String?

    // results counter for UI messages
    fun countByName(q: String?): Int

    fun countByFilter(
        acSubject: String?,
        anTypeID: String?,
        anCategoryID: String?,
        acId: String?,
        acName: String?
    ): Int

    fun getAllAnimals(): MutableList<AnimalAcIdOrientation>

    fun getAll(): MutableList<AnimalRoom?>

    // Get count
    fun count(): Int

    /**
     * deleteTemporaryReplacedBy scans this list and drops its null entries.
     */
    fun getAllSorted(): MutableList<AnimalRoom?>

    fun observeFiltered(
        acSubject: String?,
        anTypeID: String?,
        anCategoryID: String?,
        acId: String?,
        acName: String?
    ): LiveData<Int?>?

    fun pageFiltered(
        acSubject: String?,
        anTypeID: String?,
        anCategoryID: String?,
        acId: String?,
        acName: String?
    ): PagingSource<Int, AnimalRoom>

    fun pageByFilters(
        acSubject: String?,
        anTypeID: String?,
        dateFrom: String?,
        dateTo: String?,
        anCategoryID: String?,
        acId: String?,
        acName: String?,
        acStatus: String?,
        anQIds: List<Long?>?,
        categoryAnQIds: List<Long?>?
    ): PagingSource<Int, AnimalRoom>

    /**
     * Takes a query built by the caller, so its filters and ordering come from that query.
     */
    fun pageByRawQuery(query: SupportSQLiteQuery): PagingSource<Int, AnimalRoom>
}
