/*
 * Keeps invoice counters per counter type and business year: reads them all, replaces them in
 * bulk, updates one, and fetches one by type and year.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType

@Dao
interface CounterDao {

    @Query("SELECT * FROM tCounter")
    fun getAll(): List<Counter>

    //insert all counters
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<Counter>)

    /**
     * Updates the row with the counter's primary key; nothing is inserted when no such row exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCounter(counter: Counter)

    /**
     * Null when no counter exists for this type and year.
     */
    @Query("SELECT * FROM tCounter WHERE acCounterType = (:counterType) and anBusinessYear = (:bussinesYear)")
    fun getCounterByTypeAndYear(counterType: CounterType, bussinesYear: Int): Counter?

    @Query("""DELETE FROM tCounter WHERE anBusinessYear NOT LIKE :bussinesYear AND acCounterType LIKE :counterType""")
    fun deleteDeleted(bussinesYear: Int, counterType: String)
}
