/*
 * Converts a stored move, with its items, cash rows and first obvimex row, into the fiscalization
 * library's Invoice. All work happens in the fiscalInvoice getter, which rebuilds the invoice from
 * the constructor values on every read. Non-insurance items become invoice lines and are grouped
 * by VAT rate into tax entries. Cash rows become payment methods, and insurance items fold into
 * one negative insurance amount. The vet details supply the workplace, the device and the taxpayer
 * flag.
 */
package si.ralsaren.vet.transformers

import android.util.SparseArray
import eu.ralsaren.fiscalizationlibrary.util.BDecimal
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceItem
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceNumber
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoicePaymentType
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceTax
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceVetInsurance
import eu.ralsaren.fiscalizationlibrary.util.entity.Partner
import eu.ralsaren.fiscalizationlibrary.util.entity.Tax
import eu.ralsaren.fiscalizationlibrary.util.enums.PaymentMethod
import eu.ralsaren.fiscalizationlibrary.util.enums.TaxType
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.sumAmounts

/**
 * is_paid defaults to true; passing canceled_invoice marks the result as canceled and links it as
 * the original invoice.
 */
class MoveToFiscalInvoiceTransformer(val moveWrapper: MoveWrapper, val vetDetails: VetDetailsRoom,
                                     val customerVAT: String?, val is_paid: Boolean = true, val canceled_invoice: Invoice? = null) {

    val fiscalInvoice: Invoice
        get() {
            val invoiceItems = arrayListOf<InvoiceItem>()
            // Items flagged "T" are insurance items: they are left out of the lines and taxes and
            // summed separately into the insurance amount below.
            val moveItems = moveWrapper.moveItems.filter { it.moveItem?.insuranceItem != "T" }
            moveItems.forEach {
                invoiceItems.add(
                    InvoiceItem(
                        price = BDecimal(it.moveItem?.anForPay),
                        quantity = BDecimal(it.moveItem!!.anQty)
                    )
                )

            }

            // groupBy keeps first-seen order, so tax entries follow the order in which each VAT
            // rate first appears; base and VAT amounts are summed per rate.
            val taxArray = moveItems.groupBy { it.moveItem?.anVAT }.map {
                val invBase = sumByBigDecimal(it.value.map { it.moveItem?.anVatBase!! })
                // The rate is divided by 10 twice, so a stored 22 becomes 0.22.
                InvoiceTax(
                    price_without_tax = BDecimal(invBase),
                    tax_amount = BDecimal(sumByBigDecimal(it.value.map { it.moveItem?.anVatAmount!! })),
                    tax = Tax(
                        // VAT is stored as a percentage
                        BDecimal(it.value[0].moveItem!!.anVAT.divide(BigDecimal.TEN).divide(BigDecimal.TEN)),
                        TaxType.PDV
                    )
                )

            }
            // Each rate's entry is keyed by its position, counting up from 0.
            val taxes = SparseArray<InvoiceTax>()
            taxArray.forEachIndexed { index, invoiceTax -> taxes.append(index, invoiceTax) }

            val payments = arrayListOf<InvoicePaymentType>()
            // Each fiscal group yields at most one payment: "G" maps to cash, "O" maps to other,
            // and any other group adds nothing.
            moveWrapper.moveCashItems.distinctBy { it.acFiscalGroup }.forEach {
                when (it.acFiscalGroup) {
                    "G" -> payments.add(InvoicePaymentType(PaymentMethod.CASH))
                    "O" -> payments.add(InvoicePaymentType(PaymentMethod.OTHER))
                }
            }

            // The first obvimex row must exist, and a null fiscal number makes the cast
            // throw.
            val invoicenumber = InvoiceNumber(
                moveWrapper.moveObvimex[0].anFiscalNumber?.toLong() as Long, vetDetails.acWorkPlace, vetDetails.acFiscalDevice,
                )
            val partner = Partner()
            if (!customerVAT.isNullOrEmpty())
                partner.oib = customerVAT


            // For example, insured items paying 30 give an insurance_amount of -30, so with a move
            // total of 100 the invoice total below becomes 70.
            val moveInsurance =
                if (moveWrapper.moveItems.none { it.moveItem?.insuranceItem == "T" }) {
                    null
                } else {
                    InvoiceVetInsurance(
                        id = invoicenumber.number,
                        insurance_amount = BDecimal(
                            sumByBigDecimal(moveWrapper.moveItems.filter { it.moveItem?.insuranceItem == "T" }
                                .map { it.moveItem!!.anForPay!! })
                        ).negate(),
                        name = "Animal insurance",
                        insurance_items = "1",
                        vet_percentage = BDecimal.ONE
                    )

                }
            // The issue date comes from the move and the ZIK from the first obvimex row;
            // total_paid_with_tax adds the negative insurance amount only when insurance exists.
            val inv = Invoice(
                issued_date = moveWrapper.move?.adDateTimePrint?.toDate(),
                zik = moveWrapper.moveObvimex[0].acZIK,
                is_pdv = isInPdv(),
                is_paid = is_paid,
                is_canceled = canceled_invoice != null,
                total_paid_with_tax = if (moveInsurance?.insurance_amount != null)
                    BDecimal(moveWrapper.move!!.anForPay!!.add(moveInsurance?.insurance_amount as BigDecimal))
                else
                    BDecimal(moveWrapper.move!!.anForPay!!),
                customer = partner,
                vet_insurance = moveInsurance,
                original_invoice = canceled_invoice,
                items = invoiceItems,
                taxes = taxes,
                invoice_number = invoicenumber,
                payments = payments
            )
            return inv
        }
    /**
     * Any nonzero anTaxPayer value marks the vet as being in the VAT system.
     */
    private fun isInPdv():Boolean{
        return vetDetails.anTaxPayer != 0
    }

}
