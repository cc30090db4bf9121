/*
 * Renders a one-entry cash receipt into a PDF, using page, canvas, paint and layout fields
 * inherited from BaseReport. The constructor copies its arguments into those fields and
 * immediately calls run. run sets up the document, draws the receipt body and footer, and finishes
 * the page, doing this twice so the page total is known before the final draw. drawCashRegister
 * lays content out top to bottom using the shared position field, which it copies into
 * position_obs.position after each vertical step.
 */
package si.ralsaren.vet.reports

import android.content.Context
import android.graphics.Color
import android.util.Log

import offline.util.FileUtil

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.NumberToWordUtils
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.roundDecimal

class ReportCashRegInvoice(
    context: Context,
    selectedOwner: SetSubjRoom,
    cashRegister: CashRegisterItemWraper,
    payMethodName: String?,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE
) : BaseReport(), Runnable {

    init {
        this.context = context
        this.selectedOwner = selectedOwner
        this.cashRegister = cashRegister
        this.payMethodName = payMethodName
        this.vetDetails = vetDetailsRoom
        this.reportAction = reportAction
        reportType = PdfCreatorUtil.DocumentType.CASH_REGISTER
        fileName = PdfCreatorUtil.DocumentType.CASH_REGISTER
        firstTimeRun = true
        // Calling run from init means constructing the object builds and outputs the whole PDF
        // synchronously, so every argument must already be complete.
        run()
    }

    companion object {

        private const val TAG = "ReportCashRegInvoice"
    }

    override fun run() {
        setupDocument()
        drawCashRegister()
        setPageFooter()
        document!!.finishPage(page)
        // First pass only counts pages; the second pass draws with the known page count
        if (firstTimeRun) {
            // currentPage after the first pass is the total page count, and it is kept in
            // pageNumber before the second pass redraws everything.
            pageNumber = currentPage
            firstTimeRun = false
            run()
        } else {
            finishAndPrint()
        }
    }

    private fun drawCashRegister() {
        setCompanyName()
        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        setCompanyAddressAndBusinessStatus()
        setBuyerInfo()
        var headerText = context.getString(R.string.document_date)
        // The date line and the responsible-person line below it sit in a right-hand column at
        // leftMargin + 350, 10 units apart at y 120 and 130. The !! on the nested cashRegister
        // throws if the wrapper holds no register record.
        headerText = headerText + " " + DateUtils.getDateFromDateTimeObject(cashRegister?.cashRegister!!.adDate)
        canvas!!.drawScaledString(headerText, leftMargin + 350, 120f, paint!!)
        headerText = context.getString(R.string.responsible_person)
        headerText = headerText + " " + vetDetails!!.acWorker
        canvas!!.drawScaledString(headerText, leftMargin + 350, 130f, paint!!)
        paint!!.isFakeBoldText = true
        paint!!.textSize = 12f
        headerText = context.getString(R.string.cash_receipt)
        headerText = headerText + " " + cashRegister?.cashRegister!!.acKey
        canvas!!.drawScaledString(headerText, leftMargin, 200f, paint!!)
        paint!!.strokeWidth = 4f
        // A 4-unit underline spans only 50 to 295 under the title, while a thin rule at y 208 runs
        // the full width to finish, so the two lines overlap slightly.
        canvas!!.drawScaledLine(50f, 210f, 295f, 210f, paint!!)
        // Stroke width is reset to 0.65 here because all the table borders drawn later reuse this
        // paint.
        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(50f, 208f, finish.toFloat(), 208f, paint!!)
        paint!!.isFakeBoldText = false

        // The header band runs from y 220 to 235. It is filled light gray first, then drawn over
        // with black top and bottom borders, so the border lines stay visible.
        position = 220
        paint!!.color = lightGray
        canvas!!.drawScaledRect(start.toFloat(), position.toFloat(), finish.toFloat(), position + 15f, paint!!)
        paint!!.color = Color.BLACK
        canvas!!.drawScaledLine(start.toFloat(), position.toFloat(), finish.toFloat(), position.toFloat(), paint!!)
        canvas!!.drawScaledLine(start.toFloat(), position + 15f, finish.toFloat(), position + 15f, paint!!)
        paint!!.textSize = 7f
        // Vertical dividers at start + 70, + 240 and + 330 split the band into reason, document,
        // payment method and amount columns.
        canvas!!.drawScaledLine(start + 70f, position.toFloat(), start + 70f, position + 15f, paint!!)
        headerText = context.getString(R.string.pdf_because)
        canvas!!.drawScaledString(headerText, leftMargin, position + 10f, paint!!)
        headerText = context.getString(R.string.document)
        canvas!!.drawScaledString(headerText, leftMargin + 70f, position + 10f, paint!!)
        canvas!!.drawScaledLine(start + 240f, position.toFloat(), start + 240f, position + 15f, paint!!)
        headerText = context.getString(R.string.payment_method)
        canvas!!.drawScaledString(headerText, leftMargin + 250f, position + 10f, paint!!)
        canvas!!.drawScaledLine(start + 330f, position.toFloat(), start + 330f, position + 15f, paint!!)
        headerText = context.getString(R.string.amount)
        canvas!!.drawScaledString(headerText, leftMargin + 420f, position + 10f, paint!!)
        // Two line heights are skipped below the header, and the data cells are drawn 5 units
        // lower still, at position + 5.
        position += newLineHeight
        position += newLineHeight
        position_obs.position = position
        // Only the first item's linked key is printed, in the document column at leftMargin + 80,
        // and only when that key is non-null.
        if (cashRegister?.cashRegItems!![0] != null) {
            if (cashRegister?.cashRegItems!![0].acLnkKey != null) {
                canvas!!.drawScaledString(cashRegister?.cashRegItems!![0].acLnkKey!!, leftMargin + 80f, position + 5f, paint!!)
            }
        }
        // Any exception while drawing the nullable payment method name is logged at debug level,
        // and the rest of the receipt is still drawn.
        try {
            canvas!!.drawScaledString(payMethodName, leftMargin + 250f, position + 5f, paint!!)
        } catch (e: Exception) {
            Log.d(TAG, "" + e.message)
        }

        // The register value is rounded to 2 decimals before formatting. The same rounded value
        // appears again as the total and in words, so all three figures match.
        val numberFormat = NumberFormatUtil.getNumberFormat()
        canvas!!.drawScaledString(
            numberFormat.format(cashRegister?.cashRegister!!.anValue!!.roundDecimal(2)),
            leftMargin + 420f,
            position + 5f,
            paint!!
        )
        position += newLineHeight
        position_obs.position = position

        canvas!!.drawScaledLine(start.toFloat(), position.toFloat(), finish.toFloat(), position.toFloat(), paint!!)
        position += newLineHeight
        position_obs.position = position
        headerText = context.getString(R.string.total_price).toUpperCase()
        canvas!!.drawScaledString(headerText, leftMargin + 250f, position.toFloat(), paint!!)
        canvas!!.drawScaledString(
            NumberFormatUtil.getNumberFormat().format(cashRegister?.cashRegister!!.anValue!!.roundDecimal(2)),
            leftMargin + 420f,
            position.toFloat(),
            paint!!
        )
        position += newLineHeight
        position_obs.position = position
        headerText = context.getString(R.string.with_word)
        // The amount in words is built from the same rounded value, with the currency taken from
        // vetDetails, which may be null.
        headerText = headerText + " " +
                NumberToWordUtils.convert(
                    cashRegister!!.cashRegister!!.anValue!!.roundDecimal(2),
                    vetDetails?.acCurrency
                )
        canvas!!.drawScaledString(headerText, leftMargin, position.toFloat(), paint!!)


        // A 50-unit gap separates the totals from the place, cashier and payer line.
        position += 50
        position_obs.position = position

        headerText = context.getString(R.string.place)
        // A missing municipality becomes an empty string, so the line still shows the place label.
        val municipName = if (selectedOwner!!.acMunicipName != null) selectedOwner!!.acMunicipName else ""
        headerText = "$headerText $municipName"
        canvas!!.drawScaledString(headerText, leftMargin, position.toFloat(), paint!!)

        headerText = context.getString(R.string.cashier)
        headerText = headerText + " " + vetDetails!!.acWorker
        canvas!!.drawScaledString(headerText, leftMargin + 150f, position.toFloat(), paint!!)

        headerText = context.getString(R.string.payer)
        headerText = headerText + " " + selectedOwner!!.acSubject
        canvas!!.drawScaledString(headerText, leftMargin + 350f, position.toFloat(), paint!!)

        // Each signature bitmap is drawn 15 units below its name, in the cashier column at
        // leftMargin + 150 or the payer column at leftMargin + 350, and only when that signature
        // is stored.
        if (vetDetails?.acSignature != null) {
            val cashierSignature = FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
            canvas!!.drawScaledBitmap(cashierSignature, leftMargin + 150f, position + 15f, paint!!)
        }
        if (cashRegister?.cashRegister?.acSignature != null) {
            val payerSignature = FileUtil.convertSignatureToBitmap(cashRegister?.cashRegister?.acSignature!!, true)
            canvas!!.drawScaledBitmap(payerSignature, leftMargin + 350f, position + 15f, paint!!)
        }

    }


}
