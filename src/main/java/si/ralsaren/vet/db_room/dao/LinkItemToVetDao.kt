/*
 * Stores item-to-vet links and reads them back with the oldest adTimeChg first, as LiveData.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.LinkItemToVetRoom

@Dao
interface LinkItemToVetDao {

    @Query("SELECT * FROM tvt_LinkItemToVet ORDER BY adTimeChg ASC")
    fun getAll(): LiveData<List<LinkItemToVetRoom>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<LinkItemToVetRoom>)

}
