/*
 * Room query result that embeds one SetItem and attaches the SetProdStRoom rows whose anIdSetItem
 * equals that item's anId.
 */
package si.ralsaren.vet.invoice.model

import androidx.room.Embedded
import androidx.room.Relation

import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom

data class SetItemWithSetProdSt(
    @Embedded
    var setItem: SetItem? = null,

    @Relation(parentColumn = "anId",
        entityColumn = "anIdSetItem"
    )
    var listProdSt: List<SetProdStRoom>? = null,
)
