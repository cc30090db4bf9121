package app.dao2

import androidx.lifecycle.LiveData

interface AcSubjectDao {
    fun insert(acSubjects: MutableList<Any?>?)

    fun deleteByIds(acSubjects: List<Any?>?)

    fun findByAcId(acId: String?): MutableList<Any?>?

    fun observeByAcId(acId: String?): LiveData<MutableList<Any?>?>?

    fun findByName(name: String?): MutableList<Any?>?

    /** Deletes in chunks of 900. */
    fun deleteByIdsInChunks(acSubjects: List<Any?>) {
        // An empty list makes no call. 2000 items give three calls of 900, 900 and 200.
        if (acSubjects.isEmpty()) return
        acSubjects.chunked(900).forEach { chunk ->
            deleteByIds(chunk)
        }
    }
}
