/*
 * Serializable holder for closure results: receipts plus reports by payment type, by payment type
 * and invoice, and by tax, all defaulting to empty.
 */
package si.ralsaren.vet.db_room.model.invoice

import java.io.Serializable

class CloseCashRegisterWrapper(
    var posMoveReceipt: List<PosMoveReceipt> = emptyList(),
    var reportByPaymentType: List<ReportItem> = emptyList(),
    var reportByPaymentTypeAndInvoice: List<ReportItem> = emptyList(),
    var reportByTax: List<ReportItem> = emptyList()
) : Serializable
