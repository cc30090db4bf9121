/*
 * Keeps a print counter per ac_key, with bulk insert with replacement, update by primary key, and
 * a read of the stored count.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import si.ralsaren.vet.db_room.model.invoice.PrintCounter

@Dao
interface PrintCounterDao {

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePrintCounter(printCounter: PrintCounter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<PrintCounter>)

    @Query("SELECT an_print_counter FROM print_counter where ac_key = :acKey")
    fun getPrintNumberByAcKey(acKey:String): Int

}
