/*
 * Bulk-inserts sub-ident rows for move items, replacing any row with the same primary key.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent

@Dao
interface MoveItemSubIdentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(serilalNoList: List<MoveItemSubIdent>)


}
