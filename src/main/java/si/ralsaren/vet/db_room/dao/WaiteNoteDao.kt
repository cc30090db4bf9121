/*
 * Stores tVT_WaiteNote rows, reads them sorted by acName either as LiveData or once, and deletes
 * them by anQId.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.WaiteNoteRoom

@Dao
interface WaiteNoteDao {
    /**
     * Emits again whenever tVT_WaiteNote changes.
     */
    @Query("SELECT * FROM tVT_WaiteNote ORDER BY acName ASC")
    fun getAll(): LiveData<MutableList<WaiteNoteRoom>>

    /**
     * Blocking form of getAll, in the same order.
     */
    @Query("SELECT * FROM tVT_WaiteNote ORDER BY acName ASC")
    fun getAllNotLive(): MutableList<WaiteNoteRoom>

    /**
     * REPLACE overwrites rows whose key clashes with an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<WaiteNoteRoom?>)

    /**
     * Deletes by anQId. An empty list deletes nothing.
     */
    @Query("DELETE FROM tVT_WaiteNote WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: MutableList<Int>)
}
