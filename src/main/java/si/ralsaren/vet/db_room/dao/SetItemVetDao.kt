/*
 * Bulk-stores SetItemVetRoom rows, replacing any row whose key clashes with an incoming one.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import si.ralsaren.vet.db_room.model.SetItemVetRoom

@Dao
interface SetItemVetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<SetItemVetRoom>)
}
