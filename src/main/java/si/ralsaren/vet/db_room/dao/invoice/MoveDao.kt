/*
 * Holds move rows so callers can observe the move, read it blocking, and update its sent flag or
 * its receiver by ac_key.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

@Dao
interface MoveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(move: MoveRoom)

    /**
     * The query has no filter, so Room delivers the first row of move, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM move")
    fun getMove(): LiveData<MoveWrapper?>

    /**
     * Runs the same SQL as getMove without LiveData; getMoveWithoutLiveDataNullable below runs it
     * once more.
     */
    @Query("SELECT * FROM move")
    fun getMoveWithoutLiveData(): MoveWrapper?


    @Query("SELECT * FROM move")
    fun getMoveWithoutLiveDataNullable(): MoveWrapper?

    @Query("UPDATE move SET was_sent_to_pantheon = :wasSentToPantheon WHERE ac_key = :acKey")
    fun updateIsSentToPantheonByAcKey(acKey: String, wasSentToPantheon: Boolean)

    @Query("UPDATE move SET ac_rec=:receiver WHERE ac_key=:acKey")
    fun updateInvoiceReceiver(receiver: String, acKey: String)
}
