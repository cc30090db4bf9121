package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * parents match links by anDependentAnQId, childs match links by anOfflineRequestAnQId, and errors
 * match by offlineRequestAnQId, all against this request's anQId.
 */
data class OfflineRequestWithDependetLinksWrapper(
    @Embedded
    var request: OfflineRequestRoom? = null,
    @Relation(
        parentColumn = "anQId",
        entityColumn = "anDependentAnQId"
    )
    var parents: List<DependentToOfflineLinkRoom>? = listOf(),
    @Relation(
        parentColumn = "anQId",
        entityColumn = "anOfflineRequestAnQId"
    )
    var childs: List<DependentToOfflineLinkRoom>? = listOf(),
    @Relation(
        parentColumn = "anQId",
        entityColumn = "offlineRequestAnQId"
    )
    var errors:List<ErrorTableRoom>? = listOf()

) {
    /**
     * A null list and an empty list both count as having none.
     */
    fun hasChilds(): Boolean {
        return childs?.let {
            it.size > 0
        }?: false
    }

    fun hasParents(): Boolean {
        return parents?.let{
            it.size>0
        }?:false

    }

}
