/*
 * Builds PDF reports on Android as an abstract base that subclasses fill with document data and
 * drawing code. startPdfDocument opens the document and its first page. Drawing methods then paint
 * shared blocks onto the current page's canvas: company header and info, owner and party blocks,
 * dashed rules, aligned text, and QR and Code 128 bitmaps. Drawing code moves yCursor and
 * publishes it through progress, and update and startNewPage roll over to a new page once that
 * value passes a limit. updateTitle sets fileName, and savePdf then writes the file under
 * filesDir/pdfs and previews, shares or prints it according to printMode.
 */
package app.pdf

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
import android.util.Log
import android.util.Patterns
import android.widget.Toast
import androidx.core.content.FileProvider
import welnetro.ObservableValue
import offline.util.FileUtil
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.Observable
import java.util.Observer
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

/**
 * Implements java.util.Observer so that page breaks can be driven from progress changes. update
 * casts its observable to ObservableValue, so notifications from any other Observable type throw
 * ClassCastException.
 */
abstract class PdfDocumentBase : Observer {
    /**
     * Defaults to the application context. When it is an Activity instead, savePdf posts its
     * follow-up action to the UI thread, and shareByEmail starts the chooser for a result.
     */
    var context           : Context                  = DatalabVet.appContext
    var pdfDocument       : PdfDocument?             = null
    var pdfPage           : PdfDocument.Page?        = null
    var canvas            : Canvas?                  = null
    var pageInfo          : PdfDocument.PageInfo?    = null
    /**
     * Y position where drawing restarts after a page break. startNewPage also uses it to tell
     * whether the current page is still empty.
     */
    var topMargin                    = 45
        private set
    var leftMargin                   = 45
        private set
    /**
     * Left x position for most text. startPdfDocument also derives bottomY from it: 50 + 495 =
     * 545.
     */
    var baseX                            = 50
    var lineEndX                     = 550
        private set
    val spacing                      = 10
    val indent                       = 20
    val padding                       = 5
    val tabSize                           =3
    val lineSpacing                       =2
    /**
     * Mirrors yCursor, because drawing code sets progress.value after moving the cursor. update
     * replaces this field with whichever ObservableValue sent the notification.
     */
    var progress : ObservableValue   = ObservableValue(0)
        private set
    var bottomY                      = 0f
    /**
     * Current vertical drawing position on the current page, in the same units as topMargin and
     * pageHeightLimit.
     */
    var yCursor                      = 0
    var buyerSubject : SetSubjRoom?  = null
    var ownerSubject : SetSubjRoom?  = null
    var paint : Paint?               = null
    /**
     * startPdfDocument resets this to 1, and it is incremented only when startNewPage actually
     * finishes a page.
     */
    var pageNumber                   = 1
    var autoPaging                   = true
    var footerLines : List<TaxTypesRoom> = emptyList()
    var headerLines : List<PaymentMethodsRoom> = emptyList()
    val decimalFormat: DecimalFormat = NumberFormatUtil.getNumberFormat()
    /**
     * Set only after the file has been written successfully; the post-save action reads it.
     */
    private var pdfUri       : Uri?          = null
    val grayColor           : Int  = Color.rgb(0xE5, 0xE5, 0xE5)
    val smallTextSize       : Float    = 6f
    val mediumTextSize      : Float    = 13f
    val bodyTextSize        : Float    = 11f
    private val headerScale         : Int    = 2
    /**
     * Multiplies the requested sizes of both QR codes and Code 128 barcodes.
     */
    private val barcodeScale        : Int    = 2
    val smallSize           : Int    = 8
    val tinySize            : Int    = 4
    var fileName                     = "report"
    var moveWrapper             : MoveWrapper?=null
    var cashRegisterItem        : CashRegisterItemWraper?=null
    var treatment            : TreatmentWrapper=TreatmentWrapper()
    var treatments           : List<TreatmentWrapper> = emptyList()
    /**
     * Decides the file title, the email subject and default text, the stricter page limit for
     * stickers, and landscape printing for prescriptions.
     */
    var reportType               : PdfCreatorUtil.DocumentType = PdfCreatorUtil.DocumentType.UNKNOWN
    /**
     * Chooses what savePdf does once the file is written: preview, share, print, or nothing for
     * any other value.
     */
    var printMode           : PdfCreatorUtil.PdfAction     = PdfCreatorUtil.PdfAction.NONE
    var moveRoom            : MoveRoom?=null
    var moveCopyRoom        : MoveCopyRoom?=null
    var pages               : List<MoveItemWrapper>?= null
    var vetDetails          : VetDetailsRoom?=null
    var label               : String? = null
    var prescription        : AnimalsPrescriptionRoom?=null
    /**
     * The print adapter's onFinish invokes this with true and the current printMode.
     */
    var onFinished          : ((Boolean, PdfCreatorUtil.PdfAction) -> Unit)?=null
    var sectionIndex  = 1
    /**
     * Once the observed progress value exceeds 770, update starts a new page.
     */
    val pageHeightLimit  = 770
    var printReady = false
    /**
     * For the two invoice-with-treatment report types, this chooses between invoice and delivery
     * wording in the title and the email.
     */
    var documentType: DocumentType = DocumentType.INVOICE
    var pageLimit: Int? = null

