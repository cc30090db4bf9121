package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.util.Log
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.toJson2

abstract class ElrivioCertificatePage(
    private val context: Context,
    private val pdfDocument: PdfDocument,
    private val herd: HerdRoom,
    private var treatment: TreatmentAnimalWrapper,
    private val pageNumber: Int = 1,
    private var totalPages: Int = 1,
    private val contactInfo: ContactInfo,
    private val decimalFormat: DecimalFormat,
    private val isDuplicate: Boolean = false,
    isNotEditable: Boolean = false,
    private var spacing: Int = 15,
    private var consumedProducts: List<ConsumedDrugsRoom>,
    private val paramsViewModel: ParamsViewModel,
    private val progress: Progress
) : PdfDocumentBase(
    context,
    pdfDocument,
    herd,
    treatment,
    pageNumber,
    totalPages,
    contactInfo,
    decimalFormat,
    paramsViewModel,
    isDuplicate
) {
    // Draws the billing table header and one row per billed item, followed by the
    // item's description and technical procedure when they are present.
    private fun drawBillingRows(
        items: List<TreatmentBillingWrapper>,
        stopCnt: Int
    ){

        // The grey header background is filled first so the grid lines and bold labels drawn
        // afterwards stay visible on top of it.
        paint!!.color = Color.LTGRAY
        canvas!!.drawScaledRect(leftMargin,  yCursor , lineEndX, yCursor + 15, paint!!)
        //Rows
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin, yCursor, lineEndX, yCursor, paint!!)
        canvas!!.drawScaledLine(leftMargin, yCursor + 15, lineEndX, yCursor + 15, paint!!)
        canvas!!.drawScaledLine(leftMargin + 70, yCursor, leftMargin + 70, yCursor + 15, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX, yCursor+10, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), baseX + 70, yCursor+10, paint!!)
        canvas!!.drawScaledLine(leftMargin + 170, yCursor, leftMargin + 170, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity_per_animal_short), baseX + 220f, 1f*10)
        canvas!!.drawScaledLine(leftMargin + 230, yCursor, leftMargin + 230, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 270f, 1f*10)
        canvas!!.drawScaledLine(leftMargin + 280, yCursor, leftMargin + 280, yCursor + 15, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.um), baseX + 284, yCursor+10, paint!!)
        canvas!!.drawScaledLine(leftMargin + 305, yCursor, leftMargin + 305, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.price_with_VAT), baseX + 350f, 1f*10)
        canvas!!.drawScaledLine(leftMargin + 360, yCursor, leftMargin + 360, yCursor + 15, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.rebate_short), baseX + 360, yCursor+10, paint!!)
        canvas!!.drawScaledLine(leftMargin + 380, yCursor, leftMargin + 380, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 400f, 1f*10)
        canvas!!.drawScaledLine(leftMargin + 410, yCursor, leftMargin + 410, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 1f*10)
        yCursor+=spacing
        // Progress is reported after every change to yCursor so it tracks the current drawing
        // position.
        progress.update(yCursor)

        paint!!.isFakeBoldText = false
        for (item in items){
            val billingitem = item.billing
            // Each item row starts 7 units below the previous content.
            yCursor+=7
            progress.update(yCursor)
            billingitem?.acIdent?.let { canvas!!.drawScaledString(it, baseX, yCursor+10, paint!!) }
            billingitem?.acName?.let {
                val splitList = it.splitByLength(26)
                splitList.forEach { subString ->
                    canvas!!.drawScaledString(subString, baseX + 70, yCursor+10, paint!!)
                    // yCursor moves only between name chunks, so the columns drawn afterwards line
                    // up with the last line of the name.
                    if (splitList.last()!=subString){
                        yCursor+=spacing
                        progress.update(yCursor)
                    }
                }
            }
            drawRightAlignedOffset(decimalFormat.format(billingitem?.anQty), baseX + 220f, 1f*10)

            // Total quantity of this item over all animals of the treatment
            var summedQuantity = BigDecimal.ZERO
            // Animals are matched to this item by anSubNo, using the first match per animal.
            // Animals without a matching billing add nothing, so the sum is zero when none match.
            treatment.animals.forEach { animal ->
                val welneTro = animal.billing.find { it.billing?.anSubNo == billingitem?.anSubNo }
                if (welneTro != null) {
                    summedQuantity = summedQuantity.add(welneTro.billing?.anQty)
                }
            }
            drawRightAlignedOffset(decimalFormat.format(summedQuantity), baseX + 270f, 1f*10)
            billingitem?.acUm?.let { canvas!!.drawScaledString(it, baseX + 283, yCursor+10, paint!!) }
            billingitem?.anPrice?.let {
                drawRightAlignedOffset(decimalFormat.format(it), baseX + 350f, 1f*10)
            }
            billingitem?.anRebate?.let{
                drawRightAlignedOffset(it.toString(), baseX + 370f, 1f*10)
            }
            billingitem?.anVat?.let {
                drawRightAlignedOffset(
                    decimalFormat.format(roundDecimal(it, 2)),
                    baseX + 400f, 1f*10)
            }
            billingitem?.anPrice?.let{
                // Row value is price times per-animal quantity times stopCnt, truncated toward
                // negative infinity to two decimals, e.g. 12.50 × 2 × 3 = 75.00, and 1.999 becomes
                // 1.99.
                val value = it.multiply(billingitem.anQty
                    .multiply(BigDecimal(stopCnt))).setScale(2, RoundingMode.FLOOR)

                drawRightAlignedOffset(String.format(decimalFormat.format(value.toDouble())), bottomY , 1f*10)
            }

            var billingItemDescription: SetItem?=null
            // The lookup result is read right below, so this thread blocks on the IO dispatcher
            // until the lookup finishes.
            runBlocking(DispatcherProvider.io()) {
                LoadBillingByIdent(billingitem, result = { billingItemDescription = it ?: null })
            }

            // Only one spacing step is added, even when both description and technical procedure
            // are present.
            if (!billingItemDescription?.acDescr.isNullOrBlank()) {
                yCursor+=spacing
                progress.update(yCursor)
            }else if (!billingItemDescription?.acTechProcedure.isNullOrBlank()) {
                yCursor+=spacing
                progress.update(yCursor)
            }

            // Description and technical procedure are drawn below the current row
            var subRows = 0
            var textOffset = 0
            if (!billingItemDescription?.acDescr.isNullOrBlank()) {
                subRows++
                textOffset = spacing
                // Wrapped lines advance yCursor by 8 each, except after the last line, so the next
                // block starts on the same baseline logic.
                val splitList = billingItemDescription!!.acDescr!!.wrapToWidth(lineEndX - baseX - 70)
                splitList.forEach { canvas!!.drawScaledString(it, baseX + 70, yCursor + textOffset, paint!!)
                    if (splitList.last()!=it){
                        yCursor+=8
                        progress.update(yCursor)
                    }
                }
            }

            if (!billingItemDescription?.acTechProcedure.isNullOrBlank()) {
                subRows++
                val techOffset = textOffset + spacing
                val splitList = billingItemDescription!!.acTechProcedure!!.wrapToWidth(lineEndX - baseX - 70)
                splitList.forEach { canvas!!.drawScaledString(it, baseX + 70, yCursor + techOffset, paint!!)
                    if (splitList.last()!=it){
                        yCursor+=8
                        progress.update(yCursor)
                    }
                }
            }

            val out = billingitem?.toJson2()
            Log.d("Billing Item", out!!)

            if ("".isEmpty()){
                // After the row, yCursor advances 3 with no sub-rows, otherwise 7 per sub-row,
                // e.g. 14 when both texts were drawn.
                if (subRows==0) {
                    yCursor+=3
                }
                else{
                    yCursor+=7*subRows
                }
            }else {
                yCursor+=14
            }
            progress.update(yCursor)
        }
        yCursor+=spacing
        progress.update(yCursor)
    }
}
