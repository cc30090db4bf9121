/*
 * Room result that pairs a move item with the serial-number rows whose aniItemKey equals the
 * item's aniRowId, without sub-idents or any tax calculation. The overridden toString, equals and
 * hashCode cover exactly these two properties.
 */
package si.ralsaren.vet.db_room.model.invoice.wrapper

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

@Keep
data class MoveItemWrapperDatabase(
    @Embedded
    var moveItem: MoveItemRoom? = null,
    @Relation(
        parentColumn = "aniRowId",
        entityColumn = "aniItemKey"
    )
    var moveItemSerialNoList: List<MoveItemSerialNoRoom> = emptyList<MoveItemSerialNoRoom>()
) {
    override fun toString(): String {
        return "MoveItemWrapperDatabase(moveItem=$moveItem, moveItemSerialNoList=$moveItemSerialNoList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveItemWrapperDatabase) return false

        if (moveItem != other.moveItem) return false
        if (moveItemSerialNoList != other.moveItemSerialNoList) return false

        return true
    }

    /**
     * Uses the same 31-multiplier scheme as equals' fields, so two wrappers that are equal always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = moveItem?.hashCode() ?: 0
        result = 31 * result + moveItemSerialNoList.hashCode()
        return result
    }
}
