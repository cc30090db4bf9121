/*
 * Turns stored veterinary documents (invoices and other move documents, treatment reports,
 * prescriptions and cash register receipts) into plain text for a receipt printer. The column
 * count is fixed once, at construction, from the saved printer model. Each public build method
 * reads its records synchronously from the default AppDatabase and fills one StringBuilder in a
 * fixed order through the private append and describe helpers, then returns the text. Every layout
 * helper measures against the single lineWidth field and pads with spaces, so item values line up
 * under headers built by formatHeaderRow and located by columnOffset. The country from
 * LanguageManager decides copy numbering, the tax ID prefix and the Slovenian tax-payer note.
 */
package app.printer

import android.content.Context
import app.pdf.layout.BookmarkLists
import app.pdf.layout.ElrivioLists
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import app.serials.LanguageManager
import app.serials.RtfConverter
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.matchedNamesText
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.acPrescriptionForReport
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrinterModel
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.roundTo
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * Holds the Context used for string resources, preferences and LanguageManager. One instance keeps
 * one line width for every document it builds.
 */
class ReceiptFormatter(private val context: Context) {

    /**
     * Characters per printed line. It is set only in init, so a later change of the printer model
     * preference affects only instances created after that change.
     */
    private var lineWidth = 32

    init {
        // The stored value must be blank, missing or the exact name of a PrinterModel constant.
        // Any other text makes valueOf throw IllegalArgumentException while the object is being
        // constructed.
        val printerModelStr = PreferenceManager(context).getStringPrefs("Printer model")
        val printerModel = if (printerModelStr.isNullOrBlank()) null else PrinterModel.valueOf(PreferenceManager(context).getStringPrefs("Printer model"))
        // No model or POS_58 gives 32 columns, POS_80 gives 48, and any other model constant gives
        // 80. The 32 assigned at the field is therefore always overwritten here.
        lineWidth = if (printerModel == null || printerModel == PrinterModel.POS_58) 32 else if (printerModel == PrinterModel.POS_80) 48 else 80
    }

    /**
     * A plain StringBuilder append of a null value writes the four letters null. Through this
     * extension a null writes nothing, and any other value is written with its toString.
     */
    private val Any?.emptyReceiptCellString : String
        get() = this?.toString() ?: ""

    /**
     * Adds a titled block between dash lines, with one line per cash item of the move. Each line
     * holds the payment method name, matched on acPayMethod in the given list, then the amount to
     * two decimals and the move's currency. Every cash item's code must match a listed method,
     * because a null name reaches formatItemLine, which does not accept null. With no move or no
     * cash items, only the title and both separators are printed.
     */
    private fun StringBuilder.appendPaymentMethods(wraper: MoveWrapper?, paymentMethodsVeterinarianList:  List<PaymentMethodsRoom>
    ) {
        this.append("\n")
        this.append(context.resources.getString(R.string.payment_method))
        this.append("\n")
        this.append(dashSeparator())
        this.append("\n")
        wraper?.moveCashItems?.forEach { element ->
            val method = paymentMethodsVeterinarianList.find { method -> method.acPayMethod == element.acPayMethod }?.acName
            // String.format with no Locale uses the default locale, so the decimal separator
            // follows the device settings, not the shared DecimalFormat used elsewhere.
            val amount = String.format("%.2f", element.anAmount)
            val currency = wraper.move?.acCurrency
            this.append(formatItemLine(method, "$amount $currency"))
            this.append("\n")
        }

        this.append(dashSeparator())
        this.append("\n")
    }

    /** Copy number block; Croatia and Slovenia count the original as the first copy */
    private fun appendCopyNumber(moveCopyRoom: MoveCopyRoom?, allReceiptsBuilder: StringBuilder) {
        // The let block yields the copy number to print, or null to print nothing. The whole
        // section below is skipped when the result is null.
        val copyNumberNum = moveCopyRoom?.let {room ->
            if (room.acKey?.isBlank() != false) return@let null
            var copyNumber = room.copyNumber
            val country = LanguageManager(context).getCountry()
            // Example: in Croatia or Slovenia copyNumber 2 prints as copy 1 and copyNumber 1
            // prints nothing. In any other country copyNumber 1 prints as 1 and 0 prints nothing.
            // appendInvoiceHeader applies the same thresholds to its centred copy banner, so the
            // banner and this block appear together.
            if (country == Country.CROATIA && copyNumber > 1 || country == Country.SLOVENIA && copyNumber > 1) {
                copyNumber--
                copyNumber
            } else if (country != Country.CROATIA && country != Country.SLOVENIA && copyNumber > 0)
                copyNumber
            else
                null
        }

        if (copyNumberNum != null) {
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(context.resources.getString(R.string.invoice_copy))
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(context.resources.getString(R.string.invoice_copy_number))
            allReceiptsBuilder.append(": ")
            allReceiptsBuilder.append(copyNumberNum)
            allReceiptsBuilder.append("\n")
            // The copy time line goes through wrapText because the label plus the formatted date
            // can be longer than one printed line.
            allReceiptsBuilder.append(wrapText(context.resources.getString(R.string.invoice_copy_date_time)+": "+DateUtils.formatDateTime(moveCopyRoom?.adTime)))
            allReceiptsBuilder.append("\n")
        }
    }

    /** Pads col1 so that col2 ends two characters before the given offset from the line end */
    private fun padToColumn(col1: String, col2: String, rightTextCol2Offset: Int?): String {
        var result = col1
        val length = (col1 + col2).length
        // The result, col1 then spaces then col2, is lineWidth - offset - 1 characters long. When
        // formatItemLine right-aligns it, col1 starts at column offset + 1, under the first letter
        // of the header's middle text. Example on 32 columns with offset 18: the limit is 12, so
        // "1.00" and "10.00" (9 characters) get 4 spaces, giving 13. Texts over the limit are
        // joined with no space, and a null offset throws at the !!.
        val limit = lineWidth - rightTextCol2Offset!! - 2
        if (length <= limit) {
            repeat(limit - length + 1) {
                result += " "
            }
        }
        return result + col2
    }

    /**
     * Builds exactly lineWidth underscores, which serve as the line drawn for each signature in
     * signatureBlock.
     */
    private fun underscoreSeparator() : String {
        var line = ""
        for (i in 0..lineWidth.minus(1)) {
            line = line.plus("_")
        }
        return line
    }

    /** Crta */
    private fun dashSeparator() : String {
        var dashSep = ""
        // Gives exactly lineWidth dashes. The guard only returns an empty string for a width below
        // one, which init never sets.
        if (lineWidth-1 >= 0) {
            for (i in 0..lineWidth.minus(1)) {
                dashSep = dashSep.plus("-")
            }
        }
        return dashSep
    }

    /** Prostor za predajo podpisov in žigov   */
    private fun signatureBlock(context: Context): String {
        // Owner label, a blank line and an underscore line, then the same for the veterinarian.
        // buildDocument uses it for DELIVERY documents and buildTreatmentReport at its end.
        return context.getString(R.string.owner_signature) + "\n\n" +
                underscoreSeparator() + "\n" +
                context.getString(R.string.veterinarian_signature) + "\n\n" +
                underscoreSeparator() + "\n"
    }

    /**
     * Used by the calf helpers, so a zero or negative count is treated as absent.
     */
    private fun Int.isPositive(): Boolean {
        return this > 0
    }

    private fun obvimex(moveWraper: MoveWrapper, allReceiptsBuilder: StringBuilder, vetRoom: VetDetailsRoom?) {
        // Only the first obvimex record is printed. With no records, nothing at all is
        // added.
        if (moveWraper.moveObvimex.isNotEmpty()) {
            // The acZIK line appears only when the first record has that value set.
            if (moveWraper.moveObvimex[0].acZIK!=null) {
                allReceiptsBuilder.append(context.resources.getString(R.string.zoi_number))
                allReceiptsBuilder.append(": ")
                allReceiptsBuilder.append(moveWraper.moveObvimex[0].acZIK)
                allReceiptsBuilder.append("\n")
            }
            // Once a record exists, the acJIR label is always printed, followed by an empty value
            // when acJIR is null.
            allReceiptsBuilder.append(context.resources.getString(R.string.eor_number))
            allReceiptsBuilder.append(": ")
            if (moveWraper.moveObvimex[0].acJIR!=null) {
                allReceiptsBuilder.append(moveWraper.moveObvimex[0].acJIR)
            }
            // In Slovenia, vetRoom and its isTaxPayer must both be non-null or the !! throws. A
            // vet who is not a tax payer gets the legal text after a blank line.
            if (LanguageManager(context).getCountry() == Country.SLOVENIA) {
                if (vetRoom?.isTaxPayer!! == false) {
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(context.resources.getString(R.string.vet_not_tax_payer_legal_text))
                }
            }
            // This newline ends either the acJIR line or the legal text, whichever was appended
            // last.
            allReceiptsBuilder.append("\n")
        }
    }

    /** Three columns: left text, middle text ending at 2/3 of the line, right-aligned last text */
    private fun formatHeaderRow (leftText: String, middleText: String, rightText: String): String {
        val row = StringBuilder(leftText)
        // The first pad ends middleText at column 2/3 of the width plus one. The second pad right-aligns
        // the last text. On 32 columns "Ident", "Qty" and "Price" give Ident, 14 spaces, Qty (22
        // characters so far), 5 spaces and Price, 32 in all. Either pad is skipped when the texts
        // are too long, so the columns can run together.
        val leftOffset = lineWidth*2/3
        if ((leftText + middleText).length <= leftOffset) {
            repeat(lineWidth*2/3-leftText.length - middleText.length+1) { i ->
                row.append(" ")
            }
        }
        row.append(middleText)
        if (row.toString().length + rightText.length < lineWidth) {
            repeat(lineWidth - (row.length + rightText.length)) { i ->
                row.append(" ")
            }
        }
        row.append(rightText)
        return row.toString()
    }

