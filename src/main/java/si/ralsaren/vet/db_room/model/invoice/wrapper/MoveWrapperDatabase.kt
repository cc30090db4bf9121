package si.ralsaren.vet.db_room.model.invoice.wrapper

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom

/**
 * Loads one move with its items, cash rows and obvimex rows, each matched on axRowId against
 * a different child column.
 */
@Keep
class MoveWrapperDatabase(
    @Embedded
    var move: MoveRoom? = null,
    @Relation(
        parentColumn = "axRowId",
        entityColumn = "aniMoveKey"
    )
    var moveItems: List<MoveItemRoom> = emptyList<MoveItemRoom>(),
    @Relation(
        parentColumn = "axRowId",
        entityColumn = "aniRowKey"
    )
    var moveCashItems: List<MoveCashRoom> = emptyList<MoveCashRoom>(),
    @Relation(
        parentColumn = "axRowId",
        entityColumn = "anMOVE_KEY"
    )
    var moveObvimex: List<MoveObvimex> = emptyList<MoveObvimex>()
)
