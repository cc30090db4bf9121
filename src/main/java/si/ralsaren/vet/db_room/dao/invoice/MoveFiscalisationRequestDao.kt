/*
 * Stores fiscalisation requests for moves and reads back every request stored under one acKey.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom

@Dao
interface MoveFiscalisationRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(moveFiscalisationRequest: MoveFiscalisationRequestRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayMoveFiscalisationRequest: List<MoveFiscalisationRequestRoom>)

    /**
     * Room gives an empty list when no request has the key; the REPLACE inserts above overwrite a
     * request with the same primary key.
     */
    @Query("SELECT * FROM tHE_MoveFiscalisationRequest WHERE acKey = :key")
    fun getAllByKey(key: String): List<MoveFiscalisationRequestRoom>?


}
