/*
 * Records move copies and counts how many exist for one ac key.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom

@Dao
interface MoveCopyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(move: MoveCopyRoom)

    /**
     * A null acKey turns the test into acKey = NULL, which is never true, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM tHE_MoveCopy WHERE acKey = :acKey")
    fun getCopyCount(acKey: String?): Int
}
