/*
 * Generates PDF reports such as invoices, treatments, cash register documents and stickers on an
 * Android PdfDocument, then hands the file to a PDF viewer, an email chooser or the system print
 * service. A caller or subclass fills the data fields, calls setupDocument to open the first page
 * and draws with setCompanyName, the buyer blocks and the text, line and barcode helpers, which
 * share the canvas, the paint and the vertical cursor position. As an Observer, update watches the
 * cursor value and starts a new page once it passes the bottom limit. finishAndPrint writes the
 * file into the app's pdfs folder, exposes it through a FileProvider URI and acts on reportAction.
 */
package si.ralsaren.vet.reports

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.print.pdf.PrintedPdfDocument
import android.text.Html
import android.util.Patterns
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.Observable
import java.util.Observer
import offline.util.FileUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import welnetro.ObservableValue
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.constants.Constants

/**
 * Holds the data and drawing state for one report at a time; setupDocument must run before any
 * drawing call, because canvas, page and document stay null until then.
 */
open class BaseReport : Observer {

    /**
     * Supplies the company header texts, logo and email signature; setCompanyName and
     * setCompanyAddressAndBusinessStatus dereference it with !!, so it must be set before they
     * run.
     */
    var vetDetails: VetDetailsRoom? = null
    var selectedOwner: SetSubjRoom? = null
    /**
     * Optional invoice payer; setInvoiceBuyerInfo falls back to selectedOwner when this is null.
     */
    var payerSubject: SetSubjRoom? = null
    /**
     * Shared paint reused by the text helpers; setCompanyName creates it, so it must run before
     * setBuyerInfo, setInvoiceBuyerInfo or the right-aligned text helpers.
     */
    var paint: Paint? = null
    /**
     * Base PDF name without extension; setFileName fills it per report type, and finishAndPrint
     * keeps only files whose names contain it.
     */
    var FILENAME = "report"
    var reportType = PdfCreatorUtil.DocumentType.UNKNOWN
    /**
     * Chooses what finishAndPrint does with the written file and is handed to finishPrint when a
     * print job ends.
     */
    var reportAction = PdfCreatorUtil.PdfAction.NONE
    var treatmentWrapper: TreatmentWrapper = TreatmentWrapper()
    var multipleTreatmentWrappers: List<TreatmentWrapper> = listOf()

    var moveWrapper: MoveWrapper? = null
    var cashRegister: CashRegisterItemWraper? = null
    var the_move: MoveRoom? = null
    var moveCopy: MoveCopyRoom? = null
    var payMethodName: String? = null
    var arrayListMoveItems: List<MoveItemWrapper>? = null

    /**
     * Observable copy of the vertical cursor; drawing steps publish position here, and update
     * swaps this reference for whichever ObservableValue notified it.
     */
    var position_obs = ObservableValue(0)

    // Variables for page handling
    var page: PdfDocument.Page? = null
    /**
     * Created in setupDocument and closed in finishAndPrint, so each new report needs a fresh
     * setupDocument call.
     */
    var document: PdfDocument? = null
    var pageInfo: PdfDocument.PageInfo? = null
    var canvas: Canvas? = null

    /**
     * Vertical cursor in canvas units; newPDFPage resets it to titleBaseLine, or to 20 for
     * stickers.
     */
    var position = 0
    /**
     * Top reference line; the header, buyer and company blocks are laid out as fixed offsets from
     * this value.
     */
    var titleBaseLine = 45
    /**
     * Left x of full-width separator lines, paired with finish as their right x.
     */
    var start = 45
    var finish = 550
    var stickerNum: Int? = null
    val newLineHeight = 10
    val newLineHeightDouble = 20
    val newLineHeightHalf = 5
    val newLineHeightThird = 3
    val newLineHeightFifth = 2
    var leftMargin = 50
    /**
     * Set to leftMargin + 495, which is 545 with the default margin, by setupDocument.
     */
    var rightPositionEnd: Float = 0.toFloat()
    var URI: Uri? = null
    /**
     * Defaults to the application context; sendEmailWithAttachment casts it to Activity, so a
     * caller that shares must set an Activity here.
     */
    var context: Context = DatalabVet.appContext
    /**
     * Not read by any code in this class; currentPage is the counter that newPDFPage advances.
     */
    var pageNumber: Int = 1
    var currentPage: Int = 1
    var firstTimeRun = true
    var taxTypes: List<TaxTypesRoom> = listOf()
    var paymentMethods: List<PaymentMethodsRoom> = listOf()
    /**
     * Number format taken from NumberFormatUtil for amounts drawn by report code.
     */
    val decimalFormat: DecimalFormat = NumberFormatUtil.getNumberFormat()

