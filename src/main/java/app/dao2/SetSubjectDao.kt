/*
 * Declares the queries for SetSubjRoom rows: bulk insert, deletes by id, acKey or anQId, one-shot
 * and LiveData reads, and paged DataSource factories. The default methods split long id lists into
 * groups of 900 and call the abstract per-chunk delete or query once for each group.
 */
package app.dao2

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import si.ralsaren.vet.db_room.model.SetSubjRoom

interface SetSubjectDao {
    // -------- Bulk writes --------

    fun insert(subjects: MutableList<SetSubjRoom>)

    // -------- Deletes --------

    fun deleteByIds(ids: List<Int?>?)

    fun deleteByAcKeys(acKeys: List<String>)

    // Deletes in chunks of 900 ids
    fun deleteByIdsInChunks(ids: List<Int?>) {
        // An empty list returns without any delete call.
        if (ids.isEmpty()) return
        ids.chunked(900).forEach { chunk ->
            deleteByIds(chunk)
        }
    }

    // -------- Queries (one-shot, non-reactive) --------

    fun findById(id: Int?): SetSubjRoom?

    // -------- Reactive queries --------

    fun observeAllSorted(): LiveData<MutableList<SetSubjRoom?>?>?

    fun observeAll(): LiveData<MutableList<SetSubjRoom?>?>?

    fun getAllSorted(): MutableList<SetSubjRoom?>

    /**
     * Unlike getAllSorted, this yields only Int? values rather than rows.
     */
    fun getAll(): MutableList<Int?>

    fun count(): Int

    fun getCodeByName(name: String?): String?

    fun getIdByCode(code: String?): Int?

    fun queryByIds(ids: List<Int?>?): List<String?>

    /**
     * For example, 1000 ids run queryByIds on 900 and then 100 ids, and the strings are appended
     * in that order with duplicates kept.
     */
    fun findByIdsChunked(ids: List<Int?>): List<String?> {
        if (ids.isEmpty()) return emptyList()
        val out: MutableList<String?> = ArrayList<String?>()
        // query in chunks of 900 ids
        for (chunk in ids.chunked(900)) {
            out.addAll(queryByIds(chunk))
        }
        return out
    }

    fun findFiltered(name: String?, code: String?, type: Int): MutableList<SetSubjRoom?>

    fun findByAcSubjectIgnoreCase(acSubject: String?): SetSubjRoom?

    fun findByCode(code: String?): SetSubjRoom?

    fun getOwnerByAcSubject(subject: String?): SetSubjRoom?

    fun observeByAcSubjectIgnoreCase(acSubject: String?): LiveData<SetSubjRoom?>

    fun getMaxId(): Int?

    fun findByTypeAndPage(type: String?, page: Int): MutableList<SetSubjRoom?>?

    fun deleteByAnQIds(anQIds: List<Long?>?)

    // Deletes in chunks of 900 ids
    fun deleteByAnQIdsInChunks(anQIds: List<Long?>) {
        // An empty list returns without a call; otherwise, for example, 1801 anQIds give deletes
        // of 900, 900 and 1.
        if (anQIds.isEmpty()) return
        anQIds.chunked(900).forEach { chunk ->
            deleteByAnQIds(chunk)
        }
    }

    // -------- Paged sources --------

    fun pageAll(): DataSource.Factory<Int, SetSubjRoom>

    /**
     * Builds a factory for paged reads filtered by name and code; each page query goes through it.
     */
    fun pageFiltered(name: String?, code: String?): DataSource.Factory<Int, SetSubjRoom>
}