    /**
     * Returns null for a null or blank key without touching the database; otherwise it asks the
     * animal DAO of the default database.
     */
    protected fun findAnimal(key: String?): AnimalRoom? {
        if (key.isNullOrBlank()) return null
        return AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(key)
    }

    /**
     * Sets fileName, which savePdf uses as the base file name and as the prefix of files kept in
     * the pdf folder. Report types without a branch leave fileName as it was, initially "report".
     */
    fun updateTitle(reportType: PdfCreatorUtil.DocumentType) {
        when (reportType) {
            PdfCreatorUtil.DocumentType.INVOICE                     ->  fileName = context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
            PdfCreatorUtil.DocumentType.TREATMENT                   ->  fileName = context.getString(R.string.treatment) + " " + treatment.getNiceFormatedAcKey(vetDetails)
            PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT      ->  {
                var documentTitle = ""
                if (documentType == DocumentType.INVOICE) {
                    documentTitle = context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                } else {
                    documentTitle = context.getString(R.string.invoice_delivery) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }
                fileName = documentTitle
            }
            // Requires treatments to be non-empty, since first() throws NoSuchElementException on
            // an empty list.
            PdfCreatorUtil.DocumentType.CONSOLIDATED_TREATMENT      ->  fileName = context.getString(R.string.treatment) + " " + treatments.first().getNiceFormatedAcKey(vetDetails)
            PdfCreatorUtil.DocumentType.INVOICE_WITH_CONSOLIDATED_TREATMENT    ->  {
                var documentTitle = ""
                if (documentType == DocumentType.INVOICE) {
                    documentTitle = context.getString(R.string.invoice) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                } else {
                    documentTitle = context.getString(R.string.invoice_delivery) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                }
                fileName = documentTitle
            }
            PdfCreatorUtil.DocumentType.REGISTER_CLOSE              -> {
                // Uses the formatted key for a single key. A missing key or a comma-separated key
                // such as "12,13" falls back to the formatted document text instead.
                if (cashRegisterItem?.cashRegister?.acKey != null && cashRegisterItem?.cashRegister?.acKey?.contains(",") == false) {
                    fileName = context.getString(R.string.cash_register) + " " + cashRegisterItem?.getNiceFormatedAcKey(vetDetails).toString()
                } else {
                    fileName = context.getString(R.string.cash_register) + " " + cashRegisterItem?.getNiceFormatedAcDoc().toString()
                }

            }
            // Prefers the prescription number, then the key, and uses an empty string if both are
            // null. Slashes become hyphens because File would treat a slash as a directory
            // separator, so "7/3" becomes "7-3".
            PdfCreatorUtil.DocumentType.PRESCRIPTION                ->  { var pno = prescription?.acPrescriptionNo ?: prescription?.acKey ?: ""
                pno = pno.replace("/","-")
                fileName = context.getString(R.string.prescription) + " " + pno }
            else                                                     ->  Unit
        }
    }


    /**
     * Called by the Observable with its new value. For example, a sticker report at 700 breaks at
     * the second check. At 775 the first check breaks and resets progress to 20, so the second
     * check no longer fires and only one page is added.
     */
    override fun update(observable: Observable, args: Any?) {
        progress = observable as ObservableValue

        // For non-sticker reports, startNewPage ignores this call while yCursor is still at or
        // above topMargin.
        if (progress.value > pageHeightLimit) startNewPage()

        if (progress.value > 680 && reportType == PdfCreatorUtil.DocumentType.STICKERS) startNewPage()
    }