    /** "Skupaj: Polog:                                    150.00 "     */
    private fun formatTotalLine(totName: String, fiPos: String): String {
        // Spaces fill the gap so the line is exactly lineWidth with fiPos flush right. Example on
        // 32 columns: a 5-letter label and "150.00" get 21 spaces. When the two texts already
        // reach lineWidth or more, they are joined directly.
        var lenth = totName.length+fiPos.length
        val sb = StringBuilder(totName)
        while (lenth < lineWidth) {
            sb.append(" ")
            lenth++
        }
        sb.append(fiPos)
        return sb.toString()
    }

    /** Odrezovanje drugega rediva po presledku */
    private fun wrapText(text: String?): String?{
        var lines = listOf<String>()
        var wrappedText = ""
        // text must not be null. Text of up to lineWidth-1 characters is returned unchanged.
        if (text!!.length > lineWidth-1) {
            // Chunks are lineWidth-1 characters long; the final chunk may be shorter.
            lines = text.chunked(lineWidth-1)

            var startString: Int
            lines.forEach { string ->
                val wrappedRow: String
                // Every chunk except the last gets a line break right after its first space. With
                // no space, indexOf gives -1, startString becomes 0, and the break goes before the
                // whole chunk. The chunks are then joined with no separator. Example on 32
                // columns: 40 characters give chunks of 31 and 9. If the first space is at index
                // 5, the result is six characters, a newline, the other 25 and then the 9.
                startString = string.indexOf(" ") + 1
                if (lines.indexOf(string) < lines.size - 1) {
                    val head = string.subSequence(0, startString)
                    val tail = string.subSequence(startString, string.length)
                    wrappedRow = "$head\n$tail"
                } else {
                    wrappedRow = "${string}"
                }
                wrappedText += wrappedRow
            }
            return wrappedText
        }
        return text
    }

    /** Wrapping vsebine desne kolone,  reže desni tekst, če je predolg tako, da lahko 1 odreže 3/4, desni tisk 1/4 line */
    private fun formatWrappedLine(leftText: String?, rightText: String): String {
        var lString = listOf<String>()
        // leftText must not be null. A left text longer than 3/4 of the width (24 characters on 32
        // columns) is cut into pieces of that size, each on its own line, and rightText goes after
        // the last piece.
        if (leftText!!.length > lineWidth*3/4) {
            lString = leftText.chunked(lineWidth*3/4)
            var returnValue = ""
            for (i in 0 until lString.size) {
                if (i < lString.size -1)
                    returnValue += lString[i] + "\n"
                else {
                    var returnString = lString[i]
                    // The pad count lineWidth - length brings the last piece plus rightText to
                    // exactly lineWidth. When they do not fit in lineWidth-1, rightText follows
                    // the piece with no space.
                    if (returnString.length + rightText.length <= lineWidth-1) {
                        repeat(lineWidth-1 - (returnString.length + rightText.length)+1) { i ->
                            returnString += " "
                        }

                    }
                    returnString += rightText
                    returnValue += returnString
                }

            }
            return returnValue
        }
        var leftTextString = leftText
        // A short left text gets the same full-width alignment. For example, a 21-character label
        // and a 5-character amount on 32 columns get 6 spaces.
        if ((leftText + rightText).length <= lineWidth-1) {
            repeat(lineWidth-1 - (leftText + rightText).length+1) { i ->
                leftTextString += " "
            }
        }
        return leftTextString + rightText
    }

    /** Postavlja tekst v center */
    private fun centerText (text: String?): String {
        var offset = ""
        // text must not be null. middle-1 asterisks come first, then a space and the text, then a
        // space and asterisks up to lineWidth. Example on 32 columns with a 4-letter text: middle
        // is 14, giving 13 stars, a space and the text (18 so far), then a space and 13 stars, 32
        // in all.
        val middle = (lineWidth - text!!.length)/2
        for (i in 0 until middle) {
            if (i == middle-1) {
                offset += " ${text}"
            } else
                offset += "*"
        }

        val offsetLength = offset.length
        for (i in offsetLength until lineWidth) {
            if (i == offsetLength)
                offset += " "
            else
                offset += "*"
        }
        return offset
    }

    /** Odrezovanje desnega teksta vrstice, 1 vrstica odreže 1/2, desni tisk 1/2 line */
    private fun formatItemLine(leftText: String?, rightText: String): String {
        var lString = listOf<String>()
        var returnString: String
        // Same layout as formatWrappedLine, but the cut is at half the width (16 on 32 columns)
        // and leftText must not be null. Example on 32 columns: ident "A1" and a 13-character
        // value row get 17 spaces. A 20-character ident prints 16 characters on one line, then the
        // other 4 padded before the value row.
        if (leftText!!.length > lineWidth/2) {
            lString = leftText.chunked(lineWidth/2)
            var returnValue = ""
            for (i in 0 until lString.size) {
                if (i < lString.size -1)
                    returnValue += lString[i] + "\n"
                else {
                    returnString = lString[i]
                    if (returnString.length + rightText.length <= lineWidth-1) {
                        repeat(lineWidth-1 - (returnString.length + rightText.length)+1) { i ->
                            returnString += " "
                        }

                    }
                    returnString += rightText
                    returnValue += returnString
                }
            }
            return returnValue
        }
        returnString = leftText
        if ((leftText + rightText).length <= lineWidth - 1) {
            repeat(lineWidth - 1 - (leftText + rightText).length + 1) { i ->
                returnString += " "
            }
        }
        returnString += rightText
        return returnString
    }

    /** Company, recipient and document number header */
    private fun appendInvoiceHeader(
        vetRoom : VetDetailsRoom,
        allReceiptsBuilder: StringBuilder,
        moveRoom: MoveRoom?,
        setSubjRoom: SetSubjRoom,
        dataSource: AppDatabase,
        moveWraperboo: MoveWrapper,
        moveCopyRoom : MoveCopyRoom?,
        invoiceType: DocumentType = DocumentType.INVOICE
    ) {
        // The company block (tax ID, business premises and fiscal device, then a blank line) is
        // printed only when acCompanyPrtTextA is set.
        if (vetRoom.acCompanyPrtTextA!=null) {
            allReceiptsBuilder.append(vetRoom.acCompanyPrtTextA)
            allReceiptsBuilder.append("\n")
            // Only in Slovenia is the company code prefixed with "SI "; other countries print the
            // code as stored.
            val companyIdtax = if (LanguageManager(context).getCountry()==Country.SLOVENIA) "SI ${vetRoom.acCompamyCode}" else "${vetRoom.acCompamyCode}"
            allReceiptsBuilder.append(context.resources.getString(R.string.id_for_tax)+ ": " + "$companyIdtax")
            allReceiptsBuilder.append("\n")

            allReceiptsBuilder.append(context.resources.getString(R.string.business_premis_short)+ ": " + "${vetRoom.acWorkPlace}")
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(context.resources.getString(R.string.cash_register_receipt)+ ": " + "${vetRoom.acFiscalDevice}")
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        }

        allReceiptsBuilder.append(context.resources.getString(R.string.recipient))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(setSubjRoom.getDisplayName())
        allReceiptsBuilder.append("\n")
        if (setSubjRoom.acAddress!=null) {
            allReceiptsBuilder.append(setSubjRoom.acAddress)
            allReceiptsBuilder.append("\n")
        }
        if (setSubjRoom.acPost != null) {
            // The recipient's post code is resolved to its name through postDao. An unknown code
            // adds no line.
            val postRoom =  dataSource.postDao().findByAcPost(setSubjRoom.acPost!!)
            if (postRoom != null) {
                allReceiptsBuilder.append(postRoom.acName)
                allReceiptsBuilder.append("\n")
            }
        }
        if (setSubjRoom.acCode != null && setSubjRoom.acCode!!.isNotBlank()) {
            allReceiptsBuilder.append(context.resources.getString(R.string.id_number_for_vat))
            allReceiptsBuilder.append(" "+setSubjRoom.acCode)
            allReceiptsBuilder.append("\n")
        }
        // The copy banner appears only on INVOICE documents with a non-blank acKey. It uses the
        // same country thresholds as appendCopyNumber: from copyNumber 2 in Croatia and Slovenia,
        // and from 1 elsewhere.
        if (moveCopyRoom?.acKey?.isNotBlank() == true && invoiceType == DocumentType.INVOICE) {
            val copyNum = moveCopyRoom.copyNumber
            val country = LanguageManager(context).getCountry()
            if ((country == Country.CROATIA && copyNum > 1)
                    || (country == Country.SLOVENIA && copyNum > 1)
                    || (country != Country.CROATIA && country != Country.SLOVENIA && copyNum > 0)) {
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append(centerText(context.resources.getString(R.string.invoice_copy)))
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append("\n")
            }
        }

        // With fiscal records, the headline number is the fiscal number; without them it is the
        // formatted acKey. Invoices print the formatted acKey again below as the invoice number,
        // so with fiscal records both numbers appear.
        val number = if (moveWraperboo.moveObvimex.isNotEmpty())
            moveWraperboo.getNiceFiscalNumber(vetRoom)
        else
            moveWraperboo.getNiceFormatedAcKey(vetRoom)
        val tax: String
        // tax is assigned in both branches: the invoice issuer label for INVOICE and the delivery
        // issuer label for every other type. The title itself is uppercased with the default
        // locale.
        val invoicenumder = if (invoiceType == DocumentType.INVOICE) {
            tax = context.resources.getString(R.string.invoice_issuer)
             context.resources.getString(R.string.invoice).uppercase(Locale.getDefault())
        } else {
             tax = context.resources.getString(R.string.delivery_issuer)
             context.resources.getString(R.string.invoice_delivery).uppercase(Locale.getDefault())
        }

        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(invoicenumder)
        allReceiptsBuilder.append(": ")
        allReceiptsBuilder.append(number)
        allReceiptsBuilder.append("\n")
        if (invoiceType == DocumentType.INVOICE) {
            allReceiptsBuilder.append(context.resources.getString(R.string.document_date))
            allReceiptsBuilder.append(": ")
            // Invoices show the print date and time, then the clerk name from the move, falling
            // back to the vet's worker when the move has none.
            allReceiptsBuilder.append(DateUtils.formatDateTime(moveRoom?.adDateTimePrint))
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(tax)
            allReceiptsBuilder.append(": ")
            allReceiptsBuilder.append(moveRoom?.acClerkName?: vetRoom.acWorker)
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(context.resources.getString(R.string.invoice_number))
            allReceiptsBuilder.append(": ")
            allReceiptsBuilder.append(moveWraperboo.getNiceFormatedAcKey(vetRoom))
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        } else {
            // Every other document type shows only the move's adDate and no issuer or invoice
            // number.
            allReceiptsBuilder.append(context.resources.getString(R.string.document_date))
            allReceiptsBuilder.append(": ")
            allReceiptsBuilder.append(DateUtils.formatDateTime(moveRoom?.adDate))
            allReceiptsBuilder.append("\n")
        }
    }

