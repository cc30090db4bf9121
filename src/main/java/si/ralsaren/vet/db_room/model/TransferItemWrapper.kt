/*
 * Room query result that holds one transfer item row together with its serial-number rows. Room
 * fills the serial-number rows by matching acIdent between the embedded item and each serial row.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

data class TransferItemWrapper(
        @Embedded var  transferItem : TransferItemRoom? = null,
        @Relation(parentColumn = "acIdent", entityColumn = "acIdent") var transferItemSerialNo : List<TransferItemSerialNoRoom> = emptyList()
) : Serializable {
    /**
     * Builds a new list of only the serial rows whose acIdent equals the embedded item's, so
     * changes to the result leave transferItemSerialNo untouched.
     */
    fun getAllSerialNoForTransferItem() :List<TransferItemSerialNoRoom> {
        val serialList : MutableList<TransferItemSerialNoRoom> = mutableListOf()
        for (item in transferItemSerialNo){
            if(item.acIdent==transferItem?.acIdent){
                serialList.add(item)
            }
        }
        return serialList
    }

}
