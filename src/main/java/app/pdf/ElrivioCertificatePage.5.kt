package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.toJson2

abstract class ElrivioCertificatePage(context: Context): PdfDocumentBase(context) {

    protected val context = context
    protected lateinit var canvas: Canvas
    protected val paint = Paint()
    protected val scale = 0.03527778f
    protected var leftMargin = 25.0f
    protected val rightMargin = 25.0f
    protected var lineEndX = 0.0f
    protected var yCursor = 0.0f
    protected var baseX = 0.0f
    protected var bottomY = 0.0f
    protected var spacing = 0.0f
    protected var halfPage = ""
    protected var elrivioPlannedString = ""
    protected var elrivioDoneString = ""
    protected var pregnancyCheckString = ""
    protected var divider = ""
    protected val dottedLineInterval = ""
    protected var date = ""
    protected var tissueSampleDeliveryDate = ""
    protected var welneTroSoldTransfer = ""
    protected var codeOfReceivingORPickupPoint = ""
    protected var dateOfReceivingOrPickupPoint = ""
    protected var receivingPickupPointName = ""
    protected var codeOfDeliveringOrPickupPoint = ""
    protected var communityString = ""
    protected var keptAtDFBreedOrMating = ""
    protected var reportDate = ""
    protected val paper = PaperSize.A4

    /**
     * Formats with '.' for grouping and ',' for decimals, always to two decimals. For example,
     * 1234.5 becomes "1.234,50".
     */
    private val decimalFormat = DecimalFormat().apply {
        val df = DecimalFormatSymbols(Locale.GERMAN)
        df.groupingSeparator = '.'
        df.decimalSeparator = ','
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        decimalFormatSymbols = df
    }

    protected val progress = ProgressHolder()

    private val bitmaps = mutableMapOf<String, Bitmap>()

    /**
     * Cuts text into pieces of at most maxLength characters, without regard to word boundaries. A
     * null or empty text gives an empty list. For example, ("abcdefg", 3) gives "abc", "def", "g".
     */
    fun splitByLength(text: String?, maxLength: Int): List<String> {
        if (text == null) return emptyList()

        val chunks = mutableListOf<String>()
        var index = 0

        while (index < text.length) {
            chunks.add(text.substring(index, minOf(index + maxLength, text.length)))
            index += maxLength
        }

        return chunks
    }

    /**
     * The offset is used twice: the text ends rightOffset before rightX, and its baseline sits
     * rightOffset below yCursor. For example, a width of 20 at rightX 230 with offset 10 starts at
     * x = 200.
     */
    private fun drawRightAlignedOffset(text: String, rightX: Float, rightOffset: Float) {
        val textWidth = paint.measureText(text) // width of the text in paint units
        val startX = rightX - textWidth - rightOffset
        canvas.drawScaledString(text, startX, yCursor + rightOffset, paint)
    }

    private fun drawBillingRows(billings: List<TreatmentBillingWrapper>) {
        // The gray band is filled before the black borders and text so they are drawn on top of
        // it.
        paint.color = Color.LTGRAY
        canvas.drawScaledRect(leftMargin, yCursor, lineEndX, yCursor + 15, paint)

        paint.color = Color.BLACK
        paint.isFakeBoldText = true

        canvas.drawScaledLine(leftMargin, yCursor, lineEndX, yCursor, paint)
        canvas.drawScaledLine(leftMargin, yCursor + 15, lineEndX, yCursor + 15, paint)
        // Column dividers sit at leftMargin plus 70, 190, 240, 270, 340, 360 and 390, matching the
        // row columns below.
        canvas.drawScaledLine(leftMargin + 70, yCursor, leftMargin + 70, yCursor + 15, paint)
        canvas.drawScaledString(context.getString(R.string.ident), baseX, yCursor + 10, paint)
        canvas.drawScaledString(context.getString(R.string.ident_name), baseX + 70, yCursor + 10, paint)

        canvas.drawScaledLine(leftMargin + 190, yCursor, leftMargin + 190, yCursor + 15, paint)
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 230, 10f)

        canvas.drawScaledLine(leftMargin + 240, yCursor, leftMargin + 240, yCursor + 15, paint)
        canvas.drawScaledString(context.getString(R.string.um), baseX + 240, yCursor + 10, paint)

        canvas.drawScaledLine(leftMargin + 270, yCursor, leftMargin + 270, yCursor + 15, paint)
        drawRightAlignedOffset(context.getString(R.string.price_with_VAT), baseX + 330, 10f)

        canvas.drawScaledLine(leftMargin + 340, yCursor, leftMargin + 340, yCursor + 15, paint)
        canvas.drawScaledString("R.%", baseX + 340, yCursor + 10, paint)

        canvas.drawScaledLine(leftMargin + 360, yCursor, leftMargin + 360, yCursor + 15, paint)
        drawRightAlignedOffset(context.getString(R.string.vat) + " %", baseX + 380, 10f)

        canvas.drawScaledLine(leftMargin + 390, yCursor, leftMargin + 390, yCursor + 15, paint)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)

        yCursor += spacing
        progress.update(yCursor)
        paint.isFakeBoldText = false
        billings.forEach { treatmentBilling ->
            val billing = treatmentBilling.billing
            yCursor += 7
            progress.update(yCursor)
            var identSpacing =  ""

            billing?.acIdent?.let { canvas.drawScaledString(it, baseX, yCursor + 10, paint) }
            billing?.acName?.let {
                val name = splitByLength(it, 26)
                name.forEach { line ->
                    canvas.drawScaledString(line, baseX + 70, yCursor + 10, paint)
                    // The cursor moves down between wrapped lines but not after the last one, so
                    // the row's own step below stays correct.
                    if (name.last() != line) {
                        yCursor += spacing
                        progress.update(yCursor)
                    }
                }

                val idents = treatmentBilling.serialNoByAnNo.map  { it.acIdent }.joinToString(", ")
                identSpacing = idents
                val identLength = splitByLength(idents, 26)
                identLength.forEach { line ->
                    canvas.drawScaledString(line, baseX + 70, yCursor + 20, paint)
                    if (identLength.last() != line) {
                        yCursor += 7
                        progress.update(yCursor)
                    }
                }
            }
            drawRightAlignedOffset(decimalFormat.format(billing?.anQty), baseX + 230, 10f)

            billing?.acUm?.let { canvas.drawScaledString(it, baseX + 240, yCursor + 10, paint) }
            billing?.anPrice?.let { drawRightAlignedOffset(decimalFormat.format(it), baseX + 330, 10f) }

            billing?.anRebate?.let { drawRightAlignedOffset(it.toString(), baseX + 350, 10f) }

            billing?.anVat?.let {
                val roundVat = roundDecimal(it, 2)
                drawRightAlignedOffset(decimalFormat.format(roundVat), baseX + 380, 10f)
            }
            billing?.anPrice?.let {
                // The line value is price times quantity, rounded half-up to cents. For example,
                // 12.345 × 2 = 24.69, printed as "24,69".
                val value = String.format(
                    decimalFormat.format(
                        it.multiply(billing.anQty).setScale(2, RoundingMode.HALF_UP).toDouble()
                    )
                )
                drawRightAlignedOffset(value, bottomY, 10f)
            }

            val json = billing?.toJson2()
            Log.d("Billing Item", json!!)

            // A row with an idents line needs the taller step. identSpacing stays empty when
            // acName is null or no serials are joined.
            yCursor += if (identSpacing.isEmpty()) 7 else 14
            progress.update(yCursor)
        }
        yCursor += spacing
        progress.update(yCursor)
    }

}
