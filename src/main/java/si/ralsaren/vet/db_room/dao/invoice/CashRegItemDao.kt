/*
 * Writes cash register item rows one at a time or in bulk; a row whose key already exists is
 * removed and replaced by the new one.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom

@Dao
interface CashRegItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<CashRegItemRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offlineRequestRoom: CashRegItemRoom)
}
