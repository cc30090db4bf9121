/*
 * Builds a fiscalization-library Invoice from a stored move, using its items, cash payments and
 * fiscal-number records, together with the vet's workplace and device details. toInvoice reads the
 * move in several independent passes. Non-insurance items become invoice items, items with VAT
 * fields are summed per rate into tax entries, and cash items choose the payment methods. Items
 * flagged "T" are pulled out into a separate insurance entry that is added to the total. A storno
 * build needs both an original invoice and isStorno, and it makes every amount non-negative with
 * abs. The builder keeps no mutable state, so toInvoice can be called more than once.
 */
package app.fiscal.invoice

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
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.sumAmounts
import java.math.BigDecimal

/**
 * isStorno only takes effect when originalInvoice is also given; otherwise amounts keep their
 * stored signs and the insurance amount is negated.
 */
class FiscalInvoiceBuilder(
    private val moveWrapper: MoveWrapper,
    private val vetDetails: VetDetailsRoom,
    private val oib: String?,
    private val isSpecialTax: Boolean = true,
    private val originalInvoice: Invoice? = null,
    private val isStorno: Boolean = false
          )
{


    /**
     * A missing anTaxPayer counts as a tax payer; only an explicit 0 yields false.
     */
    private fun isTaxPayer() :Boolean{
        return vetDetails.anTaxPayer?.let { it != 0 } ?: true
    }

    fun toInvoice(): Invoice {
        val hasOriginalInvoice = originalInvoice != null
        val isStornoInvoice = hasOriginalInvoice && isStorno
        val invoiceItemList: ArrayList<InvoiceItem> = arrayListOf()
        // Insurance items ("T") are left out here, and an item missing either its for-pay value or
        // its quantity is skipped silently rather than failing the build.
        moveWrapper.moveItems
            .filter { it.moveItem?.insuranceItem != "T" }
            .forEach { item ->
                item.moveItem?.anForPay?.let { itemForPay ->
                    item.moveItem!!.anQty?.let { itemQty ->
                        invoiceItemList += InvoiceItem(
                            null,
                            BDecimal(if (isStornoInvoice) itemForPay.abs() else itemForPay),
                            BDecimal(if (isStornoInvoice) itemQty.abs() else itemQty),
                            null,
                            false
                        )
                    }
                }
            }
        

        // Only non-insurance items carrying all three VAT fields take part; groupBy keeps groups
        // in the order each rate first appears, and that order fixes the sparse-array keys below.
        val groupedByTax = moveWrapper.moveItems
            .filter { item ->
                val moveItem = item.moveItem
                moveItem?.insuranceItem != "T" &&
                        moveItem?.anVAT != null &&
                        moveItem.anVatBase != null &&
                        moveItem.anVatAmount != null
            }
            .groupBy {item -> item.moveItem?.anVAT }

        val invoiceTaxList: MutableList<InvoiceTax> = mutableListOf()
        groupedByTax.forEach { (_, items) ->
            val firstItem = items[0].moveItem!!

            val anVat = firstItem.anVAT
            // The stored percentage becomes a fraction through two exact divisions by ten, so 25
            // becomes 2.5 and then 0.25; a null or zero rate gives zero.
            val taxRate = if (anVat != null && anVat != BigDecimal.ZERO) {
                val value = anVat.divide(BigDecimal.TEN).divide(BigDecimal.TEN)
(value)
            } else {
                BigDecimal.ZERO
            }
            // Bases and VAT amounts are summed separately per group, so two items at 25 with bases
            // 10 and 30 give one tax entry with base 40.
            val itemVatBaseSum = items.map {it.moveItem!!.anVatBase!! }.sumAmounts()
            val itemVatAmountSum = items.map { it.moveItem!!.anVatAmount!!  }.sumAmounts()
            val base = if(isStornoInvoice)itemVatBaseSum.abs() else itemVatBaseSum
            val taxAmount = if(isStornoInvoice)itemVatAmountSum.abs() else itemVatAmountSum
            val invoiceTax = InvoiceTax(
                BDecimal(base),
                BDecimal(taxAmount),
                Tax(BDecimal(taxRate), TaxType.PDV))
            invoiceTaxList.add(invoiceTax)
        }

        // Taxes are keyed by their position in the list
        val taxSparseArray = SparseArray<InvoiceTax>()
        invoiceTaxList.forEachIndexed { index, invoiceTax -> taxSparseArray.append(index, invoiceTax) }

        val paymentMethodList = arrayListOf<InvoicePaymentType>()
        // Each distinct fiscal group yields at most one payment type: "G" maps to cash, "O" to
        // other, and any other code is ignored, so groups G, G, O give [CASH, OTHER].
        moveWrapper.moveCashItems
            .distinctBy { x -> x.acFiscalGroup }
            .forEach {
                when (it.acFiscalGroup) {
                    "G" -> paymentMethodList.add(InvoicePaymentType(PaymentMethod.CASH))
                    "O" -> paymentMethodList.add(InvoicePaymentType(PaymentMethod.OTHER))
                }
            }
        // When no cash item has a recognised group, the invoice falls back to a single cash
        // payment.
        if(paymentMethodList.isEmpty()) paymentMethodList.add(InvoicePaymentType(PaymentMethod.CASH))
        


        // An invoice built against an original may have no items; any other invoice must have at
        // least one.
        if(originalInvoice == null && invoiceItemList.isEmpty()) {
            throw IllegalStateException("Račun mora imati barem jednu stavku prije fiskalizacije")
        }
        
        if (moveWrapper.moveObvimex.isEmpty()) {
            throw IllegalStateException("moveObvimex list is empty. Fiscal number must be set before creating fiscal invoice.")
        }
        // Only the first obvimex entry supplies the number and ZIK.
        val fiscalNumber = moveWrapper.moveObvimex[0].anFiscalNumber
            ?: throw IllegalStateException("Fiscal number is null. Fiscal number must be set before creating fiscal invoice.")
        // The stored fiscal number is converted to Long and combined with the workplace and fiscal
        // device from the vet details.
        val invoiceNumber = InvoiceNumber(fiscalNumber.toLong() ,vetDetails.acWorkPlace, vetDetails.acFiscalDevice)
        
        

        // The partner's oib is set only for a non-empty value, so null or "" leave the partner
        // without one.
        val invoicePartner = Partner().apply {
            this@FiscalInvoiceBuilder.oib?.let { o ->
                if (o.isNotEmpty()) {
                    this.oib = o
                }
            }
        }
        
        
        // The for-pay values of insurance items are summed and negated, so 30 and 20 give -50, or
        // +50 in a storno; with no "T" item there is no insurance entry.
        val anImalInsurance = if(moveWrapper.moveItems.any{it.moveItem?.insuranceItem == "T"}){
            val insuranceAmount = moveWrapper.moveItems.filter { it.moveItem?.insuranceItem == "T" }.map { it.moveItem!!.anForPay!!}.sumAmounts()
            val adjustedAmount =  if(isStornoInvoice)insuranceAmount.abs() else insuranceAmount.negate()
            InvoiceVetInsurance(
                invoiceNumber.number,
                "Animal insurance",
                "1",
                BDecimal(adjustedAmount),
                BDecimal.ONE
                )
        }
        else
            null
        
        
        val total = moveWrapper.move?.anForPay ?: throw IllegalStateException("Move anForPay is null. Cannot create fiscal invoice without total amount.")
        // The insurance amount is added to the move total, so a total of 100 with insurance -50
        // gives 50; in a storno the insurance is positive and the sum is made absolute.
        val totalAmount = anImalInsurance?.insurance_amount?.let { insuranceAmount ->
            val adjustedTotal = total.add(insuranceAmount)
            BDecimal(if(isStornoInvoice) adjustedTotal.abs() else adjustedTotal)
        } ?: BDecimal(if(isStornoInvoice) total.abs() else total)
        // The issue date is null when the move has no print timestamp.
        val issueDate = moveWrapper.move?.adDateTimePrint?.toDate()
        val zikCode = moveWrapper.moveObvimex[0].acZIK
        val taxRegimeFlag = isTaxPayer()

        // Arguments are positional; hasOriginalInvoice is passed as a flag alongside the original
        // invoice itself.
        val fiscalInvoice = Invoice(
            issueDate,
            zikCode,
            null,
            taxRegimeFlag,
            isSpecialTax,
            hasOriginalInvoice,
            null,
            totalAmount,
            null,
            null,
            null,
            null,
            null,
            invoicePartner,
            anImalInsurance,
            originalInvoice,
            invoiceItemList,
            taxSparseArray,
            invoiceNumber,
            paymentMethodList,
        )

        return fiscalInvoice
    }
}
