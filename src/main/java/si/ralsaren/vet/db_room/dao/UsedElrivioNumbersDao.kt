package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom

/**
 * DAO for elrivio certificate numbers already in use.
 */
@Dao
interface UsedElrivioNumbersDao {
    /**
     * Rows with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<UsedElrivioNumbersRoom?>)

    /**
     * Empties the table.
     */
    @Query("DELETE FROM used_elrivio_numbers_room")
    fun deleteAll()

    @Query("SELECT * FROM used_elrivio_numbers_room")
    fun getAll(): LiveData<MutableList<UsedElrivioNumbersRoom>>

    /**
     * For an Int result with no row, Room returns 0. An unused number and a stored 0 therefore
     * look the same.
     */
    @Query("SELECT anVal FROM used_elrivio_numbers_room WHERE anVal = :certNumber")
    fun getNumber(certNumber: Int): Int
}
