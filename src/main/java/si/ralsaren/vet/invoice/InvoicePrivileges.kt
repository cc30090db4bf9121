package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.VetDetailsRoom

/**
 * What the vet's settings allow on an invoice.
 */
object InvoicePrivileges {

    /**
     * True when the vet details carry a duty percent above zero, so a duty line can be billed.
     */
    fun hasDutyPercent(vetDetails: VetDetailsRoom?): Boolean {
        val percent = vetDetails?.anDutyPercent ?: return false
        return percent > 0
    }
}
