/*
 * Room access to dependent_to_offline_link_room, whose rows are keyed by an_qID, inserted with
 * REPLACE, deleted by id and read as plain entities or as wrapper objects.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.OfflineLinkRequestWraper

@Dao
interface ParentOfflineLinkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parentOfflineLinkRoom: DependentToOfflineLinkRoom)

    /**
     * Takes one id despite the IN; a null id deletes nothing.
     */
    @Query("DELETE FROM dependent_to_offline_link_room WHERE an_qID IN(:listAnQId)")
    fun deleteDeleted(listAnQId: Int?)

    @Query("SELECT * FROM dependent_to_offline_link_room ORDER BY an_qID")
    fun getAll(): MutableList<DependentToOfflineLinkRoom>

    /**
     * Returns the row matching id, mapped as a wrapper.
     */
    @Query("SELECT * FROM dependent_to_offline_link_room WHERE an_qID = (:id) ORDER BY an_qID")
    fun getRequestWraperByMainId( id:Int? ): OfflineLinkRequestWraper

    @Query("SELECT * FROM dependent_to_offline_link_room")
    fun getAllRequestWraper(): MutableList<OfflineLinkRequestWraper>
}