    /** Item table for a natural-person recipient: ident, quantity and unit price */
    private fun appendNaturalPersonItems(allReceiptsBuilder: StringBuilder,
                                         moveWraper: MoveWrapper,
                                         format: DecimalFormat,
                                         dataSource: AppDatabase
    ) {
        allReceiptsBuilder.append(formatHeaderRow(context.resources.getString(R.string.ident),context.resources.getString(R.string.quantity_short),context.resources.getString(R.string.price_item)))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")

        // Each item gives an ident line whose quantity and unit price sit under the Qty and Price
        // headers, aligned through columnOffset and padToColumn. An optional name line, the
        // technological procedure from the item master and one line per serial number follow.
        moveWraper.moveItems.forEach { element ->
            val ident = element.moveItem?.acIdent
            // The quantity uses String.format with the default locale, while the price uses the
            // shared DecimalFormat.
            val displayQty = String.format("%.2f",element.moveItem?.anQty)
            val displayPricePU = format.format(element.moveItem?.anPrice)
            val allElementTextRow = padToColumn(displayQty, displayPricePU, context.resources.getString(R.string.ident).columnOffset(context.resources.getString(R.string.quantity_short)))
            allReceiptsBuilder.append(formatItemLine( ident, allElementTextRow))
            allReceiptsBuilder.append("\n")
            var itemName = element.moveItem?.acName
            // acName must not be null. Names longer than half the width are cut to that many
            // characters plus three dots; for example, 20 characters on 32 columns become 16 plus
            // dots. The name line is left out only when the name equals the ident, ignoring case.
            if (itemName!!.length > lineWidth/2) itemName = itemName.substring(0, (lineWidth/2)) + "..."
            if (itemName.lowercase(Locale.getDefault()) != element.moveItem?.acIdent?.lowercase(Locale.getDefault())) {
                allReceiptsBuilder.append(itemName)
                allReceiptsBuilder.append("\n")
            }
            // The item master is looked up by ident for every item. A missing record or a blank
            // procedure adds nothing.
            val setItem = dataSource.setItemDao().findByCode(element.moveItem?.acIdent)
            val technologicalProcedure = setItem?.acTechProcedure
            if (technologicalProcedure != null && technologicalProcedure.isNotBlank()) {
                allReceiptsBuilder.append(wrapText(setItem!!.acTechProcedure))
                allReceiptsBuilder.append("\n")
            }
            if (!element.moveItemSerialNoList.isEmpty()) {
                element.moveItemSerialNoList.forEach { element ->
                    val serialNoTxt = context.resources.getString(R.string.serial_number)
                    val serialNum = element.acSerialNo
                    val localQty = String.format("%.2f",element.anQty)
                    allReceiptsBuilder.append("$serialNoTxt: $serialNum ($localQty)")
                    allReceiptsBuilder.append("\n")
                }
            }
        }
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")
    }

    /** Item table for a legal-person recipient, with VAT, discount and values without VAT */
    private fun appendLegalPersonItems(allReceiptsBuilder: StringBuilder, moveWraper: MoveWrapper, format: DecimalFormat, dataSource: AppDatabase) {
        // formatTableHeader gives two header rows, matching the two value rows printed for each
        // item below.
        allReceiptsBuilder.append(formatTableHeader(
                context.resources.getString(R.string.ident),
                "${context.resources.getString(R.string.vat)}%",
                context.resources.getString(R.string.amount),
                context.resources.getString(R.string.quantity_short),
                context.resources.getString(R.string.price_item),
                "(${context.resources.getString(R.string.discount)}%)"
        ))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")

        moveWraper.moveItems.forEach { element ->
            val ident = element.moveItem?.acIdent
            // The right part of row one is the VAT percent followed by the amount for pay, aligned
            // under the VAT% and amount headers.
            val vatPer = String.format("%.2f",element.moveItem?.anVAT)
            val vatAmount = format.format(element.moveItem?.anForPay)
            val displayVATandAmount = padToColumn(vatPer, vatAmount, context.resources.getString(R.string.ident).columnOffset("${context.resources.getString(R.string.vat)}%"))
            var discount = format.format(element.moveItem?.anRebate)
            // A zero discount is printed as blank. Both separators are checked because the decimal
            // symbol of the shared format depends on its locale.
            if (discount=="0.00" || discount=="0,00") {
                discount = ""
            }
            // Row one is ident, VAT % and amount for pay. Row two is the indented quantity, price
            // and discount, matching the two header rows.
            val displayUnitPrice = String.format("%.2f",element.moveItem?.anPrice)
            val displayPricePU = padToColumn(displayUnitPrice, discount, context.resources.getString(R.string.quantity_short).columnOffset(context.resources.getString(R.string.price_item)))
            val allElementTextRow = formatItemLine( ident, displayVATandAmount)
            val displayQty = String.format("%.2f",element.moveItem?.anQty)
            val allElementTextRow2 = formatItemLine( "   $displayQty", displayPricePU)
            val priceExlVAT = formatWrappedLine( "   ${context.resources.getString(R.string.price_without_VAT)}:", String.format("%.2f",element.moveItem?.anPriceExlVAT))
            // The value without VAT is computed here as price without VAT times quantity. For
            // example, 10.00 times 3 prints 30.00.
            val valueExclVAT = formatWrappedLine( "   ${context.resources.getString(R.string.value_without_VAT)}:", String.format("%.2f",element.moveItem?.anPriceExlVAT?.multiply(element.moveItem?.anQty)))
            allReceiptsBuilder.append(allElementTextRow)
            allReceiptsBuilder.append("\n")
            var itemName = element.moveItem?.acName
            if (itemName!!.length > lineWidth/2) itemName = itemName.substring(0, (lineWidth/2)) + "..."
            if (itemName.lowercase(Locale.getDefault()) != element.moveItem?.acIdent?.lowercase(Locale.getDefault())) {
                allReceiptsBuilder.append(itemName)
                allReceiptsBuilder.append("\n")
            }
            allReceiptsBuilder.append(allElementTextRow2)
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(priceExlVAT)
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(valueExclVAT)
            allReceiptsBuilder.append("\n")

            val setItem = dataSource.setItemDao().findByCode(element.moveItem?.acIdent)
            val technologicalProcedure = setItem?.acTechProcedure
            if (technologicalProcedure != null && technologicalProcedure.isNotBlank()) {
                allReceiptsBuilder.append(wrapText(setItem!!.acTechProcedure))
                allReceiptsBuilder.append("\n")
            }

            if (!element.moveItemSerialNoList.isEmpty()) {
                element.moveItemSerialNoList.forEach { element ->
                    val serialNoTxt = context.resources.getString(R.string.serial_number)
                    val serialNum = element.acSerialNo
                    val localQty = String.format("%.2f",element.anQty)
                    allReceiptsBuilder.append("$serialNoTxt: $serialNum ($localQty)")
                    allReceiptsBuilder.append("\n")
                }
            }
        }
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")
    }

    private fun appendTotals(allReceiptsBuilder: StringBuilder, format: DecimalFormat, moveRoom: MoveRoom?) {

        val txtTotalPrice = context.getString(R.string.total_price).uppercase(Locale.getDefault())
        // moveRoom and its anValue must be non-null. Each amount is rounded to two decimals,
        // formatted with the shared format, and followed by the euro resource string.
        allReceiptsBuilder.append(formatTotalLine(txtTotalPrice, "${format.format(moveRoom?.anValue!!.roundDecimal(2))} ${context.resources.getString(R.string.euro)}"))
        allReceiptsBuilder.append("\n")

        // anDiscount must be non-null, and the discount line appears only when it is above zero.
        if (moveRoom.anDiscount?.compareTo(BigDecimal.ZERO)!! > 0) {
            val txtDiscount = context.getString(R.string.total_rebate).uppercase(Locale.getDefault())
            allReceiptsBuilder.append(formatTotalLine("$txtDiscount ", "${format.format(moveRoom.anDiscount.roundDecimal(2))} ${context.resources.getString(R.string.euro)}"))
            allReceiptsBuilder.append("\n")
        }

        val txtVat = context.getString(R.string.total_vat).uppercase(Locale.getDefault())
        // The trailing space on this label keeps one space before the amount even when the texts
        // leave formatTotalLine no room to pad.
        allReceiptsBuilder.append(formatTotalLine("$txtVat ", "${format.format(moveRoom.anVAT.roundDecimal(2))} ${context.resources.getString(R.string.euro)}"))
        allReceiptsBuilder.append("\n")

        val txtToPay = context.getString(R.string.for_pay).uppercase(Locale.getDefault())
        allReceiptsBuilder.append(formatTotalLine("$txtToPay ", "${format.format(moveRoom.anForPay.roundDecimal(2))} ${context.resources.getString(R.string.euro)}"))
        allReceiptsBuilder.append("\n")

        // Extra blank line between the totals and the VAT summary that follows in both callers.
        allReceiptsBuilder.append("\n")
    }

