/*
 * Saves fiscal history rows with replace-on-conflict and reads one back; the read has no filter,
 * so Room returns the first row, or null when the table is empty.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory

@Dao
interface FiscalHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(moveCash: FiscalHistory)

    @Query("SELECT * FROM fiscal_history")
    fun getLatestFiscalHistory(): FiscalHistory?

}
