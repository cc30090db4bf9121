package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import com.google.gson.Gson
import com.google.zxing.WriterException

import eu.ralsaren.fiscalizationlibrary.util.enums.Country

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.model.DocumentType
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal

import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import app.pdf.layout.AmountFormatter
import app.pdf.layout.DateUtils

/**
 * Base for the animal vaccination PDF. It draws the invoice body onto the shared canvas by moving
 * yCursor downward and calling progress.update after every move.
 */
abstract class AnimalVaccinationSection : PdfDocumentBase() {

    private var retained: Boolean = false

    /**
     * Draws, in this order: the item table, the totals box, the VAT breakdown, the payment methods
     * (invoices only), fiscal numbers, the copy notice, the QR code and the non-taxpayer note.
     * Every block starts at the current yCursor, so reordering the blocks shifts all later output.
     */
    private fun drawInvoiceBody() {
        //Header tabela
        paint!!.color = headerColor
        // Header band is 15 units tall. Its captions sit on the baseline yCursor + 10, and the
        // vertical dividers run the full 15.
        drawScaledRect(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        drawScaledLine(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin, (yCursor + 15).toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin + 70, yCursor.toFloat(), leftMargin + 70, (yCursor + 15).toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.ident), baseX, (yCursor + 10).toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.ident_name), baseX + 70, (yCursor + 10).toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin + 240, yCursor.toFloat(), leftMargin + 240, (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 280f, 10f)
        drawScaledLine(canvas!!, leftMargin + 290, yCursor.toFloat(), leftMargin + 290, (yCursor + 15).toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.um), baseX + 290, (yCursor + 10).toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin + 320, yCursor.toFloat(), leftMargin + 320, (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.price_item), baseX + 380f, 10f)
        drawScaledLine(canvas!!, leftMargin + 390, yCursor.toFloat(), leftMargin + 390, (yCursor + 15).toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.rebate_short), baseX + 390, (yCursor + 10).toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin + 410, yCursor.toFloat(), leftMargin + 410, (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 430f, 10f)
        drawScaledLine(canvas!!, leftMargin + 440, yCursor.toFloat(), leftMargin + 440, (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.excl_vat), rightColumnX, 10f)

        // Moves past the header band. Item rows begin one spacing below its top edge.
        yCursor += spacing
        progress.update(yCursor)
        paint!!.isFakeBoldText = false