    var isStickersGroupPrinting = false


    /**
     * Picks the invoice or delivery wording in setFileName and sendEmailWithAttachment for the
     * combined invoice types.
     */
    var invoiceType: DocumentType = DocumentType.INVOICE

    /**
     * Builds FILENAME from a localized label and the document key for each supported type; any
     * other type leaves FILENAME unchanged, which is "report" unless an earlier call changed it.
     */
    fun setFileName(reportType:PdfCreatorUtil.DocumentType){
        when (reportType) {
            PdfCreatorUtil.DocumentType.INVOICE -> {
                FILENAME = context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
            }
            PdfCreatorUtil.DocumentType.TREATMENT -> {
                FILENAME = context.getString(R.string.treatment) + " " + treatmentWrapper?.getNiceFormatedAcKey(vetDetails)
            }
            PdfCreatorUtil.DocumentType.REGISTER_CLOSE -> {
                // A register key that is null or contains a comma falls back to the formatted
                // document number instead of the formatted key.
                val acKey = cashRegister?.cashRegister?.acKey
                FILENAME = if(acKey == null || acKey.contains(",")){
                    context.getString(R.string.cash_register) + " " + cashRegister?.getNiceFormatedAcDoc()
                }else{
                    context.getString(R.string.cash_register) + " " + cashRegister?.getNiceFormatedAcKey(vetDetails)

                }
            }
            PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT -> {
                FILENAME = if(invoiceType == DocumentType.INVOICE){
                    context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }else{
                    context.getString(R.string.invoice_delivery) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }
            }
            PdfCreatorUtil.DocumentType.CONSOLIDATED_TREATMENT -> {
                // firstOrNull()!! fails with a NullPointerException when the list is empty, so
                // consolidated reports need at least one treatment.
                FILENAME = context.getString(R.string.treatment) + " " + multipleTreatmentWrappers.firstOrNull()!!.getNiceFormatedAcKey(vetDetails)
            }
            PdfCreatorUtil.DocumentType.INVOICE_WITH_CONSOLIDATED_TREATMENT -> {
                FILENAME = if(invoiceType == DocumentType.INVOICE){
                    context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }else{
                    context.getString(R.string.invoice_delivery) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Deletes every entry in the folder whose name does not contain filename, ignoring case; files
     * that share the name stay so the next step can number around them.
     */
    fun deleteAllOtherReports(pdfDirPath: File, filename: String) {
        if (pdfDirPath.isDirectory) {
            // listFiles returns null on an I/O error, and forEach on that null would throw.
            val children = pdfDirPath.listFiles()
            children.forEach {
                if (!it.name.contains(filename, ignoreCase = true)) {
                    it.delete()
                }
            }
        }
    }

    /**
     * Returns filename unchanged if "<filename>.pdf" is free, otherwise adds the first free
     * counter: with "A.pdf" and "A (1).pdf" present, the result is "A (2)".
     */
    fun returnUniqeFileNameAndChangeFileName(pdfDirPath: File, filename: String): String {
        var file = File(pdfDirPath, "$filename.pdf")
        var counter = 0
        while(file.exists()){
            counter++
            file = File(pdfDirPath, "$filename ($counter).pdf")
        }
        return if(counter > 0){
            "$filename ($counter)"
        }else{
            filename
        }
    }

    /**
     * Opens the PDF in an external viewer with temporary read permission on the content URI; if no
     * activity can take the intent, a short toast is shown instead.
     */
    fun previewDocument(uri: Uri) { //uri as a param

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.pdf_no_pdf_viewer_error), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Builds a send intent with the PDF attached, pre-filling the owner's address, a subject per
     * report type and either the stored signature or a default message.
     */
    fun sendEmailWithAttachment(
        uri: Uri
    ) { //uri as a param
        val sendIntent = Intent(Intent.ACTION_SEND)
        var emailBody = ""
        sendIntent.type = "vnd.android.cursor.dir/email"
        // The recipient is only filled when the owner's email matches the platform address
        // pattern; otherwise the user picks it in the mail app.
        selectedOwner?.acEmail?.let { email ->
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }
        }

        // Cleans the signature by removing backslashes, img tags and repeated &nbsp; entities and
        // adding a leading "<br>", then writes it back into vetDetails, so later reads in this
        // call and later calls see the cleaned text.
        vetDetails?.acEmailBody?.let {
            if(it.trim() != "") {
                var signature = vetDetails!!.acEmailBody!!.replace("\\", "") //remove backslash
                signature = removeImagesFromHtml(signature)
                signature = removeMultipleSpaces(signature)
                signature = "<br>" + signature
                vetDetails?.acEmailBody = signature
            }
        }

        // Each branch sets the subject and adds the type's default text only when the signature
        // renders to blank text; types not listed, such as plain INVOICE, get no subject.
        if (reportType == PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT) {
            if(invoiceType == DocumentType.DELIVERY){
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_vet_delivery_number_email_subject) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails))
                if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
                }else {
                    emailBody += context.getString(R.string.pdf_delivery_email_text)
                }

            }else {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_vet_invoice_number_email_subject) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails))
                if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
                }else {
                    emailBody += context.getString(R.string.pdf_invoice_email_text)
                }
            }

        } else if (reportType == PdfCreatorUtil.DocumentType.TREATMENT) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_vet_treatment_number_email_subject) + " " + treatmentWrapper.getNiceFormatedAcKey(vetDetails))
            if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
            }else {
                emailBody += context.getString(R.string.pdf_treatment_email_text)
            }
        } else if (reportType == PdfCreatorUtil.DocumentType.CONSOLIDATED_TREATMENT) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_vet_treatment_number_email_subject) + " " + multipleTreatmentWrappers.firstOrNull()!!.getNiceFormatedAcKey(vetDetails))
            if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
            }else {
                emailBody += context.getString(R.string.pdf_treatment_email_text)
            }
        } else if (reportType == PdfCreatorUtil.DocumentType.CASH_REGISTER) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_cash_reg_number_email_subject) + " " + cashRegister?.cashRegister?.acKey)
            if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
            }else {
                emailBody += context.getString(R.string.pdf_cash_reg_email_text)
            }
        }else if (reportType == PdfCreatorUtil.DocumentType.REGISTER_CLOSE) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pdf_close_cash_reg_number_email_subject) + " " + cashRegister?.cashRegister?.acKey)
            if(vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()){
            }else {
                emailBody += context.getString(R.string.pdf_close_cash_reg_email_text)
            }
        }

        // A signature that renders to visible text switches the MIME type to text/html and appends
        // its rendered plain text; otherwise the ending message and worker name are appended.
        if (vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody).trim().isNotEmpty()) {
            sendIntent.type = "text/html"
            emailBody += Html.fromHtml(vetDetails?.acEmailBody)
        }else {
            emailBody += Html.fromHtml("<br>" + context.getString(R.string.email_ending_message) + "<br>" + vetDetails?.acWorker)
        }


        sendIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        // The PDF travels as EXTRA_STREAM, so the receiving app reads it through the FileProvider
        // URI.
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)


        // The chooser only opens when some activity can handle the intent; the result comes back
        // under Constants.REQUEST_CODE_EMAIL.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            (context as Activity).startActivityForResult(
                Intent.createChooser(
                    sendIntent,
                    context.getString(R.string.pdf_email_chooser_title)
                ), Constants.REQUEST_CODE_EMAIL
            )
        }

    }

    /**
     * Removes each "<img" tag through its next ">" and searches again from the start, so every
     * image tag in the signature is dropped.
     */
    private fun removeImagesFromHtml(signature: String): String {
        var result = signature
        var startIndexImg = result.indexOf("<img")
        var endIndexImg = 0
        while (startIndexImg > -1) {
            endIndexImg = result.indexOf(">", startIndexImg + 1)
            result = result.removeRange(startIndexImg, endIndexImg + 1)
            startIndexImg = result.indexOf("<img")
        }
        return result
    }

    /**
     * Collapses each run of directly adjacent "&nbsp;" entities into one. Entities with any text
     * between them are left alone. The loop ends when no further entity follows the current one.
     */
    private fun removeMultipleSpaces(signature: String): String {
        var result = signature
        val STR = "&nbsp;"
        var nextIndexSpaces = 0
        var startIndexSpaces = result.indexOf(STR)
        while (startIndexSpaces > -1) {
            nextIndexSpaces = result.indexOf(STR, startIndexSpaces + 1)
            if(nextIndexSpaces > -1 && nextIndexSpaces > startIndexSpaces) {
                if (nextIndexSpaces == startIndexSpaces + STR.length) {
                    result = result.removeRange(nextIndexSpaces, nextIndexSpaces + STR.length)
                    // Restart just before the kept entity so the same "&nbsp;" is found again and
                    // checked against the one that now follows it. Example: "a&nbsp;&nbsp;&nbsp;b"
                    // loses one copy per pass and ends as "a&nbsp;b".
                    startIndexSpaces = result.indexOf(STR, startIndexSpaces - 1)

                } else {
                    // Text separates the two entities, so the scan moves on and treats the later
                    // one as the new start.
                    startIndexSpaces = result.indexOf(STR, nextIndexSpaces)
                }
            }
            else{
                // No further entity follows, so nothing is left to collapse.
                break
            }
        }
        return result
    }

    /**
     * Sends the saved PDF to the system print dialog through PrintPdfAdapter.
     */
    fun systemPrintHelper(uri: Uri) { //uri as a param
        val jobName: String
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        jobName = "Test print"
        printManager.print(jobName, PrintPdfAdapter(context, uri), null)
    }

    /**
     * Inner class so onFinish can read the report's finishPrint and reportAction; it streams the
     * existing PDF instead of laying out pages itself.
     */
    inner class PrintPdfAdapter(private val context: Context, private val uri: Uri) : PrintDocumentAdapter() {

        override fun onLayout(
            oldAttributes: PrintAttributes,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: LayoutResultCallback, bundle: Bundle?
        ) {
            // Honors cancellation; otherwise reports a document with unknown page count and says
            // the layout changed only when the attributes differ.
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
            } else {
                val builder = PrintDocumentInfo.Builder("print_pdfs")
                builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
                callback.onLayoutFinished(builder.build(), newAttributes != oldAttributes)
            }

        }

        /**
         * Copies the whole file to the print destination regardless of the requested page ranges,
         * then reports that all pages were written.
         */
        override fun onWrite(
            pageRanges: Array<PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: WriteResultCallback
        ) {
            // The streams and descriptor are closed in finally, so they are released even when the
            // copy throws.
            val pfd = context.contentResolver.openFileDescriptor(uri,"r")
            val inStream = FileInputStream(pfd?.fileDescriptor)
            val out = FileOutputStream(destination.fileDescriptor)
            try {
                inStream.copyTo(out)
            } finally {
                out.close()
                inStream.close()
                pfd?.close()
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))

        }

        /**
         * Tells the caller the print job ended by calling finishPrint, if set, with true and the
         * current reportAction.
         */
        override fun onFinish() {
            if(finishPrint!=null) {
                finishPrint!!.invoke(true, reportAction)
            }
        }
    }

    /**
     * Completion callback that the print adapter calls; left null, the end of printing is not
     * reported.
     */
    var finishPrint:((Boolean, PdfCreatorUtil.PdfAction)->Unit)? = null

    //################################################Utilities
    fun newPDFPage() {  // Save current page
        // The counter rises before the old page is finished, so it already holds the number of the
        // page being opened.
        currentPage++ // Start a new page
        document!!.finishPage(page)
        // New pages use 1190 x 1684, which is scaleFactor times the 595 x 842 A4 size noted below,
        // matching the first page made in setupDocument.
        pageInfo = PdfDocument.PageInfo.Builder(1190, 1684, 1).create()
        page = document!!.startPage(pageInfo)
        canvas = page!!.canvas
        // Ordinary reports restart at titleBaseLine (45) with a call to setPageFooter; sticker
        // pages restart higher, at 20, and skip the footer.
        if (reportType != PdfCreatorUtil.DocumentType.STICKERS) {
            setPageFooter()
            position = titleBaseLine
            position_obs.value = position
        } else {
            position = 20
            position_obs.value = position
        }
    }

    // Prepares the footer paint; nothing is drawn with it
    fun setPageFooter() {
        // The paint is local and discarded at the end, so calling this only allocates and
        // configures it.
        val paint = Paint()
        paint.color = Color.BLACK
        paint.textSize = 8.00f
        paint.isLinearText = true
        paint.isAntiAlias = true
    }

    /**
     * Resets the page counter, opens a monochrome A4 PrintedPdfDocument with no margins, starts
     * page 0 at the doubled size and gives selectedOwner a blank subject when none was set.
     */
    fun setupDocument() {
        currentPage = 1
        rightPositionEnd = (leftMargin + 495).toFloat()

        val printAttrs = PrintAttributes.Builder()
            .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("zooey", "print", 595, 842))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        document = PrintedPdfDocument(context.applicationContext, printAttrs)
        pageInfo = PdfDocument.PageInfo.Builder(1190, 1684, 0).create()
        page = document!!.startPage(pageInfo)
        canvas = page!!.canvas
        // A blank owner keeps the later selectedOwner!! dereferences from failing on the object
        // itself.
        if(selectedOwner==null){
            selectedOwner = SetSubjRoom()
        }

    }

    /**
     * Saves the document and acts on it; the order matters because old PDFs are pruned first, then
     * a free name is chosen, so the new file never overwrites one still matching FILENAME.
     */
    fun finishAndPrint() {
        try {
            //internal
            val pdfDirPath = File(context.filesDir, "pdfs")
            pdfDirPath.mkdirs()

            //because of same filenames in pdf Director, this can cause problems, so we deelete all other PDFs than the one we are generating now
            deleteAllOtherReports(pdfDirPath, FILENAME)


            val uniqueFileName = returnUniqeFileNameAndChangeFileName(pdfDirPath, FILENAME)
            val file = File(pdfDirPath, "$uniqueFileName.pdf")
            // The URI uses the app's FileProvider authority, which is what lets viewer, mail and
            // print apps read a file in internal storage.
            val uri: Uri? = FileProvider.getUriForFile(context, "si.ralsaren.vet.fileprovider", file)
            val os = FileOutputStream(file)
            try {
                document?.pages
                document!!.writeTo(os)
                // Finish the document
                document!!.close()
            } finally {
                os.close()
            }
            URI = uri
            // PREVIEW, SHARE and PRINT each pass the URI to their helper; NONE and any other
            // action only leave the file on disk and in URI.
            when (reportAction) {
                PdfCreatorUtil.PdfAction.PREVIEW -> {
                    URI?.let { previewDocument(it) }}
                PdfCreatorUtil.PdfAction.SHARE -> URI?.let { sendEmailWithAttachment(it) }
                PdfCreatorUtil.PdfAction.PRINT -> URI?.let { systemPrintHelper(it) }
                else -> {
                }
            }

        } catch (e: IOException) {
            // I/O failures while creating or writing the file surface as an unchecked
            // RuntimeException that keeps the cause.
            throw RuntimeException("Error generating file", e)
        }
    }

    /**
     * Observer callback that keeps pagination in step with the cursor: any report starts a new
     * page once the value passes bottomEndDocPosition (770), and sticker reports also do so past
     * 680.
     */
    override fun update(
        observable: Observable,
        o: Any?
    ) { //this is used to refresh position in pdf. Which is needed to calculate vertical space annd for pagination.
        // The cast assumes every notifying Observable is an ObservableValue; any other kind makes
        // it throw ClassCastException.
        position_obs = observable as ObservableValue
        if (position_obs.value > bottomEndDocPosition) {
            newPDFPage()
        }
        if (position_obs.value > 680) {
            if (reportType == PdfCreatorUtil.DocumentType.STICKERS) {
                newPDFPage()
            }
        }

    }

    /**
     * Draws the header: the company logo bitmap when one is stored, otherwise the first line of
     * acCompanyPrtTextA in bold 13 pt. It then leaves the shared paint at 6 pt non-bold for the
     * text that follows.
     */
    fun setCompanyName(){
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.textSize = 13.00f
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1f
        paint!!.isFakeBoldText = true

        if (vetDetails!!.acCompanyImage != null) {
            val imgBitmap = FileUtil.convertImageToBitmap(vetDetails!!.acCompanyImage!!, 110)
            canvas!!.drawBitmap(imgBitmap, (leftMargin+50).toFloat() , (titleBaseLine-10).toFloat(), paint!!)
        } else {
            // Assumes the company text is non-null and has at least one non-empty line; array[0]
            // fails on an empty result.
            val array =
                vetDetails!!.acCompanyPrtTextA!!.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            canvas!!.drawScaledString(
                array[0],
                (leftMargin + 15).toFloat(),
                (titleBaseLine+10).toFloat(),
                paint!!
            )
        }

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6.00f


    }

    fun setBuyerInfo(){
        paint!!.textSize = 9.00f
        canvas!!.drawScaledString(context.getString(R.string.animal_owner), leftMargin.toFloat(), (titleBaseLine+50).toFloat(), paint!!)
        paint!!.strokeWidth = 0.65f //thicker line
        val lineStart = start
        val lineEnd = 98
        val lineStop = finish
        canvas!!.drawScaledLine(lineStart.toFloat(), lineEnd.toFloat(), lineStop.toFloat(), lineEnd.toFloat(), paint!!)

        // A subject code that parses as a number means a person, so surname and name are shown;
        // any other code is printed as the displayed name.
        if (selectedOwner!!.acSubject!!.toDoubleOrNull() != null) {
            canvas!!.drawScaledString(
                selectedOwner!!.acSurname + " " + selectedOwner!!.acName,
                leftMargin.toFloat(),
                (titleBaseLine + 64).toFloat(),
                paint!!
            )
        } else {
            canvas!!.drawScaledString(
                selectedOwner!!.acSubject!!,
                leftMargin.toFloat(),
                (titleBaseLine + 64).toFloat(),
                paint!!
            )
        }
        canvas!!.drawScaledString(
            context.getString(R.string.id_for_tax) + ": " + selectedOwner?.acPIN,
            leftMargin.toFloat(),
            (titleBaseLine + 73).toFloat(),
            paint!!
        )
        paint!!.isFakeBoldText = false

        selectedOwner?.acAddress?.let { canvas!!.drawScaledString(it, leftMargin.toFloat(), (titleBaseLine + 82).toFloat(), paint!!) }

        // Missing post code or post name becomes an empty string, so the line prints without
        // "null" text.
        var acPost = ""
        var acPostName = ""
        selectedOwner?.acPost?.let { acPost = it }
        selectedOwner?.acPostName?.let { acPostName = it }
        canvas!!.drawScaledString(
            acPost + "  " + acPostName,
            leftMargin.toFloat(),
            (titleBaseLine + 91).toFloat(),
            paint!!
        )
    }

    /**
     * Two-column version of the buyer block: the payer on the left at leftMargin and the animal
     * owner 220 units to the right, both under a shared rule at y 98.
     */
    fun setInvoiceBuyerInfo(){
        paint!!.textSize = 9.00f
        canvas!!.drawScaledString(context.getString(R.string.buyer), leftMargin.toFloat(), (titleBaseLine+50).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_owner), (leftMargin+220).toFloat(), (titleBaseLine+50).toFloat(), paint!!)

        paint!!.strokeWidth = 0.65f //thicker line
        val lineStart = start
        val lineEnd = 98
        val lineStop = finish
        canvas!!.drawScaledLine(lineStart.toFloat(), lineEnd.toFloat(), lineStop.toFloat(), lineEnd.toFloat(), paint!!)

