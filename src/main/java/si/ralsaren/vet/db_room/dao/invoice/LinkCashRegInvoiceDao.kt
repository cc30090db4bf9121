/*
 * Inserts rows that link cash register entries to invoices, replacing any row with the same
 * primary key.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom

@Dao
interface LinkCashRegInvoiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offlineRequestRoom: LinkCashRegInvoiceRoom)

}
