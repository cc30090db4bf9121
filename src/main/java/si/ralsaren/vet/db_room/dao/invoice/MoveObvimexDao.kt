/*
 * Stores move_obvimex rows, lists them as LiveData, records an error text by ac_key and deletes
 * given rows.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex

@Dao
interface MoveObvimexDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(moveItems: MoveObvimex)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(moveItems: ArrayList<MoveObvimex>)

    @Query("SELECT * FROM move_obvimex")
    fun getAll(): LiveData<List<MoveObvimex>>

    /**
     * Writes only ac_error; every row with that ac_key gets the same text, and an unknown key
     * changes nothing.
     */
    @Query("UPDATE move_obvimex SET ac_error = :acError WHERE ac_key = :acKey")
    fun updateObvimexWithErrorAndResponseAndRequest(acError: String, acKey: String)

    @Delete
    fun delete(vararg moveItem: MoveObvimex)

}
