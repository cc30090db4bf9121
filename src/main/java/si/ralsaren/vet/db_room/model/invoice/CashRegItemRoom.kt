/*
 * Maps each row of the tHE_CashRegItem table to nullable fields keyed by anQId.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tHE_CashRegItem")
data class CashRegItemRoom(
        @PrimaryKey var anQId: Int?,
        var acName: String?,
        var acKey:String?,
        var acPayMethod:String?,
        var anNo:Int?,
        var anAmount:Double?,
        var acLnkKey:String?,
        var acNote:String?) {
    /**
     * Sets all eight columns to null for a no-argument instance.
     */
    constructor() : this(null,null,null,null, null,null,null,null)
}
