/*
 * Manages move_item rows through inserts with replacement, observable lists, lookups by id,
 * sent-flag updates and quantity sums. Most sums use the net change an_new_qyt minus an_old_qyt.
 * getAllOrderByDesc joins ident to work out a starting quantity for each item.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.math.BigDecimal
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper

@Dao
interface MoveItemDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(moveItems: ArrayList<MoveItemRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(moveItems: MoveItemRoom)

    @Query("SELECT * FROM move_item")
    fun getAll(): LiveData<List<MoveItemWrapper>>

    /**
     * Computes an_old_qyt from the joined ident. For non-serial idents it is an_qyt; for serial
     * idents it is an_qyt when ac_serial_no is null, else an_qyt - 1. Example: an_qyt 5 with a
     * serial set gives 4. The inner join drops items without an ident, and the newest ids come
     * first.
     */
    @Query("SELECT m.*,i.is_serial_no," +
            " CASE" +
            "       WHEN i.is_serial_no = 0" +
            "           THEN" +
            "               i.an_qyt" +
            "        ELSE " +
            "               (SELECT CASE " +
            "                               WHEN ac_serial_no is null THEN i.an_qyt" +
            "                               ELSE i.an_qyt -1 " +
            "                end)" +
            " END an_old_qyt   " +
            "FROM move_item m INNER JOIN ident i ON i.ac_ident = m.ac_ident  ORDER BY m.id DESC")
    fun getAllOrderByDesc(): LiveData<List<MoveItemWrapper>>

    @Delete
    fun delete(vararg moveItem: MoveItemRoom)

    @Query("SELECT * FROM move_item WHERE id = :anNo")
    fun getByAnNo(anNo: Int): LiveData<MoveItemRoom>

    @Query("SELECT * FROM move_item WHERE id = :anNo")
    fun getByAnNoNonLiveData(anNo: Int): List<MoveItemWrapper>

    @Query("SELECT * FROM move_item WHERE id = :anNo")
    fun getByAnNoObject(anNo: Int): MoveItemRoom


    @Query("UPDATE move_item SET was_sent_to_pantheon = :sentToPantheon WHERE ac_key = :acKey")
    fun updateIsSentToPantheonByAcKey(acKey: String, sentToPantheon: Boolean)

    /**
     * Sums an_cal_price over items with a positive net quantity change and an ac_ident containing
     * acIdent. A null acSerialNo lets every serial through; any other value allows only that exact
     * serial. The date test compares the bound adDueDate with date('now') and reads no column, so
     * it passes all rows or none. Null when nothing matches.
     */
    @Query("SELECT SUM(an_cal_price) FROM move_item WHERE (an_new_qyt - an_old_qyt) > 0 AND CASE when :acSerialNo IS NULL THEN 1 ELSE ac_serial_no = :acSerialNo END AND ac_ident LIKE '%' || :acIdent ||'%' AND :adDueDate <= date('now')")
    fun getSumFromAllSerialsOnMove(acSerialNo: String, acIdent: String, adDueDate: LocalDateTime): BigDecimal?

    @Query("SELECT sum(move_item.an_new_qyt - move_item.an_old_qyt) FROM move_item WHERE move_item.ac_ident = :ident")
    fun getSumOfAnOldQtyByIdent(ident: String): BigDecimal?

    @Query("SELECT sum(move_item.an_new_qyt - move_item.an_old_qyt) FROM move_item WHERE move_item.ac_ident = :acIdent")
    fun getSumForAnQytForIdentsInMoveItems(acIdent: String): BigDecimal?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMoveItem(moveItemRoom: MoveItemRoom)

    /**
     * Only reads: it returns the net quantity change of the item with that id, e.g. old 2 and new
     * 5 gives 3.
     */
    @Query("SELECT sum(an_new_qyt - an_old_qyt) FROM move_item WHERE id = :anNo")
    fun updateAnQytWhenChangeMoveItemSerialNo(anNo: Int): Int
}
