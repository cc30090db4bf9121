package app.pdf

import android.graphics.Paint
import android.graphics.Typeface
import com.google.zxing.WriterException
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import java.util.Locale
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.model.DocumentType
import si.ralsaren.vet.roundDecimal
import dispatchers.DispatcherProvider
import app.format.formatCurrency
import app.format.formatDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import kotlin.jvm.internal.Ref

/**
 * Draws the invoice body on the canvas set up by PdfDocumentBase. All vertical layout runs through
 * yCursor.
 */
abstract class ElrivioCertificatePage : PdfDocumentBase() {

    /**
     * Draws, in order: the item table, the optional GMID line, the totals box, the tax rate table,
     * payment methods (invoices only), fiscal data, copy info, the QR code and the non-taxpayer
     * note. Every change to yCursor is passed to cursorTracker.
     */
    private fun drawInvoice() {
        // item table

        paint!!.color = grayColor
        // The gray header fill is drawn first, so the black borders and labels that follow paint
        // over it.
        canvas!!.drawScaledRect(
            leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
            paint!!
        )

        // The color must be reset after the gray fill, or every border and label would be gray.
        paint!!.color = BLACK
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 15f, lineEndX.toFloat(), yCursor + 15f, paint!!)

        // Column dividers sit at leftMargin + 70, 240, 290, 320, 390, 410 and 440. The row data
        // below uses matching x offsets.
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 70f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 70f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), baseX.toFloat() + 70f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 240f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 240f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        // Quantity, price, VAT and the amount without VAT are right-aligned to a column edge.
        // Ident, name, unit and rebate are left-aligned.
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 280f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 290f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 290f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        canvas!!.drawScaledString(context.getString(R.string.um), baseX.toFloat() + 290f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 320f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 320f,
            yCursor.toFloat() + 15f,
            paint!!
        )

        drawRightAlignedOffset(context.getString(R.string.price_item), baseX + 380f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 390f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 390f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        canvas!!.drawScaledString(context.getString(R.string.rebate_short), baseX.toFloat() + 390f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 410f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 410f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 430f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 440f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 440f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.excl_vat), bottomY, 10f)

        // Every cursor move is followed by a track call, so cursorTracker sees each position.
        yCursor += spacing
        cursorTracker.track(yCursor)

        paint!!.isFakeBoldText = false
        // pages must be set, and every element must have a moveItem.
        for (page in pages!!.indices) {
            var serialNoString = ""

            var rowPadding = padding
            yCursor += rowPadding
            cursorTracker.track(yCursor)
            if (pages!![page].moveItem!!.acIdent != null && pages!![page].moveItem!!.acIdent!!.isNotEmpty()) canvas!!.drawScaledString(
                pages!![page].moveItem!!.acIdent!!, baseX.toFloat(), yCursor + 10f, paint!!)

            // Quantity
            drawRightAlignedOffset(decimalFormat.format(pages!![page].moveItem!!.anQty), baseX + 280f, 10f)

            // UM
            if (pages!![page].moveItem!!.acUM != null && pages!![page].moveItem!!.acUM!!.isNotEmpty()) canvas!!.drawScaledString(
                pages!![page].moveItem!!.acUM!!,
                baseX.toFloat() + 290f,
                yCursor + 10f,
                paint!!
            )

            // Price
            drawRightAlignedOffset(decimalFormat.format(pages!![page].moveItem!!.anPrice), baseX + 380f, 10f)

            // Rebate
            drawRightAlignedOffset(
                pages!![page].moveItem!!.anRebate.roundDecimal(0).toString(), baseX + 400f, 10f)

            // VAT
            drawRightAlignedOffset(
                decimalFormat.format(
                    pages!![page].moveItem!!.anVAT.roundDecimal(2)
                ), baseX + 430f, 10f)

            // Excl VAT
            drawRightAlignedOffset(
                decimalFormat.format(
                    pages!![page].moveItem!!.anForPay.subtract(
                        pages!![page].moveItem!!.anVatAmount
                    ).roundDecimal(2)
                ), bottomY, 10f)

            // Name
            if (pages!![page].moveItem!!.acName != null && pages!![page].moveItem!!.acName!!.isNotEmpty()) {
                // The name is cut every 40 characters. Each line after the first moves the cursor
                // down 8.
                val lines: List<String> = splitByLength(pages!![page].moveItem!!.acName!!, 40)
                for (line in lines) {
                    canvas!!.drawScaledString(
                        line,
                        baseX.toFloat() + 70,
                        yCursor + 10f,
                        paint!!
                    )
                    // The cursor advances between lines but not after the last one, so later
                    // blocks measure from the last name line.
                    if (lines.last() != line) {
                        yCursor += 8
                        cursorTracker.track(yCursor)
                    }
                }

                // runBlocking holds the drawing thread until the DAO returns. The ref carries the
                // row out of the lambda.
                val moveItem2 = Ref.ObjectRef<SetItem?>()
                runBlocking(DispatcherProvider.io()) {
                    val moveItemAmount = appDb.daoSetItem().getItemsByOrderNo(
                        pages!![page].moveItem!!.acIdent,
                        pages!![page].moveItem!!.anRowNo.toInt()
                    )

                    moveItem2.element = moveItemAmount
                }

                // Description
                var y = spacing
                var lineCount = 0

                if (moveItem2.element?.acDescr != null && moveItem2.element!!.acDescr?.isNotBlank() == true) {
                    y += spacing

                    // Split description by width instead of by characters
                    val descLines = wrapToWidth(
                        moveItem2.element!!.acDescr!!,
                        lineEndX - baseX - 70
                    )

                    for (line in descLines) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70f,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (descLines.last() != line) {
                            yCursor += 8
                            cursorTracker.track(yCursor)
                        }
                    }
                    // Set rather than incremented because the description is always the first
                    // block counted.
                    lineCount = 1
                }

                if (moveItem2.element?.acTechProcedure != null && moveItem2.element!!.acTechProcedure?.isNotBlank() == true) {
                    y += spacing
                    lineCount++

                    // Split tech procedure
                    val techProcedureLines = wrapToWidth(
                        moveItem2.element!!.acTechProcedure!!,
                        lineEndX - baseX - 70
                    )

                    for (line in techProcedureLines) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70f,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (techProcedureLines.last() != line) {
                            yCursor += 8
                            cursorTracker.track(yCursor)
                        }
                    }
                }

                // Sub items
                val subItems = pages!![page].moveItemSubIdentList.size

                // Sub items are listed only once stock taking is finished and the row has at least
                // one sub item.
                if (subItems > 0 && BillSwipeActivity.isStockTakingFinished()) {
                    // moveItem2.element!! throws if the lookup above found no row for this ident
                    // and row number.
                    if (moveItem2.element!!.acDescr != null && moveItem2.element!!.acDescr != "") {
                        yCursor += 8
                        canvas!!.drawScaledString(
                            moveItem2.element!!.acDescr!!,
                            baseX.toFloat() + 7,
                            yCursor + 10f,
                            paint!!
                        )
                    }

                    y += spacing
                    lineCount++
                    val moveItemSub = Ref.ObjectRef<SetItem?>()
                    // subList(0, subItems) covers the whole list, because subItems is its size.
                    for (subItem in pages!![page].moveItemSubIdentList.subList(0, subItems)) {
                        // Each sub item runs one blocking database query.
                        runBlocking(DispatcherProvider.io()) {
                            var moveItemAmount = appDb.daoSetItem().getItemByIdent(subItem.acIdent)

                            moveItemSub.element = moveItemAmount
                        }

                        paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        canvas!!.drawScaledString(
                            subItem.acIdent!!,
                            baseX.toFloat() + 7,
                            yCursor + 20f,
                            paint!!
                        )

                        // Find the non-package treatment billing with the same ident and pack
                        val billingWrapper: TreatmentBillingWrapper? = treatment.animals.flatMap { it.billing }
                            .firstOrNull { billingWrapper ->
                                billingWrapper.billing != null && !billingWrapper.billing!!.isPackage &&
                                        billingWrapper.billing?.acIdent == subItem.acIdent &&
                                        billingWrapper.billing?.anPack == subItem.anPack
                            }
                        // The sub item name is chosen in this order: the sub item's own name, then
                        // the matching billing name, then the stored item's name. A blank name
                        // counts as missing.
                        var acName: String? = null
                        if (billingWrapper != null && billingWrapper.billing != null) acName = billingWrapper.billing!!.acName

                        // Name
                        val subNameLines = wrapToWidth(
                            subItem.acName?.takeIf { it.isNotBlank() } ?: acName?.takeIf { it.isNotBlank() } ?: moveItemSub.element!!.acName!!,
                            210 - baseX
                        )

                        for (line in subNameLines) {
                            canvas!!.drawScaledString(
                                line,
                                baseX.toFloat() + 70,
                                (yCursor + y).toFloat(),
                                paint!!
                            )
                            if (subNameLines.last() != line) {
                                yCursor += 8
                                cursorTracker.track(yCursor)
                            }
                        }

                        val subQty = decimalFormat.format(subItem.anQty)
                        // Quantity
                        canvas!!.drawScaledString(
                            subQty,
                            (baseX + 267.42).toFloat(),
                            yCursor + 20f,
                            paint!!
                        )

                        // moveItemSub.element!! throws if getItemByIdent found no row for this sub
                        // item.
                        val subUm = moveItemSub.element!!.acUm
                        // UM
                        canvas!!.drawScaledString(
                            subUm,
                            (baseX + 289.7).toFloat(),
                            yCursor + 20f,
                            paint!!
                        )

                        // Description
                        if (moveItemSub.element!!.acDescr != null && moveItemSub.element!!.acDescr != "") {
                            yCursor += 8

                            // Split description by width instead of by characters
                            val descLines = wrapToWidth(moveItemSub.element!!.acDescr!!, 210 - baseX)

                            for (line in descLines) {
                                canvas!!.drawScaledString(
                                    line,
                                    baseX.toFloat() + 70,
                                    (yCursor + y).toFloat(),
                                    paint!!
                                )
                                if (subNameLines.last() != line) {
                                    yCursor += 8
                                    cursorTracker.track(yCursor)
                                }
                            }
                        }

                        // Prints every serial number whose ident matches this sub item. Each one
                        // goes 8 units further down.
                        for (i in pages!![page].moveItemSerialNoList) {
                            if (moveItemSub.element!!.acIdent == i.acIdent) {
                                yCursor += 8
                                canvas!!.drawScaledString(
                                    "${i.acSerialNo} (${i.anQty?.stripTrailingZeros()})",
                                    baseX.toFloat() + 70,
                                    yCursor + 20f,
                                    paint!!
                                )
                            }
                        }

                        if (lines.last() != subItem.toString()) {
                            yCursor += 8
                            cursorTracker.track(yCursor)
                        }
                    }

                    paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }

                // Serial numbers when there are no sub items
                if (pages!![page].moveItemSerialNoList.size > 0 && !(pages!![page].moveItemSubIdentList.isNotEmpty())) {
                    y += spacing
                    lineCount++
                    serialNoString = pages!![page].moveItemSerialNoList.joinToString(separator = ", ", transform = { describeSerialNo(it) })
                    val serialNoDesc = splitByLength(
                        serialNoString, 26
                    )

                    for (line in serialNoDesc) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (serialNoDesc.last() != line) {
                            yCursor += 8
                            cursorTracker.track(yCursor)
                        }
                    }
                }

                // Clears the extra blocks drawn at yCursor + y. With a description and a tech
                // procedure, lineCount is 2 and yCursor moves by 2 * spacing.
                yCursor += lineCount * spacing
                cursorTracker.track(yCursor)
            }

            // Rows that printed serial numbers get 2 units of extra padding below them.
            // serialNoString is reset for every row.
            if (serialNoString.isNotEmpty()) rowPadding += 2
            yCursor += rowPadding
            cursorTracker.track(yCursor)
        }

        // Separator
        yCursor += spacing
        cursorTracker.track(yCursor)
        canvas!!.drawScaledLine(
            leftMargin.toFloat(),
            yCursor.toFloat(),
            lineEndX.toFloat(),
            yCursor.toFloat(),
            paint!!
        )

        // The GMID line and its spacing are added only when the prefixed value is not blank.
        val gmId = addHrPrefix(buyerSubject?.acGMID)
        if (gmId?.isNotBlank() == true) {
            yCursor += spacing
            cursorTracker.track(yCursor)
            var total = context.getString(R.string.GMID) + ": " + gmId
            canvas!!.drawScaledString(total, baseX.toFloat(), yCursor + 10f, paint!!)
            yCursor += spacing
            cursorTracker.track(yCursor)
        }

        // Total
        paint!!.color = grayColor

        // Move the total box down when it reaches the page limit
        if (yCursor + 60 >= pageHeightLimit) {
            // When the 60-unit totals box would reach pageHeightLimit, the cursor moves down 61,
            // one more than the box height.
            yCursor += 61
            cursorTracker.track(yCursor)
        }

        // The box spans leftMargin + 360 to + 440. It is drawn before the four label lines it
        // holds.
        canvas!!.drawScaledRect(
            (leftMargin + 360).toFloat(),
            yCursor + 0.5f, (leftMargin + 440).toFloat(), yCursor + 60f,
            paint!!
        )
        paint!!.color = BLACK
        paint!!.isFakeBoldText = true
        // Labels sit on the yCursor baseline without the usual +10, because the box starts at the
        // previous cursor position.
        yCursor += spacing
        cursorTracker.track(yCursor)
        canvas!!.drawScaledString(context.getString(R.string.total), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anValue.roundDecimal(2)), bottomY)
        yCursor += spacing
        cursorTracker.track(yCursor)
        canvas!!.drawScaledString(context.getString(R.string.vat), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anVAT.roundDecimal(2)), bottomY)
        yCursor += spacing
        cursorTracker.track(yCursor)
        canvas!!.drawScaledString(context.getString(R.string.rebate), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anDiscount.roundDecimal(2)), bottomY)
        yCursor += spacing
        cursorTracker.track(yCursor)


        canvas!!.drawScaledLine(
            (leftMargin + 360).toFloat(),
            yCursor.toFloat(),
            lineEndX.toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        yCursor += spacing
        cursorTracker.track(yCursor)
        // The currency text is fixed here, while the amount in words uses vetDetails currency.
        canvas!!.drawScaledString(context.getString(R.string.total_price_invoice) + " EUR", baseX + 365f, yCursor.toFloat(), paint!!)

        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anForPay.roundDecimal(2)), bottomY)
        canvas!!.drawScaledLine(
            (leftMargin + 360).toFloat(),
            yCursor + 10f,
            lineEndX.toFloat(),
            yCursor + 10f,
            paint!!
        )
        paint!!.isFakeBoldText = false

        // Write total with words
        // Hidden for Croatian language
        if (PreferenceManager(DatalabVet.language).getStringPrefs("language") != "hr")
            // Drawn on the same baseline as the total to pay, but at baseX, to the left of the
            // box. Skipped when the stored language is "hr".
            canvas!!.drawScaledString(
                context.getString(R.string.total) + " " + context.getString(R.string.with_word).lowercase(Locale.getDefault()) + " " +
                        moveRoom!!.anForPay.roundDecimal(2).toDouble().formatCurrency(vetDetails?.acCurrency),
                baseX.toFloat(), yCursor.toFloat(),
                paint!!
            )

        // Footer
        yCursor += indent
        cursorTracker.track(yCursor)

        // Table
        paint!!.color = grayColor
        canvas!!.drawScaledRect(
            leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
            paint!!
        )
        paint!!.color = BLACK
        paint!!.isFakeBoldText = true

        // Border lines
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 15f, lineEndX.toFloat(), yCursor + 15f, paint!!)

        // Tax rates
        canvas!!.drawScaledString(context.getString(R.string.pdf_tax_rates), baseX.toFloat(), yCursor + 10f, paint!!)
        // The base and VAT headers line up with the right-aligned sums drawn in the rate loop.
        drawRightAlignedOffset(context.getString(R.string.base), baseX + 270f, 10f)
        drawRightAlignedOffset(context.getString(R.string.vat), baseX + 360f, 10f)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)
        yCursor += spacing
        cursorTracker.track(yCursor)

        yCursor += padding
        cursorTracker.track(yCursor)

        paint!!.isFakeBoldText = false

        // Items are grouped by VAT code. Items with a null code form their own group.
        val taxRates = moveWrapper?.moveItems?.groupBy { it.moveItem?.acVATCode }

        if (taxRates != null)
            for (step in taxRates) {
                // The rate shown comes from the first item of each group.
                val taxRate = step.value.get(0).moveItem?.anVAT?.roundDecimal(2)?.toDouble()


                // Each row is rounded to 2 places before summing, so the base can differ from the
                // rounded sum of raw values. For example, 1.004 + 1.004 gives 1.00 + 1.00 = 2.00,
                // not 2.01. The `as Double` cast throws if any item in the group has no moveItem
                // or no value.
                val sumByKey = step.value.sumOf { it.moveItem?.anVatBase?.roundDecimal(2)?.toDouble() as Double }
                val deposit = step.value.sumOf { it.moveItem?.anVatAmount?.roundDecimal(2)?.toDouble() as Double }
                val taxTotalRate = step.value.sumOf { it.moveItem?.anForPay?.roundDecimal(2)?.toDouble() as Double }

                // If no footer line has this VAT code, only the numbers are drawn for the rate.
                val taxDescription = footerLines.filter { it.acVATCode == step.key }.firstOrNull()?.acName
                taxDescription?.apply {
                    canvas!!.drawScaledString(this, baseX.toFloat(), yCursor + 10f, paint!!)
                }

                drawRightAlignedOffset(decimalFormat.format(sumByKey), baseX + 270f, 10f)
                drawRightAlignedOffset(decimalFormat.format(deposit), baseX + 360f, 10f)
                drawRightAlignedOffset(decimalFormat.format(taxTotalRate), bottomY, 10f)

                yCursor += spacing
                cursorTracker.track(yCursor)

            }



        // Payment method only for invoice
        if (documentType == DocumentType.INVOICE) {
            // Payment methods are printed only for DocumentType.INVOICE.
            yCursor += padding
            cursorTracker.track(yCursor)

            paint!!.color = grayColor
            canvas!!.drawScaledRect(
                leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
                paint!!
            )
            paint!!.color = BLACK
            paint!!.isFakeBoldText = true

            // Border lines
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
            canvas!!.drawScaledLine(
                leftMargin.toFloat(),
                yCursor + 15f,
                lineEndX.toFloat(),
                yCursor + 15f,
                paint!!
            )

            // Payment methods
            canvas!!.drawScaledString(context.getString(R.string.payment_method), baseX.toFloat(), yCursor + 10f, paint!!)
            drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)
            yCursor += spacing
            cursorTracker.track(yCursor)

            yCursor += padding
            cursorTracker.track(yCursor)

            paint!!.isFakeBoldText = false
            moveWrapper?.moveCashItems?.forEach {
                // A payment method with no matching entry in treatments is concatenated as the
                // text "null".
                val paymentMethodName = treatments.filter { payment -> payment.acPayMethod == it.acPayMethod }.firstOrNull()?.acName
                canvas!!.drawScaledString(
                    "" + paymentMethodName,
                    baseX.toFloat(), yCursor + 10f,
                    paint!!
                )
                drawRightAlignedOffset(decimalFormat.format(it.anAmount), bottomY, 10f)
                yCursor += spacing
                cursorTracker.track(yCursor)
            }

            yCursor += padding
            cursorTracker.track(yCursor)

            paint!!.color = BLACK
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        }

        // Obvimex data
        if (moveWrapper!!.moveObvimex.size > 0) {
            canvas!!.drawScaledString(
                context.getString(R.string.zoi_number) + ": " + moveWrapper?.moveObvimex?.get(0)?.acZIK,
                baseX.toFloat(),
                yCursor + 10f,
                paint!!
            )

            yCursor += spacing
            cursorTracker.track(yCursor)
            // Only the first obvimex entry is printed. A missing JIR prints as empty.
            var eorValue = moveWrapper!!.moveObvimex[0].acJIR ?: ""
            canvas!!.drawScaledString(
                context.getString(R.string.eor_number) + ": " + eorValue,
                baseX.toFloat(),
                yCursor + 10f,
                paint!!
            )

            // Add amendment text - only for slovenia and when vet is not tax payer
            if (LanguageManager(context).getCountry() == Country.SLOVENIA) {
                // This throws when vetDetails is null. The legal text goes 20 below without moving
                // the cursor.
                if (!vetDetails?.isTaxPayer!!) {
                    canvas!!.drawScaledString(
                        context.getString(R.string.vet_not_tax_payer_legal_text),
                        baseX.toFloat(),
                        yCursor + 20f,
                        paint!!
                    )
                }
            }
        }

        // Invoice copy info
        if (moveCopyRoom != null) {
            // Copy details appear only for a copy number above zero. They are placed at baseX +
            // 200, beside the fiscal lines.
            if (moveCopyRoom!!.anNo != null && moveCopyRoom!!.anNo as Int > 0) {
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy),
                    baseX + 200f,
                    yCursor.toFloat(),
                    paint!!
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                cursorTracker.track(yCursor)

                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy_number) + ": " + moveCopyRoom!!.anNo, baseX + 200f, yCursor + 10f, paint!!
                )
                yCursor += spacing
                cursorTracker.track(yCursor)

                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy_date_time) + ": " + formatDateTime(
                        moveCopyRoom!!.adTime
                    ), baseX + 200f, yCursor + 10f, paint!!
                )
            }
        }

        // If QR creation throws WriterException, the error is printed and the page is finished
        // without a code.
        try {
            if (moveWrapper?.moveObvimex != null && moveWrapper!!.moveObvimex!!.isNotEmpty()) {
                moveWrapper?.moveObvimex?.get(0)?.acBarcode?.let { barcode ->
                    val qrCode = createQrCode(barcode)
                    qrCode?.apply {
                        paint!!.textAlign = Paint.Align.RIGHT
                        // The code is drawn above the current line, at yCursor - spacing - 4.
                        canvas!!.drawScaledBitmap(this, baseX.toFloat() + 440f, (yCursor - spacing - 4).toFloat(), paint)
                        // Text alignment is set back to LEFT so later strings keep their left
                        // anchoring.
                        paint!!.textAlign = Paint.Align.LEFT
                        canvas!!.drawScaledLine(
                            leftMargin.toFloat(),
                            yCursor.toFloat() - (spacing),
                            lineEndX.toFloat(),
                            yCursor.toFloat() - (spacing),
                            paint!!
                        )
                    }
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }


        // Reserves room below the QR code before the closing note.
        yCursor += 55
        cursorTracker.track(yCursor)

        // The note is also shown when vetDetails is null, unlike the Slovenian check at 594.
        if (vetDetails?.isTaxPayer != true) {
            canvas!!.drawScaledString(
                context.resources.getString(R.string.decription_not_a_tax_payer_for_reports),
                baseX.toFloat(),
                yCursor.toFloat(),
                paint!!
            )
            yCursor += 55
            cursorTracker.track(yCursor)
        }
    }
}
