/*
 * Declares the queries for AnimalOwnerGmidRoom rows keyed by acSubject. Its default methods
 * combine the abstract delete and insert: replace removes the old rows and then inserts, and the
 * chunked delete splits a long id list across several deleteByIds calls.
 */
package app.dao2

import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.GmidResults

interface AcSubjectDao {
    fun insert(acSubjects: MutableList<AnimalOwnerGmidRoom>?)

    fun deleteByIds(acSubjects: List<String>?)

    fun findByAcId(acId: String?): MutableList<GmidResults>?

    fun observeByAcId(acId: String?): LiveData<MutableList<AnimalOwnerGmidRoom>>?

    fun findByName(name: String?): MutableList<String>?

    /** Replaces the stored rows of these owners with the given ones. */
    fun replace(acSubjects: MutableList<AnimalOwnerGmidRoom>) {
        // Rows with a null acSubject are left out of the delete but are still inserted.
        deleteByIds(acSubjects.mapNotNull { it.acSubject })
        insert(acSubjects)
    }

    /** Deletes in chunks of 900. */
    fun deleteByIdsInChunks(acSubjects: List<String>) {
        if (acSubjects.isEmpty()) return
        // For example, 2000 ids give deletes of 900, 900 and 200.
        acSubjects.chunked(900).forEach { chunk ->
            deleteByIds(chunk)
        }
    }
}
