/*
 * Room entity for table tVt_LnkTreatmentWelneTroMoveItem, where only anQId and anSubNo may be
 * null.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tVt_LnkTreatmentWelneTroMoveItem")
public data class LinkTreatmentWelneTroMoveItemRoom constructor(
    @PrimaryKey
    var anQId: Int?,
    var acKey: String,
    var anNo: Int,
    var anSubNo: Int?,
    var acLnkKey: String,
    var anLnkNo: Int

) : Serializable {
    /**
     * No-arg constructor fills both non-null keys with "1" and both numbers with 0.
     */
    constructor() : this(null, "1", 0, null, "1", 0)
}
