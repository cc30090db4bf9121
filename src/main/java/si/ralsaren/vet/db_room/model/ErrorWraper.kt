package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills offlineRequests with the OfflineRequestRoom rows whose anQId equals the embedded
 * row's offlineRequestAnQId.
 */
public data class ErrorWraper(
    @Embedded var errorTableRoom: ErrorTableRoom? = null,
    @Relation(
        parentColumn = "offlineRequestAnQId",
        entityColumn = "anQId"
    ) var offlineRequests: List<OfflineRequestRoom> = emptyList()
)
