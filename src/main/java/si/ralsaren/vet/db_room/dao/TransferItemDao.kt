/*
 * Handles transfer_item_Room rows keyed by acIdent, read as plain rows or as TransferItemWrapper
 * objects, plus checks against set_serial_Room and transfer_item_serial_no_Room. List reads sort
 * by gmsTransfer.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper

@Dao
interface TransferItemDao {

    /**
     * Highest gmsTransfer first.
     */
    @Query("SELECT * FROM transfer_item_Room ORDER BY gmsTransfer DESC")
    fun getAllOrderByDesc(): LiveData<MutableList<TransferItemWrapper>>

    @Query("SELECT * FROM transfer_item_Room WHERE acIdent = :acIdent")
    fun getByAcIdent(acIdent: String): LiveData<TransferItemRoom>

    /**
     * Null when no row has that ident.
     */
    @Query("SELECT * FROM transfer_item_Room WHERE acIdent = :acIdent")
    fun getWrapperByAcIdent(acIdent: String): TransferItemWrapper?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(transferItems: ArrayList<TransferItemRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transferItem: TransferItemRoom)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTransferItem(transferItem: TransferItemRoom)

    @Delete
    fun delete(vararg transferItem: TransferItemRoom)

    @Transaction
    @Query("SELECT * FROM transfer_item_Room ORDER BY gmsTransfer ASC")
    fun getAllWrappers(): MutableList<TransferItemWrapper>

    @Query("SELECT * FROM transfer_item_Room ORDER BY gmsTransfer ASC" )
    fun getData(): MutableList<TransferItemRoom>

    /**
     * Sets acSerialNo to 0 when some transfer item with this ident has a serial that exists in
     * set_serial_Room, else to 1, and returns the number of rows updated.
     */
    @Query("UPDATE transfer_item_Room SET acSerialNo  =( SELECT CASE WHEN EXISTS( SELECT * FROM transfer_item_Room ti INNER JOIN set_serial_Room s ON ti.acSerialNo == s.acSerialNo WHERE acIdent == :acIdent) THEN 0 ELSE 1 END ) WHERE acIdent == :acIdent" )
    fun updateAnQytWhenChangeTransferItemSerialNo(acIdent: String):Int

    /**
     * Sums the allocations of this serial held by transfer items other than acIdent; null when
     * there are none.
     */
    @Query("SELECT SUM(CAST(anQtyAllocated as Real)) FROM transfer_item_serial_no_Room WHERE acSerialNo == :acSerialNo AND acIdent != :acIdent")
    fun getSumFromAllSerialsOnMove( acSerialNo:String, acIdent:String): BigDecimal?
}
