/*
 * Stores the serial numbers allocated to transfer items in transfer_item_serial_no_Room and writes
 * allocated quantities back into set_serial_Room stock.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom

@Dao
interface TransferItemSerialNoDao {

    @Query("SELECT * FROM transfer_item_serial_no_Room WHERE acIdent == :acIdent")
    fun getAllSerialNoForTransferItem(acIdent: String): MutableList<TransferItemSerialNoRoom>

    /**
     * Filters on gmsTransfer, not on acIdent.
     */
    @Query("SELECT * FROM transfer_item_serial_no_Room WHERE gmsTransfer == :acIdent")
    fun getAllByAnNoNoLiveData(acIdent: String): MutableList<TransferItemSerialNoRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transferItemSerialNo: TransferItemSerialNoRoom)

    @Delete
    fun delete(vararg transferItem: TransferItemSerialNoRoom)

    /**
     * Adds anQtyAllocated to the stock of that serial and ident and returns the rows changed; e.g.
     * anQty 5 with -2 gives 3, and a result of 0 means no stock row matched.
     */
    @Query("UPDATE set_serial_Room SET anQty = (anQty +:anQtyAllocated) WHERE acSerialNo == :acSerialNo AND acIdent == :acIdent")
    fun updateTheStockSerialNoAnQtyAllocated(acSerialNo:String, acIdent:String, anQtyAllocated: BigDecimal):Int

    /**
     * Ascending gmsTransferSNo.
     */
    @Query("SELECT * FROM transfer_item_serial_no_Room ORDER BY gmsTransferSNo ASC" )
    fun getData(): MutableList<TransferItemSerialNoRoom>
}