    /** Animals and treatment details attached to the document */
    private fun appendTreatments(moveWraper: MoveWrapper, allReceiptsBuilder: StringBuilder, dataSource: AppDatabase, vetRoom: VetDetailsRoom) {
        if (moveWraper.treatmentData != null) {
            // Nothing is added when the move has no treatment data or an empty animal list. A null
            // animal list makes the !! throw.
            if (moveWraper.treatmentData?.animals?.isNotEmpty()!!) {
                moveWraper.treatmentData!!.animals.forEach { element ->
                    val localAnimal = dataSource.animalDao().findByAcIdIgnoreCaseAndSpaces(element.treatmentAnimalRoom?.acAnimalID)
                    val type = dataSource.animalTypeDao().findById(localAnimal?.anTypeID)?: AnimalTypeRoom(context.resources.getString(R.string.animal_type_unknown),0)
                    val category = dataSource.animalCategoryDao().findByIds(localAnimal?.anCategoryID, localAnimal?.anTypeID)
                            ?: AnimalCategoryRoom(null, 0, 0, null, null, context.resources.getString(R.string.animal_category_unknown), null)
                    val breed = dataSource.animalBreedDao().findByIds(localAnimal?.anCategoryID, localAnimal?.anTypeID, localAnimal?.anBreedID)
                            ?: AnimalBreedRoom(0, 0, 0, 0, context.resources.getString(R.string.animal_breed_unknown))

                    allReceiptsBuilder.append(dashSeparator())
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(context.getString(R.string.animal_id))
                    allReceiptsBuilder.append(": ")
                    allReceiptsBuilder.append(localAnimal?.acId)
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(context.getString(R.string.animal_name)+": ")
                    allReceiptsBuilder.append(localAnimal?.acName)
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(wrapText("${type.acName}, ${category.acName}, ${breed.acName}"))
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(dashSeparator())
                    allReceiptsBuilder.append("\n")

                    // The treatment number, date and responsible person are repeated inside the
                    // block of every animal, not printed once per document.
                    allReceiptsBuilder.append(context.resources.getString(R.string.treatment).uppercase(Locale.getDefault()))
                    allReceiptsBuilder.append(": ")
                    allReceiptsBuilder.append(moveWraper.treatmentData?.getNiceFormatedAcKey(vetRoom))
                    allReceiptsBuilder.append("\n")

                    allReceiptsBuilder.append(context.resources.getString(R.string.treatment_date))
                    allReceiptsBuilder.append(": ")
                    allReceiptsBuilder.append(DateUtils.formatDate(moveWraper.treatmentData?.treatmentHeadRoom?.adDate))
                    allReceiptsBuilder.append("\n")

                    allReceiptsBuilder.append(context.resources.getString(R.string.vet_details))
                    allReceiptsBuilder.append(": ")
                    // Falls back to the vet's worker when the treatment head has no responsible
                    // user name.
                    allReceiptsBuilder.append(moveWraper.treatmentData?.treatmentHeadRoom?.acUserRespName?: vetRoom.acWorker)
                    allReceiptsBuilder.append("\n")
                    allReceiptsBuilder.append(dashSeparator())
                    allReceiptsBuilder.append("\n")
                    // Only the first state, elrivio and repeat elrivio entry of each
                    // animal is printed, but every vaccination is.
                    if (!element.animalState.isEmpty()) {
                        allReceiptsBuilder.append(describeAnimalState(element.animalState.first()))
                        allReceiptsBuilder.append("\n")
                    }
                    if (!element.vaccination.isEmpty()) {
                        // The cast requires the vaccination list to be an ArrayList at runtime, or
                        // it throws ClassCastException.
                        allReceiptsBuilder.append(describeVaccinations(element.vaccination as ArrayList<TreatmentAnimalVaccinationRoom>, dataSource))
                        allReceiptsBuilder.append("\n")
                    }
                    if (!element.elrivio.isEmpty()) {
                        allReceiptsBuilder.append(describeElrivio(element.elrivio.first(), moveWraper.treatmentData?.treatmentHeadRoom?.adDate))
                        allReceiptsBuilder.append("\n")
                    }
                    if (!element.elrivioRpt.isEmpty()) {
                        allReceiptsBuilder.append(describeRptElrivio(element.elrivioRpt.first()))
                        allReceiptsBuilder.append("\n")
                    }
                }
            }
        }
    }

    /** VAT base and amount summed per VAT code */
    private fun appendVatSummary(allReceiptsBuilder: StringBuilder, moveWraper: MoveWrapper) {
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(formatHeaderRow(context.resources.getString(R.string.tax),context.resources.getString(R.string.base),context.resources.getString(R.string.vat)))
        allReceiptsBuilder.append("\n")

        // groupBy keeps the groups in the order their codes first appear, and items with a null
        // VAT code form one group together.
        val groupedList: Map<String?, List<MoveItemWrapper>> = moveWraper.moveItems.groupBy { element ->
            element.moveItem?.acVATCode
        }

        groupedList.forEach {key, value ->
            val vatPercentage = "${context.resources.getString(R.string.vat)} ${String.format("%.2f",value[0].moveItem?.anVAT?.toDouble())}%"
            var vatAmountTotal = 0.0
            var vatAmountBase = 0.0
            // Base and VAT amount are summed as doubles for each group, and every item's anVatBase
            // and anVatAmount must be non-null. Example: bases 10.00 and 5.50 under one code print
            // as 15.50.
            value.forEach { line ->
                vatAmountBase += line?.moveItem?.anVatBase?.toDouble()!!
            }
            value.forEach { line ->
                vatAmountTotal += line?.moveItem?.anVatAmount?.toDouble()!!
            }

            val vatBaseString = String.format("%.2f",vatAmountBase)
            val vatAmountString = String.format("%.2f",vatAmountTotal)
            // The offset from the Tax and Base headers puts the base under Base and the VAT amount
            // flush right under the VAT header.
            val allElementTextRow = padToColumn(vatBaseString, vatAmountString, context.resources.getString(R.string.tax).columnOffset(context.resources.getString(R.string.base)))
            allReceiptsBuilder.append("${formatItemLine(vatPercentage, allElementTextRow)}")
            allReceiptsBuilder.append("\n")
        }
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")
    }

    /** Two header rows; the second is indented by three spaces */
    private fun formatTableHeader(col1: String, col2: String, col3: String, col4: String, col5: String, discount: String): String {
        // Used by appendLegalPersonItems. The three-space indent on the second row matches the
        // indent of the quantity in each item's second value row.
        val firstRow = formatHeaderRow(col1, col2, col3)
        val indentedCol4 = "   $col4"
        return firstRow + "\n" + formatHeaderRow(indentedCol4, col5, discount)
    }

    /** Index of the last padding character before the middle column */
    private fun String.columnOffset(right: String): Int {
        // Repeats the first pad of formatHeaderRow for this text and right. Example on 32 columns:
        // "Ident" and "Qty" give 5 letters plus 14 spaces, 19 characters, so the result is 18, and
        // padToColumn starts its first value at column 19, where Qty begins. Texts longer than 2/3
        // of the width get no pad, and the result is this text's length minus one.
        var leftColH = this
        val leftOffset = lineWidth*2/3
        if ((this + right).length <= leftOffset) {
            repeat(lineWidth*2/3-this.length - right.length+1) { i ->
                leftColH += " "
            }
        }
        return leftColH.length - 1
    }

