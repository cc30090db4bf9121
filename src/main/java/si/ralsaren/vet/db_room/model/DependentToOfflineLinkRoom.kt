/*
 * Room entity for table tVT_OfflineRequestLink, keyed by id, that pairs an anDependentAnQId with
 * an anOfflineRequestAnQId; every field defaults to null.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_OfflineRequestLink")
data class DependentToOfflineLinkRoom(
        @PrimaryKey var id: Int? = null,
        var anDependentAnQId: Int? = null,
        var anOfflineRequestAnQId: Int? = null
)
