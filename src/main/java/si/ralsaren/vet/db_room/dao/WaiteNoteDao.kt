package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.WaiteNoteRoom

/**
 * DAO for wait notes.
 */
@Dao
interface WaiteNoteDao {
    /**
     * Emits again whenever wait_note_Room changes.
     */
    @Query("SELECT * FROM wait_note_Room")
    fun getAll(): LiveData<MutableList<WaiteNoteRoom>>

    @Query("SELECT * FROM wait_note_Room")
    fun getAllNotLive(): MutableList<WaiteNoteRoom>

    /**
     * Rows with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<WaiteNoteRoom?>)

    /**
     * Deletes by anNoteNo. An empty list deletes nothing.
     */
    @Query("DELETE FROM wait_note_Room WHERE anNoteNo IN (:listAnQId)")
    fun deleteDeleted(listAnQId: MutableList<Int>)
}
