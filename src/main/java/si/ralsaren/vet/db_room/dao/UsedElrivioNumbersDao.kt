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
    @Query("DELETE FROM vTv_UsedElrivioNumbers")
    fun deleteAll()

    @Query("SELECT * FROM vTv_UsedElrivioNumbers")
    fun getAll(): LiveData<MutableList<UsedElrivioNumbersRoom>>

    /**
     * How many rows hold this cert number, so 0 means the number is unused.
     */
    @Query("SELECT count(*) FROM vTv_UsedElrivioNumbers WHERE anInsemCertNum = :certNumber")
    fun getNumber(certNumber: Int): Int
}
