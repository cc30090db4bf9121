/*
 * Stores cash register records and queries them by key, by the highest an_qid, and by a text
 * search on the register field.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom

@Dao
interface CashRegisterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offlineRequestRoom: CashRegisterRoom)

    @Query("SELECT * FROM cash_register_table WHERE ac_key = :key")
    fun getAllByAcKey(key: String): LiveData<List<CashRegisterItemWraper>?>

    /**
     * Null when the table is empty, because MAX over no rows is NULL.
     */
    @Query("SELECT MAX(an_qid) FROM cash_register_table")
    fun getLatestAnQId(): Int?

    @Query("SELECT * FROM cash_register_table WHERE ac_cash_reg LIKE '%' || :subject ||'%'" +
            " AND an_type NOT IN ('5','7') LIMIT 10")
    /**
     * Keeps rows whose ac_cash_reg contains subject anywhere, drops an_type '5' and '7', and
     * returns at most 10 rows; an empty subject matches every non-null ac_cash_reg.
     */
    fun getAllWithoutInvoice(subject: String): LiveData<List<CashRegisterItemWraper>?>

}
