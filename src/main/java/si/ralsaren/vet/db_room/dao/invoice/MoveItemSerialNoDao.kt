/*
 * Stores serial numbers attached to move items and reads them all, or by the owning item id in
 * an_move_item, as observable or blocking results. Deletes match rows by primary key.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

@Dao
interface MoveItemSerialNoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(serilalNoList: ArrayList<MoveItemSerialNoRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serialNo: MoveItemSerialNoRoom)

    @Query("SELECT * FROM MOVE_ITEM_SERIAL ")
    fun getAll(): LiveData<List<MoveItemSerialNoRoom>>

    /**
     * An empty list when the move item has no serials.
     */
    @Query("SELECT * FROM MOVE_ITEM_SERIAL WHERE an_move_item = :anNo")
    fun getAllByAnNoNoLiveData(anNo: Int): List<MoveItemSerialNoRoom>

    @Query("SELECT * FROM MOVE_ITEM_SERIAL WHERE an_move_item = :anNo")
    fun getAllByAnNo(anNo: Int): LiveData<List<MoveItemSerialNoRoom>>

    @Delete()
    fun delete(serialNo: MoveItemSerialNoRoom)

    @Delete
    fun deleteAll(serialNo: List<MoveItemSerialNoRoom>)

}