    /** insemDate is the treatment's date, which the certificate PDF also prints as the insemination date. */
    private fun describeElrivio(elrivio: TreatmentAnimalElrivioRoom, insemDate: LocalDateTime?): String {
        val sb = StringBuilder()
        val insemLists = ElrivioLists(context)

        // Any value that does not resolve to CATTLE takes the pig labels and the pig branches
        // below.
        val type = DataFormType.getDataFormTypeByValue(elrivio.anDataFormType)
        // ------ Inseminacija oz. pokrivnost
        sb.append(context.getString(R.string.elrivio_number)).append(": ").append(elrivio.anInsemCertNum).append("\n")
        sb.append(context.getString(R.string.elrivio_date)).append(": ").append(DateUtils.formatDate(insemDate)).append("\n")
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.bull_name)).append(": ").append(elrivio.acInsemBullName).append("\n")
            sb.append(context.getString(R.string.identification_number)).append(": ").append(elrivio.acInsemBullID).append("\n")
        } else {
            sb.append(context.getString(R.string.pig_name)).append(": ").append(elrivio.acInsemBullName).append("\n")
            sb.append(context.getString(R.string.pig_id)).append(": ").append(elrivio.acInsemBullID).append("\n")

        }
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.bull_acident)).append(": ").append(elrivio.acInsemRepNum).append("\n")
        } else {
            sb.append(context.getString(R.string.pig_acident)).append(": ").append(elrivio.acInsemRepNum).append("\n")
        }
        sb.append(context.getString(R.string.semen_series)).append(": ").append(elrivio.acInsemSemSerNo).append("\n")
        sb.append(context.getString(R.string.inseminator_code_no)).append(": ").append(elrivio.anInsemInseminatorID).append("\n")
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.elrivio_time_in_hours)).append(": ").append(elrivio.anInsemRutHours).append(" ").append(context.getString(R.string.hours)).append("\n")
            // The regularity text and the fertility disturbance text come from ElrivioLists, which
            // turns the stored codes into labels.
            sb.append(context.getString(R.string.occurrence_type)).append(": ").append(insemLists.describeRegularity(elrivio.acInsemRutType)).append("\n")
        } else {
            sb.append(context.getString(R.string.elrivio_pig_time_in_hours)).append(": ").append(elrivio.anInsemRutHours).append(" ").append(context.getString(R.string.hours)).append("\n")
            sb.append(context.getString(R.string.occurrence_type_pigs)).append(": ").append(insemLists.describeRegularity(elrivio.acInsemRutType)).append("\n")
        }
        // The fertility line is added only when a disturbance code is set.
        if (!elrivio.acInsemFertDisturb.isNullOrEmpty()) {
            sb.append(context.getString(R.string.fertility_problems)).append(": ").append(insemLists.describeDisturb(elrivio.acInsemFertDisturb)).append("\n")
        }
        // Cattle records list the calf count, the gender split and the destiny codes. Other
        // records list the piglet count and a destiny label from labelDestiny.
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.last_calving_date)).append(": ").append(DateUtils.formatDate(elrivio.adInsemCalvingDate)).append("\n")
            sb.append(context.getString(R.string.calving_aptitude)).append(": ").append(insemLists.describeCalvingCourse(elrivio.acInsemCalvingCourse)).append("\n")
            sb.append(context.getString(R.string.number_of_calves)).append(": ").append(elrivio.anInsemCalvNum).append("\n")
            sb.append(context.getString(R.string.calves_gender)).append(": ").append(describeCalfGender(elrivio)).append("\n")
            sb.append(context.getString(R.string.calves_destiny)).append(": ").append(describeCalfDestiny(elrivio)).append("\n")
        } else {
            sb.append(context.getString(R.string.last_farrowing_date)).append(": ").append(DateUtils.formatDate(elrivio.adInsemCalvingDate)).append("\n")
            sb.append(context.getString(R.string.farrowing_aptitude)).append(": ").append(insemLists.describeCalvingCourse(elrivio.acInsemCalvingCourse)).append("\n")
            sb.append(context.getString(R.string.number_of_piglets)).append(": ").append(elrivio.anInsemCalvNum).append("\n")
            sb.append(context.getString(R.string.piglets_destiny)).append(": ").append(insemLists.labelDestiny(elrivio.acInsemCalvDestiny)).append("\n")
        }
        // The abortus month line is added only when the value is set.
        if (!elrivio.acInsemAbortus.isNullOrEmpty()) {
            sb.append(context.getString(R.string.abortus_in_month)).append(": ").append(elrivio.acInsemAbortus).append("\n")
        }
        return sb.toString()
    }

    private fun describeRptElrivio(rptElrivio: TreatmentAnimalRptElrivioRoom): String {
        // Unlike describeElrivio, every line here is always printed, and the values wrapped in
        // emptyReceiptCellString print as empty text when null. The pregnancy, disturbance and
        // treatment labels come from BookmarkLists, and the treatment text goes on its own line
        // after its label through wrapText.
        val sb = StringBuilder()
        val labels = BookmarkLists(context)
        val type = DataFormType.getDataFormTypeByValue(rptElrivio.anDataFormType)
        sb.append(context.getString(R.string.consecutive_inseminations)).append(": ").append(rptElrivio.anRptInsemInsemNo.emptyReceiptCellString).append("\n")
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.bull_name)).append(": ").append(rptElrivio.acRptInsemBullName).append("\n")
            sb.append(context.getString(R.string.identification_number)).append(": ").append(rptElrivio.acRptInsemBullID.emptyReceiptCellString).append("\n")
        } else {
            sb.append(context.getString(R.string.pig_name)).append(": ").append(rptElrivio.acRptInsemBullName).append("\n")
            sb.append(context.getString(R.string.pig_id)).append(": ").append(rptElrivio.acRptInsemBullID.emptyReceiptCellString).append("\n")
        }
        if (type == DataFormType.CATTLE) {
            sb.append(context.getString(R.string.bull_acident)).append(": ").append(rptElrivio.acRptInsemRepNum.emptyReceiptCellString).append("\n")
        } else {
            sb.append(context.getString(R.string.pig_acident)).append(": ").append(rptElrivio.acRptInsemRepNum.emptyReceiptCellString).append("\n")
        }
        sb.append(context.getString(R.string.semen_series)).append(": ").append(rptElrivio.acRptInsemSemSerNo.emptyReceiptCellString).append("\n")
        sb.append(context.getString(R.string.inseminator_code_no)).append(": ").append(rptElrivio.anRptInsemInseminatorID.emptyReceiptCellString).append("\n")
        sb.append(context.getString(R.string.gestating)).append(": ").append(labels.describeGestating(rptElrivio.acRptInsemPregnancy)).append("\n")
        sb.append(context.getString(R.string.fertility_problems)).append(": ").append(labels.describeDisturb(rptElrivio.acRptInsemFertDisturb)).append("\n")
        sb.append(context.getString(R.string.treatment_insem)).append(": ").append("\n")
        sb.append(wrapText(labels.describeTreatment(rptElrivio.acRptInsemTreatment)))
        sb.append("\n")
        return sb.toString()
    }

    private fun describeAnimalState(animalState: TreatmentAnimalStateRoom): String {
        val sb = StringBuilder()
        // Each free-text section is stored as RTF, converted to plain text and wrapped, and is
        // skipped when null or empty.
        if (!animalState.acAnamnesis.isNullOrEmpty()) {
            sb.append(context.getString(R.string.anamnesis)).append(": ").append("\n")
            sb.append(wrapText(RtfConverter.toPlainText(animalState.acAnamnesis)))
            sb.append("\n")
        }
        if (!animalState.acDiagnosis.isNullOrEmpty()) {
            sb.append(context.getString(R.string.diagnosis)).append(": ").append("\n")
            sb.append(wrapText(RtfConverter.toPlainText(animalState.acDiagnosis)))
            sb.append("\n")
        }
        if (!animalState.acClinicalExaminationNotes.isNullOrEmpty()) {
            sb.append(context.getString(R.string.clinical_examination)).append(": ").append("\n")
            sb.append(wrapText(RtfConverter.toPlainText(animalState.acClinicalExaminationNotes)))
            sb.append("\n")
        }
        if (!animalState.acGuidelines.isNullOrEmpty()) {
            sb.append(context.getString(R.string.user_manual)).append(": ").append("\n")
            sb.append(wrapText(RtfConverter.toPlainText(animalState.acGuidelines)))
            sb.append("\n")
        }
        // The status block opens when any of the four values is non-null. A note that is empty but
        // non-null opens the block with no note line.
        if (animalState.anStatusTemperature != null || animalState.anStatusPulse != null || animalState.anStatusBreath != null || animalState.acStatusNote != null) {
            sb.append(context.getString(R.string.status_praesens)).append("\n")
            animalState.anStatusTemperature?.let { an ->
                sb.append(context.getString(R.string.document_temperature)).append(" ").append(an.toDouble()).append("°C")
                sb.append("\n")
            }
            animalState.anStatusPulse?.let { an ->
                sb.append(context.getString(R.string.document_puls)).append(" ").append(an.toDouble()).append("/min")
                sb.append("\n")
            }
            animalState.anStatusBreath?.let { an ->
                sb.append(context.getString(R.string.document_breath)).append(" ").append(an.toDouble()).append("/min")
                sb.append("\n")
            }
            if (!animalState.acStatusNote.isNullOrEmpty()) {
                sb.append(context.getString(R.string.document_note)).append(" ").append( "\n")
                sb.append(wrapText(RtfConverter.toPlainText(animalState.acStatusNote)))
                sb.append("\n")
            }
        }
        // The day counts only decide whether a line appears. The value printed is the matching
        // date, followed by the until_24 text.
        if (animalState.anWaitingMilkDays != null || animalState.anWaitingMeatDays != null || animalState.anWaitingOrgansDays != null || animalState.anWaitingEggsDays != null || animalState.anWaitingHoneyDays != null) {
            sb.append(context.getString(R.string.withdrawal_period)).append("\n")
            animalState.anWaitingMilkDays?.let {
                sb.append(context.getString(R.string.document_waiting_milk)).append(" ").append(DateUtils.formatDate(animalState.adWaitingMilk))
                sb.append(" ").append(context.getString(R.string.until_24))
                sb.append("\n")
            }
            animalState.anWaitingMeatDays?.let {
                sb.append(context.getString(R.string.document_waiting_meat)).append(" ").append(DateUtils.formatDate(animalState.adWaitingMeat))
                sb.append(" ").append(context.getString(R.string.until_24))
                sb.append("\n")
            }
            animalState.anWaitingOrgansDays?.let {
                sb.append(context.getString(R.string.document_waiting_organs)).append(" ").append(DateUtils.formatDate(animalState.adWaitingOrgans))
                sb.append(" ").append(context.getString(R.string.until_24))
                sb.append("\n")
            }
            animalState.anWaitingEggsDays?.let {
                sb.append(context.getString(R.string.document_waiting_eggs)).append(" ").append(DateUtils.formatDate(animalState.adWaitingEggs))
                sb.append(" ").append(context.getString(R.string.until_24))
                sb.append("\n")
            }
            animalState.anWaitingHoneyDays?.let {
                sb.append(context.getString(R.string.document_waiting_honey)).append(" ").append(DateUtils.formatDate(animalState.adWaitingHoney))
                sb.append(" ").append(context.getString(R.string.until_24))
                sb.append("\n")
            }
        }
        return sb.toString()
    }

    private fun describeVaccinations(vaccinations: ArrayList<TreatmentAnimalVaccinationRoom>, dataSource: AppDatabase): String {
        val sb = StringBuilder()
        // ladam vsa ob enem cepiva
        val vacTypes = dataSource.dataDao().getByIds(vaccinations.map { it.acVacID }) as List<VaccinationTypeRoom?>
        vaccinations.forEach { vacc ->
            sb.append(context.getString(R.string.vaccine_type)).append(": ").append(vacTypes.find { vv -> vv?.acVacID == vacc.acVacID }?.acName).append("\n")
            sb.append(context.getString(R.string.vaccine_next)).append(": ").append(DateUtils.formatDate(vacc.adDate))
            sb.append("\n")
        }
        return sb.toString()
    }

    private fun describeBilling(billing: ArrayList<TreatmentBillingWrapper>): String {
        val format = NumberFormatUtil.getNumberFormat()
        val sb = StringBuilder()

        // Same three-column layout as appendNaturalPersonItems, applied to a treatment's billing
        // lines, without the item-master and serial-number lines.
        sb.append(formatHeaderRow(context.resources.getString(R.string.ident), context.resources.getString(R.string.quantity_short), context.resources.getString(R.string.price_item)))
        sb.append("\n")
        sb.append(dashSeparator())
        sb.append("\n")

        billing.forEach { bil ->
            val ident = bil.billing?.acIdent
            val displayQty = String.format("%.2f",bil.billing?.anQty)
            val displayPricePU = format.format(bil.billing?.anPrice)
            val allElementTextRow = padToColumn(displayQty, displayPricePU, context.resources.getString(R.string.ident).columnOffset(context.resources.getString(R.string.quantity_short)))
            sb.append(formatItemLine(ident, allElementTextRow))
            sb.append("\n")
            var itemName = bil.billing?.acName
            // Unlike the item tables, a null name is allowed here and simply skips the truncation.
            if (itemName != null && itemName.length > lineWidth/2) itemName = itemName.substring(0, (lineWidth/2)) + "..."
            if (itemName?.lowercase(Locale.getDefault()) != bil.billing?.acIdent?.lowercase(Locale.getDefault())) {
                sb.append(itemName)
                sb.append("\n")
            }
        }
        sb.append(dashSeparator())
        sb.append("\n")
        return sb.toString()
    }

    /** Destiny codes 1-4 of the calves present in the record */
    private fun describeCalfDestiny(elrivio: TreatmentAnimalElrivioRoom): String {
        // Codes follow a fixed order: weak 1, dead 2, normal 3, anInsemCalvSpacek 4. A comma goes
        // after a code only when a later code follows. Example: weak 1, dead 0, normal 2 and
        // anInsemCalvSpacek 0 give "1, 3", and all zero gives an empty string.
        val sb = StringBuilder()
        if (elrivio.anInsemCalvWeak.isPositive()) {
            sb.append("1")
            if (elrivio.anInsemCalvDead.isPositive() || elrivio.anInsemCalvNormal.isPositive() || elrivio.anInsemCalvSpacek.isPositive())
                sb.append(", ")
        }
        if (elrivio.anInsemCalvDead.isPositive()) {
            sb.append("2")
            if (elrivio.anInsemCalvNormal.isPositive() || elrivio.anInsemCalvSpacek.isPositive())
                sb.append(", ")
        }
        if (elrivio.anInsemCalvNormal.isPositive()) {
            sb.append("3")
            if (elrivio.anInsemCalvSpacek.isPositive())
                sb.append(", ")
        }
        if (elrivio.anInsemCalvSpacek.isPositive()) {
            sb.append("4")
        }
        return sb.toString()
    }

    private fun describeCalfGender(elrivio: TreatmentAnimalElrivioRoom): String {
        val sb = StringBuilder()

        // Each non-zero count is printed as the count, " x " and the short sex label, in male,
        // female, unknown order and comma separated. For example, male 2, female 1 and unknown 0
        // give two parts. The unknown part ends with a space.
        if (elrivio.anInsemCalvMale.isPositive()) {
            sb.append("${elrivio.anInsemCalvMale} x ${context.getString(R.string.sex_male_short)}")
            if (elrivio.anInsemCalvFemale.isPositive() || elrivio.anInsemCalvUnknown.isPositive())
                sb.append(", ")
        }
        if (elrivio.anInsemCalvFemale > 0) {
            sb.append("${elrivio.anInsemCalvFemale} x ${context.getString(R.string.sex_female_short)}")
            if (elrivio.anInsemCalvUnknown.isPositive())
                sb.append(", ")
        }
        if (elrivio.anInsemCalvUnknown > 0) {
            sb.append("${elrivio.anInsemCalvUnknown} x ${context.getString(R.string.sex_unknown_short)} ")
        }
        return sb.toString()
    }






    // ------------------------------------------------------------------------------------------------------------------------
    //   P U B L I C
    // ------------------------------------------------------------------------------------------------------------------------





    fun buildInvoice(moveWraper: MoveWrapper, moveCopyRoom : MoveCopyRoom?, paymentMethodsVeterinarianList:  ArrayList<PaymentMethodsRoom>): String {

        val dataSource = AppDatabase.getDefaultDatabase()
        val format = NumberFormatUtil.getNumberFormat()

        // The move's receiver must exist as a subject, matched ignoring case, or the !! throws.
        val setSubjRoom = dataSource.setSubjectDao().findByAcSubjectIgnoreCase(moveWraper.move?.acReceiver)!!
        // Payment method names for the payment block come from this full table loaded from the
        // database.
        val paymentMethodsVeterinarianList : List<PaymentMethodsRoom> = dataSource.paymentMethodsDao().loadAll()
        val vetRoom =dataSource.vetDetailsDao().getData()

        // Sections are appended in printed order to this single builder: header, items in the
        // natural or legal person layout, totals, VAT summary, payment methods, fiscal data, then
        // the copy number.
        val allReceiptsBuilder = StringBuilder()

        //0    Header
        appendInvoiceHeader(vetRoom,allReceiptsBuilder, moveWraper.move, setSubjRoom, dataSource, moveWraper, moveCopyRoom)

        //1   ITEMS
        if (setSubjRoom.isNaturalPerson())
            // NumberFormatUtil.getNumberFormat() must not return null here.
            appendNaturalPersonItems(allReceiptsBuilder, moveWraper, format!!, dataSource)
        else
            appendLegalPersonItems(allReceiptsBuilder, moveWraper, format!!, dataSource)

        //2   SUM
        appendTotals(allReceiptsBuilder, format, moveWraper.move)
        // The VAT summary comes after the totals and is grouped by VAT code over the same items.
        appendVatSummary(allReceiptsBuilder, moveWraper)

        //3   PAYMENT METHODS
        allReceiptsBuilder.appendPaymentMethods(moveWraper, paymentMethodsVeterinarianList)

        //4   OBVIMEX
        obvimex(moveWraper, allReceiptsBuilder, vetRoom)
        // The copy number block comes last, after the fiscal data, using the same copy record as
        // the header banner.
        appendCopyNumber(moveCopyRoom, allReceiptsBuilder)

        return allReceiptsBuilder.toString()
    }

    fun buildDocument(moveWraper: MoveWrapper,
                      moveCopyRoom : MoveCopyRoom?,
                      invoiceType: DocumentType
    ): String {

        val dataSource = AppDatabase.getDefaultDatabase()
        val format = NumberFormatUtil.getNumberFormat()

        // The receiver must exist as a subject, ignoring case, or the !! throws.
        val setSubjRoom = dataSource.setSubjectDao().findByAcSubjectIgnoreCase(moveWraper.move?.acReceiver)!!
        val paymentMethodsVeterinarianList : List<PaymentMethodsRoom> = dataSource.paymentMethodsDao().loadAll()
        val vetRoom =dataSource.vetDetailsDao().getData()

        // Same order as buildInvoice, but the treatment details come before the items. Payment,
        // fiscal and copy sections are added only for INVOICE and a signature block only for
        // DELIVERY, so any other type gets neither. acCompanyPrtTextB closes every type.
        val allReceiptsBuilder = StringBuilder()
        //0    Header
        appendInvoiceHeader(vetRoom,allReceiptsBuilder, moveWraper.move, setSubjRoom, dataSource, moveWraper, moveCopyRoom, invoiceType)
        //1   ITEMS
        appendTreatments(moveWraper, allReceiptsBuilder, dataSource, vetRoom)

        // A natural-person receiver gets the ident, quantity and price table; any other receiver
        // gets the table with VAT and discount.
        if (setSubjRoom.isNaturalPerson())
            appendNaturalPersonItems(allReceiptsBuilder, moveWraper, format!!, dataSource)
        else
            appendLegalPersonItems(allReceiptsBuilder, moveWraper, format!!, dataSource)
        //2   SUM
        appendTotals(allReceiptsBuilder, format, moveWraper.move)
        appendVatSummary(allReceiptsBuilder, moveWraper)

        if (invoiceType == DocumentType.INVOICE) {
            //3   PAYMENT METHODS
            allReceiptsBuilder.appendPaymentMethods(moveWraper, paymentMethodsVeterinarianList)

            //4   OBVIMEX
            obvimex(moveWraper, allReceiptsBuilder, vetRoom)

            appendCopyNumber(moveCopyRoom, allReceiptsBuilder)
        }

        if (invoiceType == DocumentType.DELIVERY) {
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(signatureBlock(context))
            allReceiptsBuilder.append("\n")
        }

        // The closing company text is wrapped and followed by two newlines, and is left out when
        // null or empty.
        if (!vetRoom.acCompanyPrtTextB.isNullOrEmpty()) {
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append(wrapText(vetRoom.acCompanyPrtTextB))
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        }

        return allReceiptsBuilder.toString()
    }


    fun buildPrescription (prescription: AnimalsPrescriptionRoom): String {
        val dataSource = AppDatabase.getDefaultDatabase()
        val vetRoom = dataSource.vetDetailsDao().getData()
        // Every lookup here is optional. A prescription with no animal, or an animal with no
        // owner, still prints, and the missing values are left empty through the ?: fallbacks.
        val animalRoom = if (prescription.acAnimalID != null) dataSource.animalDao().findByAcIdIgnoreCaseAndSpaces(prescription.acAnimalID) else null
        val setSubjRoom = if (animalRoom?.acSubject != null) dataSource.setSubjectDao().findByAcSubjectIgnoreCase(animalRoom.acSubject) else null
        val animalType = dataSource.animalTypeDao().findById(animalRoom?.anTypeID)
        val animalCategory = dataSource.animalCategoryDao().findByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID)
        val animalBreed = dataSource.animalBreedDao().findByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID, animalRoom?.anBreedID)

        val allReceiptsBuilder = StringBuilder()
        // Both company texts are wrapped here, unlike the invoice header, which prints
        // acCompanyPrtTextA as stored.
        if (vetRoom.acCompanyPrtTextA?.isNotEmpty() == true) allReceiptsBuilder.append(wrapText(vetRoom.acCompanyPrtTextA)).append("\n")
        if (vetRoom.acCompanyPrtTextB?.isNotEmpty() == true) allReceiptsBuilder.append(wrapText(vetRoom.acCompanyPrtTextB)).append("\n\n")
        // The waiting period defaults to 0 when unset. The labels in this method are fixed texts,
        // not string resources.
        allReceiptsBuilder.append("Karenca: ${prescription.anWaitingPeriodDays ?: 0} dana").append("\n")
        allReceiptsBuilder.append(dashSeparator()).append("\n")

        val datum = prescription.adDate?.let { DateUtils.formatDate(it) } ?: "-"
        // acPrescriptionNo is used when set. Otherwise number and year are joined with a slash,
        // with a dash for each missing part; for example, number 12 and no year give 12/-.
        val recBr = prescription.acPrescriptionNo
                ?: "${prescription.anPrescriptionNo ?: "-"}/${prescription.anYear ?: "-"}"
        allReceiptsBuilder.append("$datum    $recBr").append("\n")
        allReceiptsBuilder.append("Rp./").append("\n")

        // Each prescription line is indented two spaces, and optional lines that are null or blank
        // are left out.
        prescription.acMedicineName?.let { allReceiptsBuilder.append("  $it").append("\n") }
        prescription.acLabel?.takeIf { it.isNotBlank() }?.let { allReceiptsBuilder.append("  $it").append("\n") }
        prescription.acPrescriptionForReport()?.takeIf { it.isNotBlank() }?.let { allReceiptsBuilder.append("  $it").append("\n") }
        prescription.acIssuingOrder?.takeIf { it.isNotBlank() }?.let { allReceiptsBuilder.append("  $it").append("\n") }

        matchedNamesText(prescription)?.let { matched ->
            allReceiptsBuilder.append("\n").append(wrapText(matched)).append("\n")
        }

        allReceiptsBuilder.append("ad.met.vet").append("\n")
        allReceiptsBuilder.append("M.P. ${prescription.acUserResp ?: ""}").append("\n\n")

        allReceiptsBuilder.append(dashSeparator()).append("\n")
        allReceiptsBuilder.append("${context.getString(R.string.animal_name)}: ${animalRoom?.acName ?: ""}").append("\n")
        allReceiptsBuilder.append("${context.getString(R.string.animal_type)}: ${animalType?.acName ?: ""}").append("\n")
        allReceiptsBuilder.append("${context.getString(R.string.birth_date)}: ${animalRoom?.adBirthDate?.let { DateUtils.formatDate(it) } ?: ""}").append("\n")
        allReceiptsBuilder.append("Mikročip: ${animalRoom?.acGmid ?: ""}").append("\n")
        // When the owner's subject code parses as a number, the owner is shown as surname then
        // name, trimmed, with missing parts as empty. Otherwise the subject code itself is shown.
        allReceiptsBuilder.append("${context.getString(R.string.animal_owner)}: ${setSubjRoom?.acSubject?.toDoubleOrNull()?.let { (setSubjRoom.acSurname ?: "") + " " + (setSubjRoom.acName ?: "") }?.trim() ?: setSubjRoom?.acSubject ?: ""}").append("\n")
        // acPIN is preferred, with acCode as the fallback.
        allReceiptsBuilder.append("OIB: ${setSubjRoom?.acPIN ?: setSubjRoom?.acCode ?: ""}").append("\n")
        allReceiptsBuilder.append("${context.getString(R.string.address)}: ${setSubjRoom?.acAddress ?: ""}").append("\n")
        allReceiptsBuilder.append(dashSeparator()).append("\n")
        allReceiptsBuilder.append("Datum: $datum").append("\n")
        allReceiptsBuilder.append("Br. evidencije: ${prescription.anPrescriptionNo ?: ""}").append("\n")
        allReceiptsBuilder.append("Pečat i potpis").append("\n")

        return allReceiptsBuilder.toString()
    }


    fun buildSample(): String {
        val sampleReceiptBuilder = StringBuilder()
        sampleReceiptBuilder.append("VET MOBILE (C) Example d.d.")
        sampleReceiptBuilder.append("\n")
        sampleReceiptBuilder.append(dashSeparator())
        sampleReceiptBuilder.append("\n")
        // At 30 characters the sample line is shorter than lineWidth-1 for every width init sets,
        // so wrapText returns it unchanged. The two dash lines show the full width.
        sampleReceiptBuilder.append(wrapText("1234567890 ABC abc ŠĐČĆŽ šđčćž"))
        sampleReceiptBuilder.append("\n")
        sampleReceiptBuilder.append(dashSeparator())
        sampleReceiptBuilder.append("\n\n")
        return sampleReceiptBuilder.toString()
    }

    fun buildTreatmentReport(treatmentWrapper: TreatmentWrapper): String {

        val dataSource = AppDatabase.getDefaultDatabase()
        val allReceiptsBuilder = StringBuilder()
        // The treatment's subject must exist, matched ignoring case, or the !! throws.
        val setSubjRoom = dataSource.setSubjectDao().findByAcSubjectIgnoreCase(treatmentWrapper.treatmentHeadRoom?.acSubject)!!
        val vetRoom =dataSource.vetDetailsDao().getData()

        if (!vetRoom.acCompanyPrtTextA.isNullOrEmpty()) {
            allReceiptsBuilder.append(vetRoom.acCompanyPrtTextA)
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        }
        if (!vetRoom.acCompanyPrtTextB.isNullOrEmpty()) {
            allReceiptsBuilder.append(wrapText(vetRoom.acCompanyPrtTextB))
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        }

        allReceiptsBuilder.append(context.resources.getString(R.string.recipient))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(setSubjRoom.getDisplayName())
        allReceiptsBuilder.append("\n")
        // The address and post lines here require non-blank values, where appendInvoiceHeader only
        // checks for null.
        if (setSubjRoom.acAddress!=null && setSubjRoom.acAddress!!.isNotBlank()) {
            allReceiptsBuilder.append(setSubjRoom.acAddress)
            allReceiptsBuilder.append("\n")
        }
        if (setSubjRoom.acPost != null && setSubjRoom.acPost!!.isNotBlank()) {
            val postRoom =  dataSource.postDao().findByAcPost(setSubjRoom.acPost!!)
            if (postRoom != null) {
                allReceiptsBuilder.append(postRoom.acName)
                allReceiptsBuilder.append("\n")
            }
        }
        if (setSubjRoom.acCode != null && setSubjRoom.acCode!!.isNotBlank()) {
            allReceiptsBuilder.append(context.resources.getString(R.string.id_number_for_vat))
            allReceiptsBuilder.append(" "+setSubjRoom.acCode)
            allReceiptsBuilder.append("\n")
        }
        allReceiptsBuilder.append("\n")
        val number = treatmentWrapper.getNiceFormatedAcKey(vetRoom)
        allReceiptsBuilder.append(context.resources.getString(R.string.treatment).uppercase(Locale.getDefault()))
        allReceiptsBuilder.append(": ")
        allReceiptsBuilder.append(number)
        allReceiptsBuilder.append("\n")

        allReceiptsBuilder.append(context.resources.getString(R.string.document_date))
        allReceiptsBuilder.append(": ")
        allReceiptsBuilder.append(DateUtils.formatDate(treatmentWrapper.treatmentHeadRoom?.adDate))
        allReceiptsBuilder.append("\n")

        allReceiptsBuilder.append(context.resources.getString(R.string.document_issuer))
        allReceiptsBuilder.append(": ")
        // The issuer is always the vet's worker, with no fallback chain.
        allReceiptsBuilder.append(vetRoom.acWorker)
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append("\n")

        if (!treatmentWrapper.animals.isEmpty()) {
            // Each animal gets the same blocks as in appendTreatments without the repeated
            // treatment header, plus its own billing table.
            treatmentWrapper.animals.forEach { element ->
                val localAnimal = dataSource.animalDao().findByAcIdIgnoreCaseAndSpaces(element.treatmentAnimalRoom?.acAnimalID)
                val type = dataSource.animalTypeDao().findById(localAnimal?.anTypeID)?: AnimalTypeRoom(context.resources.getString(R.string.animal_type_unknown),0)
                val category = dataSource.animalCategoryDao().findByIds(localAnimal?.anCategoryID, localAnimal?.anTypeID)
                        ?: AnimalCategoryRoom(null, 0, 0, null, null, context.resources.getString(R.string.animal_category_unknown), null)
                val breed = dataSource.animalBreedDao().findByIds(localAnimal?.anCategoryID, localAnimal?.anTypeID, localAnimal?.anBreedID)
                        ?: AnimalBreedRoom(0, 0, 0, 0, context.resources.getString(R.string.animal_breed_unknown))

                allReceiptsBuilder.append(dashSeparator())
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append(context.getString(R.string.animal_id))
                allReceiptsBuilder.append(": ")
                allReceiptsBuilder.append(localAnimal?.acId)
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append(context.getString(R.string.animal_name)+": ")
                allReceiptsBuilder.append(localAnimal?.acName)
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append(wrapText("${type.acName}, ${category.acName}, ${breed.acName}"))
                allReceiptsBuilder.append("\n")
                allReceiptsBuilder.append(dashSeparator())
                allReceiptsBuilder.append("\n")
                if (!element.animalState.isEmpty()) {
                    allReceiptsBuilder.append(describeAnimalState(element.animalState.first()))
                    allReceiptsBuilder.append("\n")
                }
                if (!element.vaccination.isEmpty()) {
                    allReceiptsBuilder.append(describeVaccinations(element.vaccination as ArrayList<TreatmentAnimalVaccinationRoom>, dataSource))
                    allReceiptsBuilder.append("\n")
                }
                if (!element.elrivio.isEmpty()) {
                    allReceiptsBuilder.append(describeElrivio(element.elrivio.first(), treatmentWrapper.treatmentHeadRoom?.adDate))
                    allReceiptsBuilder.append("\n")
                }
                if (!element.elrivioRpt.isEmpty()) {
                    allReceiptsBuilder.append(describeRptElrivio(element.elrivioRpt.first()))
                    allReceiptsBuilder.append("\n")
                }
                if (!element.billing.isEmpty()) {
                    // The cast requires the billing list to be an ArrayList at runtime.
                    allReceiptsBuilder.append(describeBilling(element.billing as ArrayList<TreatmentBillingWrapper>))
                    allReceiptsBuilder.append("\n")
                }
            }
        }

        // ---------------------------------------------------------------------------------------
        //   B i l l i n g    W r a p e r s
        // ---------------------------------------------------------------------------------------
        val newBilling = ArrayList<TreatmentBillingWrapper>()
        // The billing lines of all animals are gathered into one list, so the totals cover the
        // whole treatment while the tables above are per animal.
        treatmentWrapper.animals.forEach {  wrapperForAnimal ->
            newBilling.addAll(wrapperForAnimal.billing)
        }

        // Rounding settings come from the vet details for TREATMENT and the treatment's document
        // type. roundItem is used for the lines and roundHead for the payable total.
        val roundItem = vetRoom.getTreatmentRoundItem(DocumentType.TREATMENT, treatmentWrapper.treatmentHeadRoom?.acDocType)
        // fillCalculationsIntoProperties then runs on every line with roundItem, before any total
        // reads anValue, anVatAmount or anForPay, so the totals use whatever that call leaves in
        // those fields.
        val roundHead = vetRoom.getRoundHead(DocumentType.TREATMENT, treatmentWrapper.treatmentHeadRoom?.acDocType)

        //   r o u n d    B i l l i n g    W r a p e r s
        newBilling.forEach { element ->
            element.fillCalculationsIntoProperties(roundItem)
        }

        //   T o t a l    P r i c e    a m o u n t
        var allWithoutVatList = 0.0

        val totName = context.getString(R.string.total_price).uppercase(Locale.getDefault())
        val format = NumberFormatUtil.getNumberFormat()
        // The total price adds each line's anValue after rounding it to roundItem, and every
        // anValue must be non-null.
        newBilling.forEach { element ->
            allWithoutVatList += element.billing?.anValue!!.roundDecimal(roundItem).toDouble()
        }
        val result = format.format(allWithoutVatList)
        // These treatment totals carry no currency suffix, unlike appendTotals.
        allReceiptsBuilder.append(formatTotalLine(totName, result))
        allReceiptsBuilder.append("\n")

        //   T o t a l    V A T    a m o u n t
        var allVatList = 0.0
        val vatLabel = "${context.getString(R.string.total_vat).uppercase(Locale.getDefault())} "
        val vatFormat = NumberFormatUtil.getNumberFormat()
        // The VAT total is built the same way, from each line's anVatAmount rounded to roundItem.
        newBilling.forEach { element ->
            allVatList += element.billing?.anVatAmount!!.roundDecimal(roundItem).toDouble()
        }
        val vatResult = vatFormat.format(allVatList)
        allReceiptsBuilder.append(formatTotalLine(vatLabel, vatResult))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")

        //   T o t a l    t o    p a y
        var allWithRoundAmountValue = 0.0

        val forPayLabel = "${context.getString(R.string.for_pay).uppercase(Locale.getDefault())} "
        val forPayFormat = NumberFormatUtil.getNumberFormat()

        // The payable total sums the unrounded anForPay values and rounds only the sum, to
        // roundHead. The result can therefore differ from adding lines rounded one by one.
        newBilling.forEach { element ->
            allWithRoundAmountValue += element.billing?.anForPay!!.toDouble()
        }

        val pop = forPayFormat.format(allWithRoundAmountValue.roundTo(roundHead))
        allReceiptsBuilder.append(formatTotalLine(forPayLabel, pop))
        allReceiptsBuilder.append("\n")

        allReceiptsBuilder.append("\n")
        // The report always ends with the owner and veterinarian signature lines.
        allReceiptsBuilder.append(signatureBlock(context))
        allReceiptsBuilder.append("\n")

        return allReceiptsBuilder.toString()
    }

    fun buildCashRegisterReceipt(cashRegister: CashRegisterItemWraper): String {

        val fiPosLabel = context.getString(R.string.total).uppercase(Locale.getDefault())
        val format = NumberFormatUtil.getNumberFormat()
        val dataSource = AppDatabase.getDefaultDatabase()

        // The register's subject must exist, matched ignoring case, or the !! throws.
        val setSubjRoom = dataSource.setSubjectDao().findByAcSubjectIgnoreCase(cashRegister.cashRegister?.acSubject)!!
        val vetRoom =dataSource.vetDetailsDao().getData()

        val localeDate = DateUtils.formatDate(cashRegister.cashRegister?.adDate)

        // The header prints acCompanyPrtTextA whenever it is non-null, even if empty, followed by
        // the responsible person (the vet's worker) and the payer.
        val allReceiptsBuilder = StringBuilder()

        //0    Header
        vetRoom.acCompanyPrtTextA?.let { desc ->
            allReceiptsBuilder.append(vetRoom.acCompanyPrtTextA)
            allReceiptsBuilder.append("\n")
            allReceiptsBuilder.append("\n")
        }
        allReceiptsBuilder.append(context.resources.getString(R.string.responsible_person))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(vetRoom.acWorker)
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(context.resources.getString(R.string.payer))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(setSubjRoom.getDisplayName())
        allReceiptsBuilder.append("\n")

        // The address needs a non-empty value; the post code is resolved to its name and skipped
        // when unknown.
        if (setSubjRoom.acAddress?.isNotEmpty() == true) {
            allReceiptsBuilder.append(setSubjRoom.acAddress)
            allReceiptsBuilder.append("\n")
        }
        if (setSubjRoom.acPost != null) {
            val postRoom =  dataSource.postDao().findByAcPost(setSubjRoom.acPost!!)
            if (postRoom != null) {
                allReceiptsBuilder.append(postRoom.acName)
                allReceiptsBuilder.append("\n")
            }
        }
        if (setSubjRoom.acCode != null && setSubjRoom.acCode!!.isNotBlank()) {
            allReceiptsBuilder.append(context.resources.getString(R.string.id_number_for_vat))
            allReceiptsBuilder.append(" ")
            allReceiptsBuilder.append(setSubjRoom.acCode)
            allReceiptsBuilder.append("\n")
        }
        //date
        allReceiptsBuilder.append(context.resources.getString(R.string.document_date))
        allReceiptsBuilder.append(": ")
        allReceiptsBuilder.append(localeDate)
        allReceiptsBuilder.append("\n")

        //acKey
        allReceiptsBuilder.append(context.resources.getString(R.string.cash_register_short).uppercase(Locale.getDefault()))
        allReceiptsBuilder.append(": ")
        allReceiptsBuilder.append(cashRegister.cashRegister?.acKey)
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append("\n")
        // An empty middle text makes formatHeaderRow pad the payment method label to 2/3 of the
        // width, then right-align the amount header.
        allReceiptsBuilder.append(formatHeaderRow(context.resources.getString(R.string.payment_method), "", context.resources.getString(R.string.amount)))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")

        // Only the first register item's method names the line, and the amount is the register's
        // whole value rounded to two places. A present item list must not be empty, an unknown
        // method code prints an empty name, and anValue must be non-null.
        allReceiptsBuilder.append(formatItemLine(dataSource.paymentMethodsDao().findByCode(cashRegister.cashRegItems?.get(0)?.acPayMethod)?.acName ?: "", format.format(cashRegister.cashRegister?.anValue!!.roundTo(2))))
        allReceiptsBuilder.append("\n")
        allReceiptsBuilder.append(dashSeparator())
        allReceiptsBuilder.append("\n")
        // The total repeats the same rounded value, this time followed by the euro resource
        // string.
        allReceiptsBuilder.append(formatTotalLine(fiPosLabel, "${format.format(cashRegister.cashRegister?.anValue!!.roundTo(2))} ${context.resources.getString(R.string.euro)}"))
        allReceiptsBuilder.append("\n")

        return allReceiptsBuilder.toString()
    }

}
