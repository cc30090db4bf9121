/*
 * Builds a cash-register closing report as a PDF; the constructor copies its arguments into the
 * shared PdfDocumentBase fields and starts rendering at once. run draws the whole report on a page
 * and finishes it. Because autoPaging starts true, run then repeats the full render with
 * autoPaging off, and only that second pass saves the file. drawReportContent moves one vertical
 * cursor, yCursor, down the page: title, an optional invoice date and number range, a
 * payment-method table with its total, a VAT table with totals, and a cashier and timestamp
 * footer. The shared paint carries font size, boldness and colour from step to step, so each block
 * sets them before it draws and their order matters.
 */
package app.pdf

import android.content.Context
import android.graphics.Color
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.roundTo

/**
 * Building an instance does all drawing and saving synchronously, because init calls run directly.
 */
class CloseCashRegisterReport(
    context: Context, room: SetSubjRoom?,
    cashRegister: CashRegisterItemWraper, paymentMethodTypes: MutableList<PaymentMethodsRoom>,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction,
) : PdfDocumentBase(), Runnable {

    /**
     * run reads every field set here, so they must all be assigned before the call at the end of
     * the block.
     */
    init {
        this.context = context
        buyerSubject = room
        cashRegisterItem = cashRegister
        headerLines = paymentMethodTypes
        vetDetails = vetDetailsRoom
        printMode = reportAction
        reportType = PdfCreatorUtil.DocumentType.REGISTER_CLOSE
        updateTitle(reportType)
        autoPaging = true
        run()
    }

    override fun run() {
        startPdfDocument()
        drawReportContent()
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)

        // The first pass stores pageNumber in sectionIndex and renders again. Clearing autoPaging
        // before the call keeps the recursion to one level, so savePdf runs exactly once.
        if (autoPaging) {
            sectionIndex = pageNumber
            autoPaging = false
            run()
        } else {
            savePdf()
        }
    }

    private fun drawReportContent() {
        drawCompanyHeader()
        // Every draw call uses the paint's current state, so each size and boldness change must
        // come before the text it is meant for.
        paint!!.isFakeBoldText = false

        paint!!.textSize = 6f
        drawCompanyInfo()

        paint!!.isFakeBoldText = true

        paint!!.textSize = 12f
        // If cashRegisterItem is null, the header stays null and the string concatenation below
        // ends the title with "null".
        var niceFormatedAcDocHeader = cashRegisterItem?.getNiceFormatedAcKey(vetDetails)
        // An empty key or a list of several keys is replaced by the document number
        if (niceFormatedAcDocHeader != null && (niceFormatedAcDocHeader == "" || niceFormatedAcDocHeader.contains(","))) {
            niceFormatedAcDocHeader = cashRegisterItem?.getNiceFormatedAcDoc()
        }
        val acDocHeaderTitle = context.getString(R.string.cash_register) + " " + niceFormatedAcDocHeader
        canvas!!.drawScaledString(acDocHeaderTitle, baseX.toFloat(), 200f, paint!!)

        paint!!.strokeWidth = 4f
        // A thick 4-unit rule spans the left part of the page at 210, and a thin full-width rule
        // sits just above it at 208.
        canvas!!.drawScaledLine(50f, 210f, 295f, 210f, paint!!)

        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(50f, 208f, lineEndX.toFloat(), 208f, paint!!)

        paint!!.isFakeBoldText = false
        yCursor = 220
        paint!!.textSize = 8f
        paint!!.isFakeBoldText = true
        val reportByPaymentType = context.getString(R.string.report_by_payment_type)
        canvas!!.drawScaledString(reportByPaymentType, baseX.toFloat(), (yCursor + 5).toFloat(), paint!!)
        // A null vetDetails or a null field turns into the text "null" here, through toString and
        // concatenation.
        val docType: String = vetDetails?.acDocTypeMobileInv
            .toString() + " - " + vetDetails?.acDocTypeName
        canvas!!.drawScaledString(docType, baseX.toFloat(), (yCursor + 15).toFloat(), paint!!)

        // Worked example: the cursor goes from 220 to 240. The invoice block, if drawn, puts its
        // five lines at 255 through 295 and leaves the cursor at 310.
        yCursor += 20
        progress.value = yCursor

        paint!!.textSize = 7f
        paint!!.isFakeBoldText = false
        val linkCashRegInvoiceList =  cashRegisterItem?.linkCashRegInvoices

        // When the invoice list is null or empty, the date and number block is skipped and the cursor does
        // not advance by 70. The payment table then starts 70 units higher.
        if (cashRegisterItem != null) {
            if (linkCashRegInvoiceList != null && linkCashRegInvoiceList.isNotEmpty()) {
                val closeCashRegDate = context.getString(R.string.close_cash_reg_date)
                // cashRegister is force-unwrapped, so the block throws if the item has invoices
                // but no cashRegister.
                var closeCashRegDateString = closeCashRegDate + ": " + DateUtils.formatDate(cashRegisterItem?.cashRegister!!.adDate)
                canvas!!.drawScaledString(closeCashRegDateString, baseX.toFloat(), (yCursor + 15).toFloat(), paint!!)

                val dateFrom = context.getString(R.string.date_from)
                // An invoice with a null date throws inside the selector.
                val minDate = linkCashRegInvoiceList.minByOrNull { it.adDate!! }
                var dateFromString = dateFrom + ": " + DateUtils.formatDate(minDate!!.adDate)
                canvas!!.drawScaledString(dateFromString, baseX.toFloat(), (yCursor + 25).toFloat(), paint!!)

                val dateTo = context.getString(R.string.date_to)
                val maxDate = linkCashRegInvoiceList.maxByOrNull { it.adDate!! }!!
                var dateToString = dateTo + ": " + DateUtils.formatDate(maxDate!!.adDate)
                canvas!!.drawScaledString(dateToString, baseX.toFloat(), (yCursor + 35).toFloat(), paint!!)


                val numberFrom = context.getString(R.string.number_from)
                // The number range uses acKey's own ordering, and an invoice with a null acKey
                // throws. The printed numbers are formatted with vetDetails, like the title.
                val minNumber = linkCashRegInvoiceList.minByOrNull { it.acKey!! }
                var numberFromString = numberFrom + ": " + minNumber?.getNiceFormatedAcKey(vetDetails)
                canvas!!.drawScaledString(numberFromString, baseX.toFloat(), (yCursor + 45).toFloat(), paint!!)


                val numberTo = context.getString(R.string.number_to)
                val maxNumber = linkCashRegInvoiceList.maxByOrNull { it.acKey!! }
                var numberToString = numberTo + ": " + maxNumber?.getNiceFormatedAcKey(vetDetails)
                canvas!!.drawScaledString(numberToString, baseX.toFloat(), (yCursor + 55).toFloat(), paint!!)

                yCursor += 70
                progress.value = yCursor
            }
        }

        // Table header band: a grey fill 15 units tall with black rules on its top and bottom
        // edges.
        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)

        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true
        val paymentMethod = context.getString(R.string.payment_method)
        canvas!!.drawScaledString(paymentMethod, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        val value = context.getString(R.string.value)
        // The value header passes 10f, the same offset the left label adds to yCursor, so both
        // headers share one baseline.
        drawRightAlignedOffset(value, bottomY, 10f)
        paint!!.isFakeBoldText = false

        // Three spacings move past the 15-unit header band before the first payment row is drawn.
        yCursor += spacing
        yCursor += spacing
        yCursor += spacing

        progress.value = yCursor

        val reportByPay  =  cashRegisterItem?.closeCashRegisterWrapper?.reportByPaymentType
        if (reportByPay != null)  {
            for (item in reportByPay) {
                // The lookup only confirms that a payment method with that exact name exists. The
                // drawn text is then the same as item.getName(), and it is null when no method
                // matches.
                var paymentMethodName = headerLines.find { it.acName == item.getName() }?.acName
                canvas!!.drawScaledString(paymentMethodName, baseX.toFloat(), yCursor.toFloat(), paint!!)
                drawRightAlignedOffset(
                    NumberFormatUtil.getNumberFormat()
                        .format(item.getAnAmount()?.let { it.roundDecimal(2) }), bottomY
                )
                yCursor += spacing
                progress.value = yCursor
            }
        }

        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)

        yCursor += spacing
        progress.value = yCursor

        paint!!.isFakeBoldText = true
        val totalValue = context.getString(R.string.total).uppercase(Locale.getDefault())
        canvas!!.drawScaledString(totalValue, baseX.toFloat(), yCursor.toFloat(), paint!!)
        // The total is the register's stored anValue, not the sum of the rows above. It throws if
        // the item, its cashRegister or anValue is null.
        var totalValueNumber = cashRegisterItem?.cashRegister?.anValue!!.roundTo(2)
        drawRightAlignedOffset(NumberFormatUtil.getNumberFormat().format(totalValueNumber), bottomY)
        paint!!.isFakeBoldText = false

        yCursor += spacing
        yCursor += spacing
        progress.value = yCursor

        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)

        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true
        val vat = context.getString(R.string.vat).uppercase(Locale.getDefault())
        canvas!!.drawScaledString(vat, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        val baseCR = context.getString(R.string.base)
        // The base column is right-aligned at baseX + 400 and the value column at bottomY. The
        // rows and totals below use the same two x positions.
        drawRightAlignedOffset(baseCR, baseX + 400f, 10f)
        val valueCR = context.getString(R.string.value)
        drawRightAlignedOffset(valueCR, bottomY, 10f)
        paint!!.isFakeBoldText = false

        yCursor += spacing

        progress.value = yCursor

        val reportByTax  =  cashRegisterItem?.closeCashRegisterWrapper?.reportByTax
        if (reportByTax != null)  {
            for (item in reportByTax) {
                // The cursor moves before each row, and each row is drawn 10 units below it,
                // matching the header's baseline offset.
                yCursor += spacing
                progress.value = yCursor
                canvas!!.drawScaledString(item.getName(), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
                // String.format with "%.2f" uses the default locale, so the decimal separator
                // follows the device settings, not NumberFormatUtil.
                drawRightAlignedOffset(String.format("%.2f", item.getAnBase()), baseX + 400f, 10f)
                drawRightAlignedOffset(String.format("%.2f", item.getAnAmount()), bottomY, 10f)

            }
        }

        yCursor += spacing
        yCursor += spacing
        progress.value = yCursor

        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        yCursor += spacing
        progress.value = yCursor

        paint!!.isFakeBoldText = true
        val totalVat = context.getString(R.string.total_vat).uppercase(Locale.getDefault())
        canvas!!.drawScaledString(totalVat, baseX.toFloat(), yCursor.toFloat(), paint!!)
        // The VAT totals are computed again from the rows, and a null base or amount throws. An
        // empty list prints 0.00 for both totals. A null list prints only the label.
        var baseSum = 0.0
        var amountSum = 0.0
        val totalReportByTax  =  cashRegisterItem?.closeCashRegisterWrapper?.reportByTax
        if (totalReportByTax != null)  {
            for (item in totalReportByTax) { baseSum += item.getAnBase()!!.toDouble() }
            drawRightAlignedOffset(String.format("%.2f", baseSum.roundTo(2)), baseX + 400f)
            for (item in totalReportByTax) { amountSum += item.getAnAmount()!!.toDouble() }
            drawRightAlignedOffset(String.format("%.2f", amountSum.roundTo(2)), bottomY)
        }

        paint!!.isFakeBoldText = false
        yCursor += spacing
        progress.value = yCursor
        // indent adds an extra gap above the footer, on top of the normal line spacing.
        yCursor += indent
        val cashier = context.getString(R.string.cashier)
        // vetDetails is force-unwrapped here, so the footer throws when vetDetails is null.
        var cashierName = cashier + " " + vetDetails!!.acWorker
        canvas!!.drawScaledString(cashierName, baseX.toFloat(), yCursor.toFloat(), paint!!)
        // adTimeIns must be non-null, and its string form must match the input pattern exactly,
        // including the literal T and the milliseconds, or parse fails. The result is re-emitted
        // as day.month.year with the time to the second.
        val input = cashRegisterItem?.cashRegister?.adTimeIns!!.toString()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        val formattedDateString = outputFormat.format(inputFormat.parse(input))
        drawRightAlignedOffset(formattedDateString, bottomY)
    }


}
