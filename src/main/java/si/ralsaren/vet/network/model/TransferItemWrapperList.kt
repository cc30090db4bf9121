/*
 * Serializable holder for a list of TransferItemWrapper items, empty by default.
 */
package si.ralsaren.vet.network.model

import si.ralsaren.vet.db_room.model.TransferItemWrapper
import java.io.Serializable

data class TransferItemWrapperList(
   var idents: List<TransferItemWrapper> = listOf()
) : Serializable
