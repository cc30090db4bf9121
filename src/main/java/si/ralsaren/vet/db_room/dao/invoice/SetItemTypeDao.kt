/*
 * Syncs item type rows and reads them as service, package and duty families selected by ac_code.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom

@Dao
interface SetItemTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<SetItemTypeRoom>)

    /**
     * Each family query matches three exact ac_code values: the bare code and its _MANUALLY and
     * _AUTOMATIC forms.
     */
    @Query("SELECT * FROM set_item_type WHERE set_item_type.ac_code = 'SERVICE_MANUALLY' OR  set_item_type.ac_code = 'SERVICE_AUTOMATIC' OR set_item_type.ac_code = 'SERVICE' ")
    fun getAllForService(): List<SetItemTypeRoom>

    @Query("SELECT * FROM set_item_type WHERE set_item_type.ac_code = 'PACKAGE_MANUALLY' OR  set_item_type.ac_code = 'PACKAGE_AUTOMATIC' OR set_item_type.ac_code = 'PACKAGE' ")
    fun getAllForPackage(): List<SetItemTypeRoom>

    @Query("SELECT * FROM set_item_type WHERE set_item_type.ac_code = 'DUTY_AUTOMATIC' OR  set_item_type.ac_code = 'DUTY_MANUALLY' OR set_item_type.ac_code = 'DUTY' ")
    fun getAllForDuty(): List<SetItemTypeRoom>

    @Query("SELECT * FROM set_item_type")
    fun getAll():LiveData<List<SetItemTypeRoom>?>

    /**
     * Removes each row whose an_qid is not in listAnQId, so only the listed ids remain. An empty
     * list makes NOT IN () true for every row and clears the table.
     */
    @Query("DELETE FROM set_item_type WHERE an_qid NOT IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>)


}
