/*
 * Keeps move_cash rows: inserts with replacement, reads all as LiveData or one by ac_key, and
 * deletes chosen rows or the whole table.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom

@Dao
interface MoveCashDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(moveCash: MoveCashRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(listMoveCash: List<MoveCashRoom>)

    @Query("SELECT * FROM move_cash")
    fun getAllMoveCash():LiveData<List<MoveCashRoom>?>

    /**
     * Null when no row has that ac_key; when several do, Room returns the first.
     */
    @Query("SELECT * FROM move_cash WHERE ac_key = :acKey")
    fun getMoveCash(acKey: String): MoveCashRoom?

    @Delete
    fun delete(vararg users: MoveCashRoom)

    @Query("DELETE FROM move_cash")
    fun deleteAll()
}
