/*
 * Replaces, clears and reads offline serial stock in serial_stock_offline, while the lookups by
 * ident read serial_number_stock_offline in observable and blocking forms.
 */
package si.ralsaren.vet.db_room.dao.stock

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

@Dao
interface OfflineSerialStockDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<OfflineSerialStock>)

    @Query("DELETE FROM serial_stock_offline")
    fun deleteAll()

    @Query("SELECT * FROM serial_stock_offline")
    fun getAll(): List<OfflineSerialStock>

    /**
     * acIdent goes straight to LIKE, so it matches the whole ac_ident, ignoring ASCII case, unless
     * it contains % or _.
     */
    @Query("SELECT * " +
            "FROM serial_number_stock_offline " +
            "WHERE ac_ident LIKE :acIdent "
            +
            "")
    fun getAllLiveDataByAcIdent(acIdent: String): LiveData<MutableList<SerialWithStockWrapper>>?

    @Query("SELECT * FROM serial_number_stock_offline " +
            "WHERE ac_ident LIKE :acIdent")
    /**
     * Same filter as getAllLiveDataByAcIdent, emitted as a read-only List.
     */
    fun getAllLiveDataByAcIdentForTransfer(acIdent: String): LiveData<List<SerialWithStockWrapper>>

    @Query("SELECT * FROM serial_number_stock_offline " +
            "WHERE ac_ident LIKE :acIdent"
            +
            "")
    /**
     * Blocking form of the same filter, returning a mutable list.
     */
    fun getAllDataByAcIdent(acIdent: String): MutableList<SerialWithStockWrapper>?

@Query("SELECT * FROM serial_number_stock_offline")
fun getAllWrappers(): List<SerialWithStockWrapper>?

}
