/*
 * Draws a one-page cash receipt PDF for a payment: the date and responsible worker, the receipt
 * number as a title, a one-row table with link key, label and amount, the total, the amount in
 * words, and a place, cashier and payer line with optional signatures. The constructor stores its
 * inputs and calls run(), so building the object draws and saves the document at once. All drawing
 * shares one paint, so each text size, bold flag, stroke width or colour stays in force until
 * changed.
 */
package app.pdf

import android.content.Context
import android.graphics.Color
import android.util.Log
import si.ralsaren.vet.utils.NumberToWordUtils
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.roundTo
import offline.util.FileUtil
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class CashRegisterInvoiceReport: PdfDocumentBase, Runnable {
    constructor(
        context: Context,
        selectedOwner: SetSubjRoom,
        cashRegister: CashRegisterItemWraper,
        label: String?,
        vetDetailsRoom: VetDetailsRoom,
        reportAction: PdfCreatorUtil.PdfAction
    )
	{
		// Every field must be set before run() at the end of the constructor, because run() reads
		// them while drawing; reportType and the title come from CASH_REGISTER before that call.
		this.context = context
		buyerSubject = selectedOwner
        cashRegisterItem = cashRegister
		this.label = label
        vetDetails = vetDetailsRoom
        printMode = reportAction
		val documentType = PdfCreatorUtil.DocumentType.CASH_REGISTER
		reportType = documentType
		updateTitle(documentType)
		// Starts in auto-paging mode so that run() makes a first pass and then calls itself once
		// more with the flag cleared.
		autoPaging = true
        run()
	}

    companion object {
        private val TAG = "ReportCashRegInvoice"
    }

    private fun drawContent() {
        drawCompanyHeader()

        // The company and owner blocks plus the date and worker lines use plain 6-point text; the
        // title below switches to bold 12-point.
        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        drawCompanyInfo()
        drawOwnerDetails()

        //datum
		canvas!!.drawScaledString((context.getString(R.string.document_date) + " "
                    + DateUtils.formatDate(cashRegisterItem?.cashRegister!!.adDate)),
				(baseX + 350).toFloat(), 120f, paint!!
		)
		canvas!!.drawScaledString((context.getString(R.string.responsible_person) + " "
                    + vetDetails!!.acWorker
                    ),
				(baseX + 350).toFloat(), 130f, paint!!
		)
        paint!!.isFakeBoldText = true
        paint!!.textSize = 12f
        canvas!!.drawScaledString((context.getString(R.string.cash_receipt) + " "
                    + cashRegisterItem?.cashRegister!!.acKey
                    ),
				baseX.toFloat(), 200f, paint!!
		)
        // A 4-unit bar under the title runs from x 50 to 295 over a thin 0.65-unit rule that
        // reaches lineEndX; the thin width then stays in force for every later table line.
        paint!!.strokeWidth = 4f
        canvas!!.drawScaledLine(50f, 210f, 295f,
                210f, paint!!
		)
        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(50f, 208f, lineEndX.toFloat(),
                208f, paint!!
		)
        paint!!.isFakeBoldText = false
        // The table header is a 15-unit band from y 220 to 235: it is filled grey first, then the
        // colour goes back to black so its borders and dividers are not drawn grey.
        yCursor = 220
        paint!!.setColor(grayColor)
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.setColor(Color.BLACK)
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(),
                (yCursor + 15).toFloat(), paint!!
		)
        paint!!.textSize = 7f
        // Column dividers at leftMargin plus 70, 240 and 330 split the four captions, and each
        // caption sits 10 units below the band top.
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(),
                (yCursor + 15).toFloat(), paint!!
		)
        canvas!!.drawScaledString(context.getString(R.string.pdf_because),
				baseX.toFloat(), (yCursor + 10).toFloat(), paint!!
		)
        canvas!!.drawScaledString(context.getString(R.string.document),
				baseX + 70f, (yCursor + 10).toFloat(), paint!!
		)
        canvas!!.drawScaledLine((leftMargin + 240).toFloat(), yCursor.toFloat(), (leftMargin + 240).toFloat(),
                (yCursor + 15).toFloat(), paint!!
		)
        canvas!!.drawScaledString(context.getString(R.string.payment_method),
				baseX + 250f, (yCursor + 10).toFloat(), paint!!
		)
        canvas!!.drawScaledLine((leftMargin + 330).toFloat(), yCursor.toFloat(), (leftMargin + 330).toFloat(),
                (yCursor + 15).toFloat(), paint!!
		)
        canvas!!.drawScaledString(context.getString(R.string.amount),
				baseX + 420f, (yCursor + 10).toFloat(), paint!!
		)
        // Two spacing steps move the cursor from the band top to the item row, and progress
        // mirrors yCursor after each advance.
        yCursor += spacing
        yCursor += spacing
        progress.value = yCursor

        // Only the first cash-register item is read, and its link key fills the document column;
        // the list must hold at least one item, and a null key leaves that cell empty.
        if(cashRegisterItem?.cashRegItems!![0] != null){
            if (cashRegisterItem?.cashRegItems!![0].acLnkKey != null) canvas!!.drawScaledString(cashRegisterItem?.cashRegItems!![0].acLnkKey!!,
                baseX + 80f, (yCursor + 5).toFloat(), paint!!
            )
        }

        // Any exception while drawing the label is logged under TAG, and the rest of the receipt
        // is still drawn.
        try {
            canvas!!.drawScaledString(label,
                baseX + 250f, (yCursor + 5).toFloat(), paint!!
            )
        }catch (e: Exception){
            Log.d(TAG, ""+e.message)
        }

        // The row amount and the total both show cashRegister.anValue after roundTo(2), formatted
        // by the shared number format, so the two always match.
        canvas!!.drawScaledString(NumberFormatUtil.getNumberFormat().format(
                    cashRegisterItem?.cashRegister?.anValue!!.toDouble().roundTo(2)
                    ),
            baseX + 420f, (yCursor + 5).toFloat(), paint!!
        )
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.total_price).uppercase(),
				baseX + 250f, yCursor.toFloat(), paint!!
		)
		canvas!!.drawScaledString(NumberFormatUtil.getNumberFormat().format(cashRegisterItem?.cashRegister?.anValue!!.toDouble().roundTo(2)),
				baseX + 420f, yCursor.toFloat(), paint!!
		)
		yCursor += spacing

        progress.value = yCursor
        // the amount in words is skipped for the "hr" language
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") !=
                "hr"
        ) {
            canvas!!.drawScaledString((context.getString(R.string.with_word) + " "
                        + NumberToWordUtils.convert(
                        cashRegisterItem!!.cashRegister!!.anValue!!.toDouble().roundTo(2),
                        vetDetails?.acCurrency
                        )),
				baseX.toFloat(), yCursor.toFloat(), paint!!
			)
		}
		// A 50-unit gap leaves room before the place, cashier and payer line; a null municipality
		// prints only the caption.
		yCursor += 50
        progress.value = yCursor
        canvas!!.drawScaledString((context.getString(R.string.place) + " "
				+ (if (buyerSubject!!.acMunicipName != null) buyerSubject!!.acMunicipName else "")),
				baseX.toFloat(), yCursor.toFloat(), paint!!
		)
		canvas!!.drawScaledString((context.getString(R.string.cashier) + " "
                + vetDetails!!.acWorker),
				baseX + 150f, yCursor.toFloat(), paint!!
		)
        canvas!!.drawScaledString((context.getString(R.string.payer) + " "
                + buyerSubject!!.getDisplayName()),
                baseX + 350f, yCursor.toFloat(), paint!!
        )

        // Each signature goes 15 units below that line: the vet's sits under the cashier at
        // baseX+150 and the register's under the payer at baseX+350, and either one is skipped
        // when its source is null.
        if (vetDetails?.acSignature != null) {
            val bm = FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
            canvas!!.drawScaledBitmap(bm!!, baseX + 150f, (yCursor + 15).toFloat(), paint!!)
        }
        if (cashRegisterItem?.cashRegister?.acSignature != null) {
            val bm = FileUtil.convertSignatureToBitmap(cashRegisterItem?.cashRegister?.acSignature!!, true)
            canvas!!.drawScaledBitmap(bm!!, baseX + 350f, (yCursor + 15).toFloat(), paint!!)
        }
    }

    /**
     * On the first pass autoPaging is true, so run() copies pageNumber into sectionIndex, clears
     * the flag and recurses; only the second pass reaches savePdf, so the file is written once.
     */
    override fun run() {

        startPdfDocument()
        drawContent()
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)
        if (autoPaging) {
            sectionIndex = pageNumber
            autoPaging = false
            run()
            return
        }
        savePdf()
    }
}