    /**
     * Must run before any drawing. It resets pageNumber, sets bottomY, creates a monochrome ISO A4
     * PrintedPdfDocument, and opens page 0 together with its canvas. buyerSubject defaults to an
     * empty SetSubjRoom so that drawing code dereferencing it with !! does not throw.
     */
    fun startPdfDocument() {
        pageNumber = 1
        bottomY = baseX + 495f
        val printAttrs = PrintAttributes.Builder().setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("zooey", "print", 595, 842))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        pdfDocument = PrintedPdfDocument(context.applicationContext, printAttrs)
        // The page is built explicitly at 1190 x 1684, which is twice the 595 x 842 resolution
        // passed above. Pages are sized here rather than taken from the print attributes.
        pageInfo = PdfDocument.PageInfo.Builder(1190, 1684, 0).create()
        pdfPage = pdfDocument!!.startPage(pageInfo)
        canvas = pdfPage!!.canvas
        if (buyerSubject == null) {
            buyerSubject = SetSubjRoom()
        }
    }

    /**
     * Finishes the current page and opens the next one. Every later PageInfo uses page number 1,
     * while pageNumber keeps its own count. Sticker pages restart at y 20 with the current paint.
     * Other types get a fresh default paint and restart at topMargin, so callers must restore text
     * size and bold after a break.
     */
    fun startNewPage() {
        // nothing has been drawn below the top margin yet, so no new page is needed
        if (reportType != PdfCreatorUtil.DocumentType.STICKERS && yCursor <= topMargin) {
            yCursor = topMargin
            progress.value = topMargin
            return
        }
        // For sticker reports the empty-page guard above is skipped, so a break always happens.
        pageNumber++

            pdfDocument!!.finishPage(pdfPage)
            pageInfo = PdfDocument.PageInfo.Builder(1190, 1684, 1).create()
            pdfPage = pdfDocument!!.startPage(pageInfo)
            canvas = pdfPage!!.canvas
            if (reportType == PdfCreatorUtil.DocumentType.STICKERS) {
                yCursor = 20
                progress.value = yCursor
            } else {
                createDefaultPaint()
                yCursor = topMargin
                progress.value = yCursor
            }
    }

    /**
     * Assigns a new Paint object instead of changing the old one: black, 8f text, linear text and
     * anti-aliasing.
     */
    fun createDefaultPaint() {
        paint = Paint().apply {
            setColor(Color.BLACK)
            textSize = 8f
            isLinearText = true
            isAntiAlias = true
        }
    }

    /**
     * Writes the document to filesDir/pdfs and then runs the action chosen by printMode. It closes
     * pdfDocument, so startPdfDocument must be called again before another file can be produced.
     * An IOException is rethrown wrapped in a RuntimeException.
     */
    fun savePdf() {
        val file: File
        try {
            val pdfDir = File(context.filesDir, "pdfs")
            pdfDir.mkdirs()
            // Cleanup happens before naming, so earlier copies with the same title survive and
            // push the counter up. If "Invoice 1.pdf" exists, the new file becomes "Invoice 1
            // (1).pdf".
            deleteOtherFiles(pdfDir,fileName)
            val uniqueName = uniqueFileName(pdfDir, fileName)
            file = File(pdfDir, "$uniqueName.pdf")
            // FileProvider only maps the path to a content URI here. The authority must match a
            // provider declared for this folder, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                context,
                "si.ralsaren.vet.fileprovider",
                file
            )
            val outputStream = FileOutputStream(file)
            pdfDocument?.pages
            try {
                // The stream is closed in finally even if writeTo fails; that IOException then
                // reaches the outer catch.
                pdfDocument!!.writeTo(outputStream)
            } finally {
                outputStream.close()
            }
            pdfDocument!!.close()
            this.pdfUri = uri

            // once the PDF has been written, open, share or print it according to the print mode
            val action: () -> Unit? = {
                when (printMode) {
                    PdfCreatorUtil.PdfAction.PREVIEW -> pdfUri?.let { openPdfViewer(it) }
                    PdfCreatorUtil.PdfAction.SHARE -> pdfUri?.let { shareByEmail(it) }
                    PdfCreatorUtil.PdfAction.PRINT -> pdfUri?.let { printPdf(it) }
                    else -> Unit
                }
            }
            // The action starts activities or a print job, so with an Activity it is posted to
            // that Activity's UI thread. Otherwise it runs on the calling thread.
            if (context is Activity) {
                (context as Activity).runOnUiThread { action() }
                } else {
                action.invoke()
            }
        } catch (e: IOException) {
            throw RuntimeException("Error generating file", e)
        }
    }

    /**
     * Returns the base name without the extension. If "Invoice 5.pdf" and "Invoice 5 (1).pdf"
     * exist, count reaches 2 and the result is "Invoice 5 (2)". If no file exists, filename is
     * returned unchanged.
     */
    fun uniqueFileName(pdfDirPath: File, filename: String): String {
        var name = "$filename.pdf"
        var file = File(pdfDirPath, name)
        var count = 0

        while (file.exists()) {
            count++
            name = "$filename ($count).pdf"
            file = File(pdfDirPath, name)
        }

        return if (count > 0) "$filename ($count)" else filename
    }

    /**
     * Deletes every entry in the folder whose name does not start with filename, compared ignoring
     * case. As a result, only earlier versions of the current title stay in the folder.
     */
    fun deleteOtherFiles(pdfDirPath: File, filename: String): Unit{
        if (pdfDirPath.isDirectory) {
            val files: Array<File> = pdfDirPath.listFiles()
            for (file in files) {
                if (!file.name.startsWith(filename, true)) {
                    file.delete()
                }
            }
        }
    }

    /**
     * With an Activity context the chooser is started for a result; otherwise it is started as a
     * new task. If no app can handle the intent, nothing happens.
     */
    fun shareByEmail(uri: Uri) {
        // The recipient is added only when buyerSubject's trimmed email is non-empty and matches
        // Patterns.EMAIL_ADDRESS; otherwise the user enters it in the mail app.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "vnd.android.cursor.dir/email"
        val to = arrayOf(buyerSubject?.acEmail?.trim())
        if (!to[0].isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(to.get(0) as String).matches()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        }

        var emailBody = ""

        // A non-blank custom body gets "<br>" prepended and its backslashes removed. The result is
        // stored back into vetDetails, so the change persists on that object for later calls.
        if (vetDetails?.acEmailBody!= null && vetDetails?.acEmailBody!!.trim() != "") {
            var emailSub = vetDetails?.acEmailBody
            emailSub = "<br>"+emailSub?.replace("\\","")
            vetDetails?.acEmailBody = emailSub
        }

        // Each report type sets its own subject. It appends its default text only when the custom
        // body is null or empty once HTML is stripped. Report types without a branch here get no
        // subject and only the closing text.
        if (reportType == PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT) {
            if (documentType == DocumentType.DELIVERY) {
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.pdf_vet_delivery_number_email_subject) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                )
                if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                        .trim().toString().length == 0
                ) {
                    emailBody += context.getString(R.string.pdf_delivery_email_text)
                }

            } else {
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.pdf_vet_invoice_number_email_subject) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails)
                )
                if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                        .trim().toString().length == 0
                ) {
                    emailBody += context.getString(R.string.pdf_invoice_email_text)
                }
            }
        }
        if (reportType == PdfCreatorUtil.DocumentType.TREATMENT) {
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.pdf_vet_treatment_number_email_subject) + " " + treatment.getNiceFormatedAcKey(vetDetails)
            )
            if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                    .trim().toString().length == 0
            ) {
                emailBody += context.getString(R.string.pdf_treatment_email_text)
            }
        }
        // Like updateTitle, this branch needs a non-empty treatments list because of first().
        if (reportType == PdfCreatorUtil.DocumentType.CONSOLIDATED_TREATMENT) {
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.pdf_vet_treatment_number_email_subject) + " " + treatments.first().getNiceFormatedAcKey(vetDetails)
            )
            if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                    .trim().toString().length == 0
            ) {
                emailBody += context.getString(R.string.pdf_treatment_email_text)
            }
        }

        // The cash register subjects use the raw acKey rather than the formatted key that
        // updateTitle uses.
        if (reportType == PdfCreatorUtil.DocumentType.CASH_REGISTER) {
            emailIntent.putExtra(

                Intent.EXTRA_SUBJECT,
                context.getString(R.string.pdf_cash_reg_number_email_subject) + " " + cashRegisterItem?.cashRegister?.acKey
            )
            if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                    .trim().toString().length == 0
            ) {
                emailBody += context.getString(R.string.pdf_cash_reg_email_text)
            }
        }
        if (reportType == PdfCreatorUtil.DocumentType.REGISTER_CLOSE) {
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.pdf_close_cash_reg_number_email_subject) + " " + cashRegisterItem?.cashRegister?.acKey
            )
            if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                    .trim().toString().length == 0
            ) {
                emailBody += context.getString(R.string.pdf_close_cash_reg_email_text)
            }
        }
        if (reportType == PdfCreatorUtil.DocumentType.PRESCRIPTION) {
            val numberOrKey: String

            // Uses the same number-then-key fallback as updateTitle, but keeps any slashes.
            numberOrKey = prescription?.acPrescriptionNo ?: prescription?.acKey ?: ""
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.prescription) + " " + numberOrKey
            )

            if (vetDetails?.acEmailBody == null || Html.fromHtml(vetDetails?.acEmailBody)
                    .trim().toString().length == 0
            ) {
                emailBody += context.getString(R.string.pdf_prescription_email_text)
            }
        }
        // With a custom body, the MIME type switches to text/html and the body rendered by
        // Html.fromHtml is appended. Appending a Spanned to a String keeps only its text. Without
        // a custom body, a closing line and acWorker are appended instead.
        if (vetDetails?.acEmailBody != null && Html.fromHtml(vetDetails?.acEmailBody)
                .trim().toString().length > 0
        ) {
            emailIntent.type = "text/html"
            emailBody += (Html.fromHtml(vetDetails?.acEmailBody))
        } else {
            emailBody += Html.fromHtml("<br>" + context.getString(R.string.email_ending_message) + "<br>" + vetDetails?.acWorker)
        }
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        // Attaches the saved PDF through its FileProvider URI.
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Request code REQUEST_CODE_EMAIL (2904) is what the Activity receives in onActivityResult.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            // The chooser is built only after resolveActivity finds at least one app that can
            // handle the email intent.
            val chooser = Intent.createChooser(
                emailIntent,
                context.getString(R.string.pdf_email_chooser_title)
            )
            if (context is Activity) {
                (context as Activity).startActivityForResult(chooser, Constants.REQUEST_CODE_EMAIL)
            } else {
                context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /**
     * Streams the saved PDF bytes to the print framework unchanged. It is an inner class so that
     * onFinish can reach onFinished and printMode.
     */
    inner class PdfPrintAdapter(private val context: Context, private val uri: Uri) :
        PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: PrintDocumentAdapter.LayoutResultCallback,
            extras: Bundle?
        ) {
            // A layout request that is already cancelled is reported as cancelled before any
            // document info is built.
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            val fileName = "print_pdfs"
            val builder = PrintDocumentInfo.Builder(fileName)
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()

            // Reports the layout as changed whenever the attributes differ, which makes the
            // framework request onWrite again. The page count stays unknown.
            callback.onLayoutFinished(builder.build(), newAttributes != oldAttributes)
        }

        override fun onWrite(
            pageRanges: Array<out PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: PrintDocumentAdapter.WriteResultCallback
        ) {
            // Ignores pageRanges, copies the whole file and then reports ALL_PAGES. The use blocks
            // close the output, the input descriptor and the input stream even on failure. An
            // IOException is passed to onWriteFailed.
            val output = FileOutputStream(destination.fileDescriptor)
            try {
                output.use {
                    val inputFd = context.contentResolver.openFileDescriptor(uri, "r")
                    inputFd.use {
                        val input = FileInputStream(inputFd?.fileDescriptor)
                        input.use { input.copyTo(output) }
                    }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: IOException) {
                callback.onWriteFailed(e.message)
            }
        }
        /**
         * Passes true and the current printMode to onFinished.
         */
        override fun onFinish() {onFinished?.invoke(true,printMode) }
    }

    /**
     * Prescriptions print in monochrome on landscape ISO A4 without margins. Other report types
     * pass null attributes, so the print dialog starts with its defaults.
     */
    fun printPdf(uri: Uri) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = "Test print"

        val attributes = if (reportType == PdfCreatorUtil.DocumentType.PRESCRIPTION) {
            PrintAttributes.Builder()
            .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        } else
        null
        printManager.print(
            jobName,
            PdfPrintAdapter(context, uri),
            attributes
        )
    }

    /**
     * Returns null or blank values unchanged. It reads the "language" preference on every call;
     * when it is "hr", "12345" becomes "HR12345".
     */
    fun addHrPrefix(value: String?): String? {
        if (value.isNullOrBlank()) {
            return value
        }
        val locale = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
        return if (locale == "hr") "HR$value" else value
    }

    /**
     * Text no longer than maxLength is returned as one line. Longer text is cut into fixed chunks.
     * In every chunk with a space, except the last, a newline goes before the first space; a chunk
     * without a space gets a trailing newline. For "aaaa bbbbbb" with 5, the chunks "aaaa ",
     * "bbbbb" and "b" yield "aaaa", " bbbbb" and "b".
     */
    fun splitByLength(text: String, maxLength: Int): List<String> {
        var lines : List<String> = emptyList()
        if (text.length > maxLength) {
            var sectionString = ""
            val divided =  text.chunked(maxLength)
            for (secString: String in divided) {
               var section = secString
                val indexOfSpace = section.indexOf(" ",0,false)
                if (indexOfSpace> -1) {
                    if (divided.indexOf(section)< divided.size-1) {
                        val spaceIndexTot = indexOfSpace + 0
                        val firstPart = section.subSequence(0, spaceIndexTot)
                        val secondPart = section.subSequence(spaceIndexTot, section.length)
                        section =  firstPart.toString() + "\n" + secondPart.toString()
                    }

                } else {
                    section += "\n"
                }

                sectionString+=section
            }

            // Dropping the final newline avoids an empty last element when the last chunk had no
            // space.
            if (sectionString.last() =='\n')  sectionString = sectionString.dropLast(1)
            lines = sectionString.split("\n")

        } else {
                lines = listOf(text)
        }

        lines.forEach{
            it.trim()
        }
        return lines
    }

    /**
     * Splits on existing newlines first, then breaks each line with splitByLength. Blank lines
     * stay as empty entries.
     */
    fun splitLines(text: String, maxLength: Int): List<String> {
        val lines = text.split("\n")
        val result = mutableListOf<String>()

        for (line in lines) {
            val newline = splitByLength(line,maxLength)
            result.addAll(newline)
        }

        return result
    }

    /**
     * Measures with the current paint, so paint must be set, and its text size at call time
     * decides the breaks. If the whole text fits, the newline-split lines are returned as they
     * are. Otherwise each too-wide line is packed greedily word by word. If "one two" fits but
     * "one two three" does not, the result is "one two" and "three". A single word wider than
     * maxWidth still gets its own line.
     */
    fun wrapToWidth(text: String, maxWidth: Int): List<String> {
        val paragraphLines = mutableListOf<String>()
        val lines = text.split("\n")

        if (paint!!.measureText(text) > maxWidth) {
            lines.forEach {
                val line = it
                if (paint!!.measureText(line.trim()) > maxWidth) {
                    var currentLine = ""
                    line.split(" ").forEach {
                        val tryLine = (currentLine + " " + it).trim()
                        // The isNotEmpty check stops an empty line from being emitted when the
                        // first word alone is already too wide.
                        if (paint!!.measureText(tryLine) > maxWidth && currentLine.isNotEmpty()) {
                            paragraphLines.add(currentLine)
                            currentLine = it
                        } else {
                            currentLine = tryLine
                        }
                    }
                    paragraphLines.add(currentLine)
                } else {
                    paragraphLines.add(line)
                }
            }
        } else {
            return lines
        }
        return paragraphLines
    }


    /**
     * Draws a stroke from leftMargin to lineEndX at yCursor, with dashes 2 long and gaps 1.5. It
     * then advances yCursor by lineSpacing and publishes the new position through progress.
     */
    fun drawDashedLine() {
        val dashPaint = Paint().apply {
            setARGB(255, 0, 0, 0)
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(2f, 1.5f), 0f)
        }

        val startX = leftMargin.toFloat()
        val endX = lineEndX.toFloat()
        val y = yCursor.toFloat()

        canvas!!.drawScaledLine(startX,y,endX,y,dashPaint)

        yCursor+=lineSpacing
        progress.value = yCursor
    }

    /**
     * Returns the text unchanged when there is no paint, when it is empty, or when it already
     * fits. It returns an empty string when even the ellipsis is wider than maxWidth. If no prefix
     * fits, the result is the ellipsis alone.
     */
    fun ellipsize(
    text: String?,
    maxWidth: Float
    ): String {
        val t = text.orEmpty()
        val p = paint ?: return t

        if (t.isEmpty()) return t

        // If it fits, return as-is
        if (p.measureText(t) <= maxWidth) return t

        val ellipsis = "\u2026"
        val ellipsisWidth = p.measureText(ellipsis)
        if (ellipsisWidth >= maxWidth) return ""

        // shorten the prefix until it fits together with the ellipsis
        var end = t.length
        while (end > 0 && p.measureText(t, 0, end) + ellipsisWidth > maxWidth) {
            end--
        }
        // Trailing spaces are trimmed after measuring, so the result can end up narrower than
        // maxWidth but never wider.
        return t.substring(0, end).trimEnd() + ellipsis
    }

    /**
     * Text ends at xPos on baseline yCursor + yOffset. The alignment is always left as LEFT
     * afterwards, whatever it was before the call.
     */
    fun drawTextRightAligment(text: String, xPos: Float, yOffset: Float = 0f) {

        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(text,xPos,yCursor+yOffset,paint!!)
        paint!!.textAlign = Paint.Align.LEFT  // reset

    }

    /**
     * Computes the start x from the measured width instead of switching alignment, so paint
     * alignment must be LEFT. For example, rightX 500, a width of 40 and an offset of 10 start the
     * text at 450 in paint units.
     */
    fun drawRightAlignedOffset(text: String, rightX: Float, rightOffset: Float = 0f) {
        val textWidth = paint!!.measureText(text) // width of the text in paint units
        val startX = rightX - textWidth - rightOffset
        canvas!!.drawScaledString(text, startX, yCursor.toFloat(), paint!!)
    }

    /**
     * Same as drawTextRightAligment, but at an explicit y that is independent of yCursor.
     */
    fun drawTextRightAlignedAt(text: String, xPos: Float, yPos: Float) {
        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(text,xPos,yPos,paint!!)
        paint!!.textAlign = Paint.Align.LEFT  // reset
    }

    /**
     * Draws text block A and then the optional block B at baseX + 340, 7 units per line, with 5
     * extra between the blocks. Block A starts 7 units per line above topMargin, so 3 lines land
     * at 24, 31 and 38, and block B starts at 50. Trailing empty lines are dropped first. yCursor
     * is not moved.
     */
    open fun drawCompanyInfo() {
        val lines = vetDetails!!.acCompanyPrtTextA!!.split("\n").dropLastWhile{ it.isEmpty() }.toTypedArray()
        var addToTopmargin = 0
        var yAdjust = lines.size*7
        lines.forEach {
            canvas!!.drawScaledString(it, (baseX+340).toFloat(), (topMargin-yAdjust+addToTopmargin).toFloat(), paint!!)
            addToTopmargin = addToTopmargin + 7
        }

        addToTopmargin += 5

        val partBright = vetDetails?.acCompanyPrtTextB?.split("\n")?.dropLastWhile{ it.isEmpty() }
        if (partBright.isNullOrEmpty() == false) {
            partBright.forEach {
                if (canvas != null) {
                    canvas!!.drawScaledString(it, (baseX+340).toFloat(), (topMargin-yAdjust+addToTopmargin).toFloat(), paint!!)
                }
                addToTopmargin = addToTopmargin + 7
            }
        }
    }

    /**
     * Replaces paint with a bold black paint at mediumTextSize. It draws the company image when
     * one is stored, otherwise the first line of text block A. It finishes with bold off and
     * smallTextSize, which is the paint state later drawing code inherits.
     */
    open fun drawCompanyHeader() {
        paint = Paint().apply {
            setColor(Color.BLACK)
            textSize = mediumTextSize
            isLinearText = true
            isAntiAlias = true
            textScaleX = 1.0f
            isFakeBoldText = true
        }

        if (vetDetails!!.acCompanyImage != null) {
            val imageScaled = FileUtil.convertImageToBitmap(vetDetails!!.acCompanyImage!!, 110)
            val imgBmp: Bitmap = imageScaled
            canvas!!.drawBitmap(imgBmp, (baseX+50).toFloat(), (topMargin-10).toFloat(),paint!!)
        } else {
            val lines = vetDetails!!.acCompanyPrtTextA!!.split("\n").dropLastWhile{ it.isEmpty() }.toTypedArray()
            canvas!!.drawScaledString(lines[0], (baseX+15).toFloat(), (topMargin+10).toFloat(), paint!!)
        }
        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize
    }

    /**
     * Uses fixed offsets below topMargin: title at 50, rule at 53, name at 64, tax id at 73,
     * address at 82 and post at 91. The tax id prefers the prefixed PIN, then the prefixed VAT
     * code, then the label alone. yCursor is not moved.
     */
    fun drawOwnerDetails() {
        paint!!.textSize = bodyTextSize - 2f
        val ownerText = context.getString(R.string.animal_owner)
        canvas!!.drawScaledString(ownerText, baseX.toFloat(), (topMargin+50).toFloat(), paint!!)
        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(leftMargin.toFloat(),topMargin+53f, lineEndX.toFloat(), topMargin+53f, paint!!)
        canvas!!.drawScaledString(buyerSubject!!.getDisplayName(), baseX.toFloat(), (topMargin+64).toFloat(), paint!!)
        if (buyerSubject?.acPIN.isNullOrEmpty() == false) {
            val idtax = context.getString(R.string.id_for_tax) + ": " +buyerSubject?.acPINCodePrefix.orEmpty()+ buyerSubject?.acPIN
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else if (buyerSubject?.acCode.isNullOrEmpty() == false) {
            val idtax = context.getString(R.string.id_for_tax) + ": " +buyerSubject?.acVATCodePrefix.orEmpty()+ buyerSubject?.acCode
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else {
            val idtax = context.getString(R.string.id_for_tax) + ": "
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }

        paint!!.setFakeBoldText(false)
        if (buyerSubject?.acAddress != null) {
            canvas!!.drawScaledString(buyerSubject?.acAddress!!, baseX.toFloat(), (topMargin + 82).toFloat(), paint!!)
        }
        // A missing post number or post name becomes an empty string, so the line never prints
        // "null".
        val postNo = if (buyerSubject?.acPost != null) buyerSubject?.acPost else ""
        val postName = if (buyerSubject?.acPostName != null) buyerSubject?.acPostName else ""
        canvas!!.drawScaledString(postNo + "  " + postName, baseX.toFloat(), (topMargin+91).toFloat(), paint!!)
    }

    /**
     * Draws two columns on the same rows as drawOwnerDetails. The left column, under the buyer
     * label, shows ownerSubject or buyerSubject. The right column at baseX + 220, under the owner
     * label, always shows buyerSubject. yCursor is not moved.
     */
    fun drawPartyDetails() {
        paint!!.textSize = bodyTextSize - 2f
        var ownerText = context.getString(R.string.buyer)

        canvas!!.drawScaledString(ownerText, baseX.toFloat(), (topMargin+50).toFloat(), paint!!)
        ownerText = context.getString(R.string.animal_owner)
        canvas!!.drawScaledString(ownerText, (baseX + 220).toFloat(), (topMargin+50).toFloat(), paint!!)

        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(leftMargin.toFloat(),topMargin+53f, lineEndX.toFloat(), topMargin+53f, paint!!)

        // left column: ownerSubject, or buyerSubject when no ownerSubject is set
        val subject = ownerSubject ?: buyerSubject

        Log.d("ovv",buyerSubject.toString())
        canvas!!.drawScaledString(subject!!.getDisplayName(), baseX.toFloat(), (topMargin+64).toFloat(), paint!!)
        if (subject.acPIN.isNullOrEmpty() == false) {
            val idtax = context.getString(R.string.id_for_tax) + ":  " +subject.acPINCodePrefix.orEmpty()+ subject.acPIN
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else if (subject.acCode.isNullOrEmpty() == false) {
            val idtax = context.getString(R.string.id_for_tax) + ":  " +subject.acVATCodePrefix.orEmpty()+ subject.acCode
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else {
            val idtax = context.getString(R.string.id_for_tax) + ": "
            canvas!!.drawScaledString(idtax, baseX.toFloat(), (topMargin+73).toFloat(), paint!!)
        }
        paint!!.setFakeBoldText(false)
        if (subject.acAddress != null) {
            canvas!!.drawScaledString(subject.acAddress!!, baseX.toFloat(), (topMargin + 82).toFloat(), paint!!)
        }
        val postNo = if (subject.acPost != null) subject.acPost else ""
        val postName = if (subject.acPostName != null) subject.acPostName else ""
        canvas!!.drawScaledString(postNo + "  " + postName, baseX.toFloat(), (topMargin+91).toFloat(), paint!!)


        canvas!!.drawScaledString(buyerSubject!!.getDisplayName(), (baseX + 220).toFloat(), (topMargin+64).toFloat(), paint!!)
        if (buyerSubject?.acPIN.isNullOrEmpty() == false) {

            val idtax = context.getString(R.string.id_for_tax) + ": " +buyerSubject?.acPINCodePrefix.orEmpty()+ buyerSubject?.acPIN
            canvas!!.drawScaledString(idtax, (baseX + 220).toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else if (buyerSubject?.acCode.isNullOrEmpty() == false) {

            val idtax = context.getString(R.string.id_for_tax) + ": " +buyerSubject?.acVATCodePrefix.orEmpty()+ buyerSubject?.acCode
            canvas!!.drawScaledString(idtax, (baseX + 220).toFloat(), (topMargin+73).toFloat(), paint!!)
        }  else {
            val idtax = context.getString(R.string.id_for_tax) + ": "
            canvas!!.drawScaledString(idtax, (baseX + 220).toFloat(), (topMargin+73).toFloat(), paint!!)
        }

        paint!!.setFakeBoldText(false)
        if (buyerSubject?.acAddress != null) {
            canvas!!.drawScaledString(buyerSubject?.acAddress!!, (baseX + 220).toFloat(), (topMargin + 82).toFloat(), paint!!)
        }
        val buyerPostNo = if (buyerSubject?.acPost != null) buyerSubject?.acPost else ""
        val buyerPostName = if (buyerSubject?.acPostName != null) buyerSubject?.acPostName else ""
        canvas!!.drawScaledString(buyerPostNo + "  " + buyerPostName, (baseX + 220).toFloat(), (topMargin+91).toFloat(), paint!!)
    }

    /**
     * Requests a square QR code of 70 × 2 × scale, so scale 1.5 gives 210. The writer's matrix
     * decides the final bitmap size. Only IllegalArgumentException, such as empty contents,
     * becomes null; other exceptions propagate.
     */
    fun encodeAsBitmap(string: String, scale: Double = 1.0): Bitmap? {
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
            val matrix = MultiFormatWriter().encode(
                string,
                BarcodeFormat.QR_CODE,
                (70 * barcodeScale * scale).toInt(),
                (70 * barcodeScale * scale).toInt(),
                hints
            )

            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                // Each row starts at y × width, which matches the row-major layout that setPixels
                // reads with stride width.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Requests a Code 128 barcode of 340 by 30 and converts its matrix to black and white pixels
     * in the same way as encodeAsBitmap.
     */
    fun createBarcode(string: String): Bitmap? {
        return try {
            val bitMatrix = MultiFormatWriter().encode(
                string,
                BarcodeFormat.CODE_128,
                170*barcodeScale,
                15*barcodeScale,
                null
            )

            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Grants the viewer read access to the FileProvider URI. NEW_TASK is added for non-Activity
     * contexts because starting an activity from such a context requires it. Any failure, for
     * example when no PDF viewer is installed, shows a short toast.
     */
    fun openPdfViewer(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.pdf_no_pdf_viewer_error), Toast.LENGTH_SHORT).show()
        }
    }

}