        //Items
        for (i in 0 until pages!!.size) {
            // Reset for each row. It only becomes non-empty when serials are printed in the
            // no-sub-ident branch, and that adds 2 units of padding at the end of the row.
            var serial = ""
            val rowPadding = padding

            yCursor += rowPadding
            progress.update(yCursor)

            if (pages!![i].moveItem!!.acIdent != null && pages!![i].moveItem!!.acIdent!!.isNotEmpty()) {
                drawScaledString(canvas!!, pages!![i].moveItem!!.acIdent!!, baseX, (yCursor + 10).toFloat(), paint!!)
            }

            drawRightAlignedOffset(decimalFormat.format(pages!![i].moveItem!!.anQty).toString(), baseX + 280f, 10f)

            if (pages!![i].moveItem!!.acUM != null && pages!![i].moveItem!!.acUM!!.isNotEmpty()) {
                drawScaledString(
                    canvas!!,
                    pages!![i].moveItem!!.acUM!!,
                    baseX + 290,
                    (yCursor + 10).toFloat(),
                    paint!!
                )
            }

            drawRightAlignedOffset(decimalFormat.format(pages!![i].moveItem!!.anPrice).toString(), baseX + 380f, 10f)
            drawRightAlignedOffset(roundDecimal(pages!![i].moveItem!!.anRebate, 0).toString(), baseX + 400f, 10f)
            drawRightAlignedOffset(decimalFormat.format(roundDecimal(pages!![i].moveItem!!.anVAT, 2)).toString(), baseX + 430f, 10f)
            // The "excl. VAT" column is derived as anForPay minus anVatAmount, rounded to 2
            // places. For example, 12.20 - 2.20 gives 10.00.
            drawRightAlignedOffset(decimalFormat.format(roundDecimal(pages!![i].moveItem!!.anForPay.subtract(pages!![i].moveItem!!.anVatAmount), 2)).toString(), rightColumnX, 10f)

            if (pages!![i].moveItem!!.acName != null && pages!![i].moveItem!!.acName!!.isNotEmpty()) {
                var supY = spacing
                // number of extra rows drawn below the item name
                var extraLines = 0
                // The name wraps every 40 characters. Every chunk except the last moves the cursor
                // 8 units down. The space for the row itself comes from the spacing added later.
                val nameLines = splitByLength(pages!![i].moveItem!!.acName!!, 40)
                for (string in nameLines) {
                    drawScaledString(
                        canvas!!,
                        string,
                        baseX + 70,
                        (yCursor + 10).toFloat(),
                        paint!!
                    )
                    if (nameLines.last() != string) {
                        yCursor += 8
                        progress.update(yCursor)
                    }
                }
                var setItem: SetItem? = null
                // The drawing thread blocks until the lookup returns. If acTreatAcName is null,
                // setItem stays null and neither the description nor the procedure is drawn.
                runBlocking(DispatcherProvider.io()) {
                    setItem = treatment.acTreatAcName?.let { RoomDatabaseHelper.getSetItem(pages!![i].moveItem!!.acIdent!!,
                        it
                    ) }
                }
                // Extra rows are drawn at yCursor + supY without moving the cursor. extraLines
                // records them so the cursor can catch up after the item.
                if (setItem?.acDescr.isNullOrBlank().not()) {
                    supY += spacing
                    extraLines++
                    val descrLines = getLinesFittingWidth(setItem!!.acDescr!!, lineEndX - baseX - 70)
                    for (line in descrLines) {
                        drawScaledString(canvas!!, line, baseX + 70, (yCursor + supY).toFloat(), paint!!)
                        if (descrLines.last() != line) {
                            yCursor += 8
                            progress.update(yCursor)
                        }
                    }
                }
                // The technical procedure goes one spacing below the description. Lines that wrap
                // still move the cursor by 8 each.
                if (setItem?.acTechProcedure.isNullOrBlank().not()) {
                    supY += spacing
                    extraLines++
                    val procedureLines = getLinesFittingWidth(setItem!!.acTechProcedure!!, lineEndX - baseX - 70)
                    for (line in procedureLines) {
                        drawScaledString(canvas!!, line, baseX + 70, (yCursor + supY).toFloat(), paint!!)
                        if (procedureLines.last() != line) {
                            yCursor += 8
                            progress.update(yCursor)
                        }
                    }
                }
                // Sub-idents print only when the item has some and
                // BillSwipeActivity.shouldPrintSubIdents() allows it. Each one is drawn 20 units
                // below the cursor, in italics.
                if (pages!![i].moveItemSubIdentList.size > 0 && BillSwipeActivity.shouldPrintSubIdents()) {
                    if (setItem!!.acDescr != null && setItem!!.acDescr != "") {
                        yCursor += 8
                        drawScaledString(
                            canvas!!,
                            setItem!!.acDescr!!,
                            baseX + 7,
                            (yCursor + 10).toFloat(),
                            paint!!
                        )
                    }
                    supY += spacing
                    extraLines++
                    var set: SetItem? = null
                    // subList(0, size) spans the whole list, so every sub-ident is printed.
                    for (item in pages!![i].moveItemSubIdentList.subList(0, pages!![i].moveItemSubIdentList.size)) {
                        //izpis identa za rez bloka
                        runBlocking(DispatcherProvider.io()) { set = RoomDatabaseHelper.getSetItem(item.acIdent) }
                        paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        drawScaledString(canvas!!, item.acIdent!!, baseX + 7, (yCursor + 20).toFloat(), paint!!)
                        //izpis imena
                        val billings = treatment.animals.flatMap { it.billing }
                        // The billing name comes from a non-package billing line that has the same
                        // ident and the same anPack.
                        val taciCheck = billings.find { it.billing?.isPackage == false && it.billing?.acIdent == item.acIdent && it.billing?.anPack == item.anPack }
                        val billingName = taciCheck?.billing?.acName
                        // Name precedence: the sub-ident's own name first, then the matching
                        // billing name, then the set item's name.
                        val name = when {
                            item.acName.isNullOrBlank().not() -> item.acName!!
                            billingName.isNullOrBlank().not() -> billingName!!
                            else -> set!!.acName!!
                        }
                        drawScaledString(
                            canvas!!,
                            name,
                            baseX + 70,
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis kolicine
                        drawScaledString(
                            canvas!!,
                            decimalFormat.format(item.anQty).toString(),
                            (baseX + 267.42).toFloat(),
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis merske-enote
                        drawScaledString(
                            canvas!!,
                            set!!.acUm,
                            (baseX + 289.7).toFloat(),
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis opisa
                        if (set!!.acDescr != null && set!!.acDescr != "") {
                            yCursor += 8
                            drawScaledString(
                                canvas!!,
                                set!!.acDescr!!,
                                baseX + 70,
                                (yCursor + 20).toFloat(),
                                paint!!
                            )
                        }
                        //izpis serijske
                        for (serialNo in pages!![i].moveItemSerialNoList) {
                            // Only serials whose ident matches this sub-ident's set item are
                            // listed, one per 8-unit line.
                            if (set!!.acIdent == serialNo.acIdent) {
                                yCursor += 8
                                drawScaledString(
                                    canvas!!,
                                    "${serialNo.acSerialNo} (${serialNo.anQty?.stripTrailingZeros()})",
                                    baseX + 70,
                                    (yCursor + 20).toFloat(),
                                    paint!!
                                )
                            }
                        }
                        if (nameLines.last() != item.toString()) {
                            yCursor += 8
                            progress.update(yCursor)
                        }
                    }
                    // Turns off the italics used for the sub-ident rows, so later text is upright
                    // again.
                    paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
                if (pages!![i].moveItemSerialNoList.size > 0) {
                    // When sub-idents exist, their serials are already printed under each one. The
                    // joined list here is only for items without sub-idents.
                    if (pages!![i].moveItemSubIdentList.isEmpty()) {
                        supY += spacing
                        extraLines++
                        serial = pages!![i].moveItemSerialNoList.joinToString(", ") { "${it.acSerialNo} (${it.anQty?.stripTrailingZeros()})" }
                        // Serials are joined as "no (qty)" pairs and cut every 26 characters, with
                        // 8 units between the pieces.
                        val serialLines = splitByLength(serial, 26)
                        for (string in serialLines) {
                            drawScaledString(canvas!!, string, baseX + 70, (yCursor + supY).toFloat(), paint!!)
                            if (serialLines.last() != string) {
                                yCursor += 8
                                progress.update(yCursor)
                            }
                        }
                    }
                }
                // Catches up on the rows drawn at supY offsets. For example, a description plus a
                // procedure moves the cursor 2 × spacing.
                yCursor += extraLines * spacing
                progress.update(yCursor)
            }
            // Rows that printed serials get 2 more units than rowPadding. With padding 4, that is
            // 6 instead of 4.
            yCursor += if (serial.isNotEmpty()) rowPadding + 2 else rowPadding
            progress.update(yCursor)
        }

        yCursor += spacing
        progress.update(yCursor)

        //Spodnja crta celotne tabele
        drawScaledLine(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)
        paint!!.color = headerColor

        // draw rectangle with opaque color fill
        if (yCursor + 60 >= pageHeightLimit) {
            yCursor += 61
            progress.update(yCursor)
        }
        // Shaded box behind the four totals lines, spanning leftMargin + 360 to + 440.
        drawScaledRect(canvas!!, leftMargin + 360, yCursor + 0.5f, leftMargin + 440, (yCursor + 60).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        yCursor += spacing
        progress.update(yCursor)
        drawScaledString(
            canvas!!,
            context.getString(R.string.total),
            baseX + 365,
            yCursor.toFloat(),
            paint!!
        )
        // Totals come from moveRoom. They are not re-summed from the item rows above.
        drawRightAlignedOffset(decimalFormat.format(roundDecimal(moveRoom!!.anValue, 2)).toString(), rightColumnX)

        yCursor += spacing
        progress.update(yCursor)
        drawScaledString(
            canvas!!,
            context.getString(R.string.vat),
            baseX + 365,
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(roundDecimal(moveRoom!!.anVAT, 2)), rightColumnX)

        yCursor += spacing
        progress.update(yCursor)
        drawScaledString(
            canvas!!,
            context.getString(R.string.rebate),
            baseX + 365,
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(roundDecimal(moveRoom!!.anDiscount, 2)), rightColumnX)

        yCursor += spacing
        progress.update(yCursor)
        drawScaledLine(canvas!!, leftMargin + 360, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)
        yCursor += spacing
        progress.update(yCursor)
        drawScaledString(
            canvas!!,
            context.getString(R.string.total_price_invoice),
            baseX + 365,
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(roundDecimal(moveRoom!!.anForPay, 2)).toString(), rightColumnX)

        // Underlines the grand total 10 units below its baseline.
        drawScaledLine(canvas!!, leftMargin + 360, (yCursor + 10).toFloat(), lineEndX, (yCursor + 10).toFloat(), paint!!)
        paint!!.isFakeBoldText = false
        //Prva instanca spodnjega texta
        if (PreferenceManager(DatalabVet.appContext()).getStringPrefs("language") != "hr") {
            drawScaledString(
                canvas!!,
                context.getString(R.string.total) + " " + context.getString(R.string.with_word).toLowerCase() + " " + AmountFormatter.format(
                    roundDecimal(moveRoom!!.anForPay, 2).toDouble(),
                    vetDetails?.acCurrency
                ),
                baseX, yCursor.toFloat(),
                paint!!
            )
        }

        //Glava kategorij tabele
        yCursor += footerLines
        progress.update(yCursor)
        paint!!.color = headerColor
        drawScaledRect(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        drawScaledLine(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)
        drawScaledLine(canvas!!, leftMargin, (yCursor + 15).toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
        drawScaledString(
            canvas!!,
            context.getString(R.string.pdf_tax_rates),
            baseX,
            (yCursor + 10).toFloat(),
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.base), baseX + 270f, 10f)
        drawRightAlignedOffset(context.getString(R.string.vat), baseX + 360f, 10f)
        drawRightAlignedOffset(context.getString(R.string.value), rightColumnX, 10f)

        yCursor += spacing
        progress.update(yCursor)

        // Fill the tax rates table
        yCursor += padding
        progress.update(yCursor)
        paint!!.isFakeBoldText = false
        // One tax row per VAT code. Base, VAT and value are sums of per-item amounts that are each
        // rounded to 2 places first, so they can differ from rounding the summed amount. Every
        // item needs non-null amounts, because a null fails the "as Double" cast.
        val vatGroup = moveWrapper?.moveItems?.groupBy { it.moveItem?.acVATCode }
        vatGroup?.forEach { (vat, moveItemWrapper) ->
            val percent = moveItemWrapper[0].moveItem?.anVAT?.let { roundDecimal(it, 2) }?.toDouble()
            val base = moveItemWrapper.sumOf { it.moveItem?.anVatBase?.let { amount -> roundDecimal(amount, 2) }?.toDouble() as Double }
            val value = moveItemWrapper.sumOf { it.moveItem?.anVatAmount?.let { amount -> roundDecimal(amount, 2) }?.toDouble() as Double }
            val payment = moveItemWrapper.sumOf { it.moveItem?.anForPay?.let { amount -> roundDecimal(amount, 2) }?.toDouble() as Double }
            // A VAT code with no matching tax type still prints its amounts, just without a name.
            val taxName = taxTypes.filter { it.acVATCode == vat }.firstOrNull()?.acName
            if (taxName != null) {
                drawScaledString(
                    canvas!!,
                    taxName,
                    baseX,
                    (yCursor + 10).toFloat(),
                    paint!!
                )
            }
            drawRightAlignedOffset("${decimalFormat.format(base)}", baseX + 270f, 10f)
            drawRightAlignedOffset("${decimalFormat.format(value)}", baseX + 360f, 10f)
            drawRightAlignedOffset(decimalFormat.format(payment).toString(), rightColumnX, 10f)
            yCursor += spacing
            progress.update(yCursor)
        }
        // The payment method table appears only for DocumentType.INVOICE.
        if (documentType == DocumentType.INVOICE) {

            // Table header
            yCursor += padding
            progress.update(yCursor)
            paint!!.color = headerColor
            drawScaledRect(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
            paint!!.color = Color.BLACK
            paint!!.isFakeBoldText = true
            drawScaledLine(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)
            drawScaledLine(canvas!!, leftMargin, (yCursor + 15).toFloat(), lineEndX, (yCursor + 15).toFloat(), paint!!)
            drawScaledString(
                canvas!!,
                context.getString(R.string.payment_method),
                baseX,
                (yCursor + 10).toFloat(),
                paint!!
            )
            drawRightAlignedOffset(context.getString(R.string.value), rightColumnX, 10f)

            yCursor += spacing
            progress.update(yCursor)

            // Fill the payment methods table
            yCursor += padding
            progress.update(yCursor)
            paint!!.isFakeBoldText = false
            moveWrapper?.moveCashItems?.forEach {
                var name = ""
                name += paymentTypes.filter { method -> method.acPayMethod == it.acPayMethod }.firstOrNull()?.acName
                drawScaledString(
                    canvas!!,
                    name,
                    baseX,
                    (yCursor + 10).toFloat(),
                    paint!!
                )
                // The payment amount is formatted without rounding, unlike the totals.
                drawRightAlignedOffset(decimalFormat.format(it.anAmount), rightColumnX, 10f)

                yCursor += spacing
                progress.update(yCursor)
            }

            yCursor += padding
            progress.update(yCursor)
            paint!!.color = Color.BLACK
            drawScaledLine(canvas!!, leftMargin, yCursor.toFloat(), lineEndX, yCursor.toFloat(), paint!!)

        }

        //OBVIMEX DATA
        if (moveWrapper!!.moveObvimex.size > 0) {
            //ZOI
            drawScaledString(
                canvas!!, context.getString(R.string.zoi_number) + ": " + moveWrapper?.moveObvimex?.get(0)?.acZIK, baseX,
                (yCursor + 10).toFloat(), paint!!
            )
            yCursor += spacing
            progress.update(yCursor)
            // EOR
            drawScaledString(
                canvas!!, context.getString(R.string.eor_number) + ": " + moveWrapper!!.moveObvimex[0].acJIR.orEmpty(),
                baseX, (yCursor + 10).toFloat(), paint!!
            )
            if (LanguageManager(context).getCountry() == Country.SLOVENIA) {
                // Drawn one row below the EOR line without moving the cursor. This check assumes
                // vetDetails is present.
                if (!vetDetails?.isTaxPayer!!) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.vet_not_tax_payer_legal_text),
                        baseX,
                        (yCursor + 20).toFloat(),
                        paint!!
                    )
                }
            }
        }

        //COPY
        if(moveCopyRoom != null && moveCopyRoom!!.anNo != null && (moveCopyRoom!!.anNo as Int) > 0){
            // The copy notice prints only when anNo is above zero. It is offset 200 units to the
            // right of the fiscal text, and its first line shares that text's y.
            paint!!.isFakeBoldText = true
            drawScaledString(canvas!!, context.resources.getString(R.string.invoice_copy),
                baseX + 200, yCursor.toFloat(), paint!!)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.update(yCursor)
            drawScaledString(canvas!!, context.resources.getString(R.string.invoice_copy_number) + ": " + moveCopyRoom!!.anNo,
                baseX + 200, (yCursor + 10).toFloat(), paint!!)
            yCursor += spacing
            progress.update(yCursor)
            drawScaledString(canvas!!, context.resources.getString(R.string.invoice_copy_date_time) + ": " + DateUtils.formatDate(moveCopyRoom!!.adTime),
                baseX + 200, (yCursor + 10).toFloat(), paint!!)
        }

        // Draw QR code
        try {
            // Needs at least one obvimex record with a barcode. Only the first record is
            // used.
            if (moveWrapper?.moveObvimex != null && moveWrapper?.moveObvimex.isNullOrEmpty().not() && moveWrapper?.moveObvimex?.get(0)?.acBarcode != null) {
                val bmp = createQrCode(moveWrapper?.moveObvimex?.get(0)?.acBarcode!!)
                if (bmp != null) {
                    // Right alignment is set only for the bitmap draw and is reset straight after,
                    // so later strings stay left-aligned.
                    paint!!.textAlign = Paint.Align.RIGHT
                    // The QR code is placed spacing + 4 units above the cursor, next to the fiscal
                    // and copy lines already drawn.
                    canvas!!.drawScaledBitmap(bmp, baseX + 440, (yCursor - spacing - 4).toFloat(), paint)
                    paint!!.textAlign = Paint.Align.LEFT
                    drawScaledLine(canvas!!, leftMargin, yCursor - spacing * 1F, lineEndX, yCursor - spacing * 1F, paint!!)
                }
            }
        } catch (e: WriterException) {
            // Only a failure to encode the barcode is caught here. The rest of the page is still
            // drawn without the QR code.
            e.printStackTrace()
        }

        // Moves 55 units whether or not a QR code was drawn.
        yCursor += 55
        progress.update(yCursor)

        // A missing vetDetails counts as a non-taxpayer here, so the note is printed.
        if (vetDetails?.isTaxPayer != true) {
            drawScaledString(
                canvas!!,
                context.resources.getString(R.string.decription_not_a_tax_payer_for_reports),
                baseX,
                yCursor.toFloat(),
                paint!!
            )

            yCursor += 55
            progress.update(yCursor)

        }
    }

    /**
     * Returns the cached JSON vet list, or fetches it once and caches it. A blank cached value
     * counts as missing.
     */
    private fun loadVetList(): String? {
        val prefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
        val cached = prefs.getString("vet_list_json", null)

        if (!cached.isNullOrBlank()) return cached

        try {
            // execute() is a synchronous Retrofit call, so this must not run on the Android main
            // thread.
            val response = RestClient.getApiService().getAllVet().execute()
            val vets = response.body()
            // Only a successful response with a body is cached. Otherwise the next call tries the
            // network again.
            if (response.isSuccessful && vets != null) {
                val json = Gson().toJson(vets)
                // apply() writes in the background. The JSON is returned right away either way.
                prefs.edit().putString("vet_list_json", json).apply()
                return json
            }
        } catch (e: Exception) {
        }
        // Network and parsing errors are swallowed and both lead to null.
        return null
    }

    /**
     * The deferred completes with the given name itself. The launch runs in GlobalScope, so it is
     * not tied to any lifecycle.
     */
    fun loadByName(name: String): CompletableDeferred<Any?> {
        val deferred = CompletableDeferred<Any?>()
        GlobalScope.launch {
            deferred.complete(name)
        }
        return deferred
    }

    fun setRetained(retained: Boolean) {
        this.retained = retained
    }
}
