/*
 * Reads and changes set_serial_Room, stock rows identified by an item acIdent and a serial number,
 * with the quantity held in anQty. Lookups go by ident, serial, move or treatment animal, some as
 * LiveData that re-emits on change. The update queries adjust or overwrite anQty directly in SQL.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom

@Dao
interface SerialNoDao {
    @Query("SELECT * FROM set_serial_Room WHERE acIdent = :acIdent")
    fun getAllByIdent(acIdent: String): LiveData<MutableList<SerialNoRoom>>

    @Query("SELECT * FROM set_serial_Room WHERE acIdent = :acIdent")
    fun getAllByIdentNoLiveData(acIdent: String): MutableList<SerialNoRoom>

    @Query("SELECT * FROM set_serial_Room")
    fun getAll(): LiveData<MutableList<SerialNoRoom>>

    @Query("SELECT * FROM set_serial_Room" )
    fun getAllNoLiveData(): MutableList<SerialNoRoom>

    /**
     * Inner join on acIdent, so a serial row appears once for each treatment item with the same
     * ident, animal anNo and sub item anSubNo.
     */
    @Query("SELECT set_serial_Room.* FROM set_serial_Room INNER JOIN treatment_item_Room ON treatment_item_Room.acIdent = set_serial_Room.acIdent WHERE set_serial_Room.acIdent = :acIdent AND anAnimal = :anNo AND anSubItem = :anSubNo")
    fun getAllByIdentAndTreatmentAnimal(acIdent: String, anNo: Int?, anSubNo: Int?): LiveData<MutableList<SerialNoRoom>>

    @Query("SELECT * FROM set_serial_Room WHERE acIdent = :ident AND acSerialNo = :serialNo")
    fun getAllByIdentAndAcSerialNo(ident: String, serialNo: String): SerialNoRoom

    @Query("SELECT * FROM set_serial_Room WHERE acIdent = :acIdent AND anMove = :anNo")
    fun getAllByIdentAndMoveItem(acIdent: String, anNo: Int?): LiveData<MutableList<SerialNoRoom>>

    /**
     * The cast to REAL lets Room read the quantity as BigDecimal; if several idents share the
     * serial, only the first row's value is returned.
     */
    @Query("SELECT CAST(anQty as REAL) FROM set_serial_Room WHERE acSerialNo = :serialNo")
    fun getStockWithSerialNo(serialNo: String): BigDecimal

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<SerialNoRoom?>)

    @Query("DELETE FROM set_serial_Room")
    fun deleteTable()

    /**
     * Deletes by gmsSerial; an empty list deletes nothing.
     */
    @Query("DELETE FROM set_serial_Room WHERE gmsSerial IN (:listAnQId)")
    fun deleteDeleted(listAnQId: MutableList<Int>)

    /**
     * Adds addQty to the stored quantity in SQL, so a negative addQty lowers it; e.g. anQty 3 with
     * addQty 2 gives 5.
     */
    @Query("UPDATE set_serial_Room SET anQty = anQty + :addQty WHERE acIdent = :ident AND acSerialNo = :serialNo")
    fun updateQtyAfterStornoByIdentAndSerialNo(
        addQty: BigDecimal,
        ident: String,
        serialNo: String,
    )

    /**
     * Matches on serial alone, so every ident with that serial gets the same quantity.
     */
    @Query("UPDATE set_serial_Room SET anQty = :quantity WHERE acSerialNo = :serialNo")
    fun updateStockBySerialNo(
        quantity: BigDecimal,
        serialNo: String,
    )

    /**
     * Same statement as updateStockBySerialNo.
     */
    @Query("UPDATE set_serial_Room SET anQty = :newStock WHERE acSerialNo = :serialNo")
    fun setNewStock(
        newStock: BigDecimal,
        serialNo: String,
    )

    @Query("SELECT Count(*) FROM set_serial_Room")
    fun getCount(): Int
}
