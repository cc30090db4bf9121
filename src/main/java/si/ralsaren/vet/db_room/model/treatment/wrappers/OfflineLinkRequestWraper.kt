/*
 * Room relation result that pairs one embedded DependentToOfflineLinkRoom row with every
 * OfflineRequestRoom whose anQId equals its anOfflineRequestAnQId; the list is empty when nothing
 * matches.
 */
package si.ralsaren.vet.db_room.model.treatment.wrappers

import androidx.room.Embedded
import androidx.room.Relation

import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom
import si.ralsaren.vet.db_room.model.OfflineRequestRoom

data class OfflineLinkRequestWraper (
    @Embedded var parentOfflineLinkRoom: DependentToOfflineLinkRoom? = null,
    @Relation(parentColumn = "anOfflineRequestAnQId", entityColumn = "anQId") var offlineRequestRoom: List<OfflineRequestRoom> = emptyList()
)