//LEFT SIDE
        val payer: SetSubjRoom? = payerSubject ?: selectedOwner!!

        if (payer!!.acSubject!!.toDoubleOrNull() != null) {
            canvas!!.drawScaledString(payer.acSurname + " " + payer.acName,leftMargin.toFloat(), (titleBaseLine + 64).toFloat(), paint!!)
        } else {
            canvas!!.drawScaledString(payer.acSubject!!, leftMargin.toFloat(), (titleBaseLine + 64).toFloat(), paint!!)
        }
        // The left column shows the payer's acPIN, while the right column builds its tax id from
        // the VAT prefix (empty if null) plus acCode.
        canvas!!.drawScaledString(context.getString(R.string.id_for_tax) + ": " + payer.acPIN, leftMargin.toFloat(), (titleBaseLine + 73).toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        payer.acAddress?.let { canvas!!.drawScaledString(it, leftMargin.toFloat(), (titleBaseLine + 82).toFloat(), paint!!) }

        var acPost = ""
        var acPostName = ""
        payer.acPost?.let { acPost = it }
        payer.acPostName?.let { acPostName = it }
        canvas!!.drawScaledString(
            acPost + "  " + acPostName,
            leftMargin.toFloat(),
            (titleBaseLine + 91).toFloat(),
            paint!!
        )
//RIGHT SIDE
        if (selectedOwner!!.acSubject!!.toDoubleOrNull() != null) {
            canvas!!.drawScaledString(
                selectedOwner!!.acSurname + " " + selectedOwner!!.acName,
                (leftMargin+220).toFloat(),
                (titleBaseLine + 64).toFloat(),
                paint!!
            )
        } else {
            canvas!!.drawScaledString(
                selectedOwner!!.acSubject!!,
                (leftMargin+220).toFloat(),
                (titleBaseLine + 64).toFloat(),
                paint!!
            )
        }
        canvas!!.drawScaledString(
            context.getString(R.string.id_for_tax) + ": " + selectedOwner?.acVATCodePrefix.orEmpty() + selectedOwner?.acCode,
            (leftMargin+220).toFloat(),
            (titleBaseLine + 73).toFloat(),
            paint!!
        )
        paint!!.isFakeBoldText = false

        selectedOwner?.acAddress?.let { canvas!!.drawScaledString(it, (leftMargin+220).toFloat(), (titleBaseLine + 82).toFloat(), paint!!) }

        acPost = ""
        acPostName = ""
        selectedOwner?.acPost?.let { acPost = it }
        selectedOwner?.acPostName?.let { acPostName = it }
        canvas!!.drawScaledString(
            acPost + "  " + acPostName,
            (leftMargin+220).toFloat(),
            (titleBaseLine + 91).toFloat(),
            paint!!
        )
    }

    /**
     * Prints the company text lines in a column at leftMargin + 340, starting 7 units per line
     * above titleBaseLine so the block ends at the baseline. The second text then follows 5 units
     * lower, drawn with whatever size the paint currently holds.
     */
    fun setCompanyAddressAndBusinessStatus(){
        var companyPRTNum = 0
        var newLine = 0
        val array = vetDetails!!.acCompanyPrtTextA!!.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Example: three lines give 21, so with baseline 45 they land at y 24, 31 and 38; the
        // second text then starts at 45 - 21 + 26 = 50.
        companyPRTNum = array.size*7
//setting company address
        for (s in array) {
            canvas!!.drawScaledString(
                s,
                (leftMargin+340).toFloat(),
               (titleBaseLine-companyPRTNum+newLine).toFloat(),
                paint!!
            )
            newLine += 7
        }
        val array2 = vetDetails?.acCompanyPrtTextB?.split("\n")?.dropLastWhile { it.isEmpty() }

        newLine += 5 //push a little bit below address
        array2?.forEach {
            canvas?.drawScaledString(it, (leftMargin+340).toFloat(), (titleBaseLine-companyPRTNum+newLine).toFloat(), paint!!)
            newLine += 7
        }

    }


    //##################################################################################
    //Canvas uses 1/72 of an inch as a pixel. A4 at 72 DPI is (w x h) 595 x 842 pixels

    //GRAPHIC UTILITIES//////////////////////////////////////////////////
    fun drawTextRightAligmentWithCustomPosition(text: String, rightPositionEnd: Float, position: Float = 0f) {
        // Switches the shared paint to right alignment only for this draw and sets it back to LEFT
        // afterwards, so other helpers keep left-aligned text.
        val paint = paint!!
        paint.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(text, rightPositionEnd, position, paint)
        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * Same as the custom-position variant but anchors at the current cursor plus an optional
     * offset; the cursor itself is not moved.
     */
    fun drawTextRightAligment(text: String, rightPositionEnd: Float, heightPositionChange: Float = 0f) {
        val paint = paint!!
        paint.textAlign = Paint.Align.RIGHT
        val position = position + heightPositionChange
        canvas!!.drawScaledString(text, rightPositionEnd, position, paint)
        paint.textAlign = Paint.Align.LEFT
    }

    /**
     * Draws a dashed separator (2 on, 1.5 off) across the page at the cursor, then moves down 2
     * units and publishes the new value, which can trigger a page break in update.
     */
    fun drawDashedLine() {
        val p = Paint()
        p.setARGB(255, 0, 0, 0)
        p.style = Paint.Style.STROKE
        p.pathEffect = DashPathEffect(floatArrayOf(2f, 1.5f), 0f)
        canvas!!.drawScaledLine(start.toFloat(), position.toFloat(), finish.toFloat(), position.toFloat(), p)
        position = position + newLineHeightFifth
        position_obs.value = position
    }

    //UTILITIES////////////////////////////////////////////////////
    fun drawTextAndCheckLength(text: String, width: Int): List<String> {

        var properStringArrayList: List<String> = listOf()
        if (text.length > width) {
            var newStringPDF = ""
            val chunked = text.chunked(width)
            chunked.forEachIndexed { index, chunk ->
                var test = chunk
                val lastSpaceIndex = test.lastIndexOf(" ")
                if (lastSpaceIndex > -1) {
                    if (index < chunked.size - 1) {
                        val first = test.subSequence(0, lastSpaceIndex)
                        val second = test.subSequence(lastSpaceIndex, test.length)
                        test = "$first\n$second"
                    }
                } else {
                    test += "\n"
                }

                newStringPDF += test
            }

            // Removes the break added after the final chunk so the split does not yield a trailing
            // empty line.
            if (newStringPDF.last() == '\n') {
                newStringPDF = newStringPDF.dropLast(1)
            }

            properStringArrayList = newStringPDF.split("\n")
        } else {
            properStringArrayList = listOf(text)
        }

        properStringArrayList = properStringArrayList.map {
            it.trim()
        }

        return properStringArrayList
    }

    /**
     * Wraps by measured pixel width with the shared paint: if the whole text fits, its newline
     * parts come back as they are; otherwise parts that fit are kept and wider parts are filled
     * word by word, starting a new line when the next word would exceed width.
     */
    fun drawTextAndWrapToWidth(text: String, width: Int): List<String> {

        val properStringArrayList:  ArrayList<String> = arrayListOf()
        var line = ""
        val linedTextList = text.split("\n")
        if(paint!!.measureText(text) > width){
            linedTextList.forEach {part ->
                if(paint!!.measureText(part.trim()) > width){
                    val multipleParts = part.split(" ")
                    multipleParts.forEach {
                        val prevline = line
                        line = "$line $it".trim()
                        // The line that overflowed is rolled back to prevline and the current word
                        // starts the next line, so a single word wider than width still gets its
                        // own line.
                        if(paint!!.measureText(line) > width){
                            properStringArrayList.add(prevline)
                            line = it
                        }
                    }
                    properStringArrayList.add(line)
                    line = ""
                }else {
                    properStringArrayList.add(part)
                }
            }
        }else {
            return linedTextList
        }

        return properStringArrayList
    }

    /**
     * Splits on explicit newlines first so each paragraph is wrapped on its own by
     * drawTextAndCheckLength and the original breaks are kept.
     */
    fun drawTextAndCheckLengthSplitBefore(text: String, width: Int) : List<String>{
        val newSplitString = text.split("\n")
        var properStringList = ArrayList<String>()
        newSplitString.forEach {
            val localProperList = drawTextAndCheckLength(it, width)
            properStringList.addAll(localProperList)
        }
        return properStringList
    }


    /**
     * Renders a UTF-8 QR code as a bitmap, with a requested side of scaleFactor x 70 x enlargeBy,
     * which is 140 at the default size; an IllegalArgumentException from the encoder gives null,
     * while a WriterException reaches the caller.
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(string: String, enlargeBy: Double = 1.0): Bitmap? {
        val WHITE = Color.WHITE
        val BLACK = Color.BLACK
        val result: BitMatrix
        try {
            val hintMap = mutableMapOf<EncodeHintType, Any>()
            hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            val multiFormatWriter = MultiFormatWriter()
            result = multiFormatWriter.encode(
                string,
                BarcodeFormat.QR_CODE,
                (scaleFactor * 70 * enlargeBy).toInt(),
                (scaleFactor * 70 * enlargeBy).toInt(),
                hintMap
            )
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        // Copies the bit matrix row by row into ARGB pixels, with set modules black and the rest
        // white.
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Renders a CODE_128 barcode requested at 170 x 15 times scaleFactor, which is 340 x 30;
     * invalid input that triggers IllegalArgumentException returns null.
     */
    fun encodeBarcodeAsBitmap(string: String): Bitmap? {
        val WHITE = Color.WHITE
        val BLACK = Color.BLACK
        val result: BitMatrix
        try {
            val multiFormatWriter = MultiFormatWriter()
            result = multiFormatWriter.encode(
                string,
                BarcodeFormat.CODE_128,
                170 * scaleFactor,
                15 * scaleFactor,
                null
            )
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    //HANDLING VARIABLES
    val lightGray = Color.rgb(229, 229, 229)

    val smallTextSize = 6.00f
    val titleTextSize = 13.00f
    val subtitleTextSize = 11.00f

    /**
     * Cursor value past which update starts a new page for every report type.
     */
    val bottomEndDocPosition = 770
    val changeInFontSize = 2

    /**
     * Multiplier used by the QR and barcode encoders for their requested sizes.
     */
    val scaleFactor = 2
    val scaleDiffSpace = 8
    val scaleDiffSpaceHalf = 4


    /**
     * Integer division plus one, so 250 over width 100 gives 3, and an exact multiple such as 200
     * also gives 3; a width of 0 throws ArithmeticException.
     */
    fun calculateRows(canvas_width: Int, text_size: Int) : Int = (text_size / canvas_width) + 1





}
