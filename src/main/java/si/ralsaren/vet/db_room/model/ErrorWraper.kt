package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills offlineRequests with the OfflineRequestRoom rows whose eventId equals the embedded
 * row's id.
 */
public data class ErrorWraper(
    @Embedded var errorTableRoom: ErrorTableRoom? = null,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId"
    ) var offlineRequests: List<OfflineRequestRoom> = emptyList()
)
