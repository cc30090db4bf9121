package app.pdf

import android.graphics.Color
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.roundDecimal

abstract class ElrivioPageGenerator : PdfPageGenerator() {

    private fun drawTotals(
        totalPrice: BigDecimal?,
        vatTotal: BigDecimal?,
        rebateTotal: BigDecimal?,
        totalPriceInvoice: BigDecimal?,
        insuranceTotal: BigDecimal?
    ) {
        // Horizontal line.
        yCursor += lineSpacing
        progress.update(yCursor)
        // The cursor has already advanced, so the rule is drawn one lineSpacing above it.
        canvas!!.drawScaledLine(leftMargin, (yCursor - lineSpacing).toFloat(), lineEndX, (yCursor - lineSpacing).toFloat(), paint!!)

        //paddings.
        paint!!.color = grayColor // change color for paddings.

        // With at least 60 units needed for the box, jumping 61 rather than 60 leaves the cursor
        // strictly past pageHeightLimit.
        if (yCursor + 60 >= pageHeightLimit) { // not enough room left: move the cursor past the limit.
            yCursor += 61
            progress.update(yCursor)
        }

        // Box top is captured after any jump, so the padding rectangle and the vertical separator
        // start at the same y.
        val firstX = yCursor + 0.5f

        // First padding rectangle.
        canvas!!.drawScaledRect(leftMargin + 360, firstX - lineSpacing, lineEndX, (yCursor - lineSpacing + 60).toFloat(), paint!!)

        //params to canvas.
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true // Bold for headers text.

        // Total.
        if (totalPrice != null) {
            canvas!!.drawScaledString(context.getString(R.string.total), baseX + 365, yCursor.toFloat(), paint!!)
            // Amounts are rounded to two decimals before formatting.
            drawText(decimalFormat.format(roundDecimal(totalPrice, 2)), bottomY)
            yCursor += lineSpacing
            progress.update(yCursor)
        }

        // Rebate total.
        if (rebateTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.rebate), baseX + 365, yCursor.toFloat(), paint!!)
            drawText(decimalFormat.format(roundDecimal(rebateTotal, 2)), bottomY)
            yCursor += lineSpacing
            progress.update(yCursor)
        }

        // Insurance total.
        if (insuranceTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.insurance), baseX + 365, yCursor.toFloat(), paint!!)
            drawText(decimalFormat.format(roundDecimal(insuranceTotal, 2)), bottomY)
            yCursor += lineSpacing
            progress.update(yCursor)
        }

        // VAT total.
        if (vatTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.vat), baseX + 365, yCursor.toFloat(), paint!!)
            drawText(decimalFormat.format(roundDecimal(vatTotal, 2)), bottomY)
            // VAT is the last row and advances by padding, not lineSpacing, which sets the gap
            // before the separator line.
            yCursor += padding
            progress.update(yCursor)
        }

        // The separator and invoice total are drawn only when an invoice total exists.
        if (totalPriceInvoice != null) {
            // Vertical separator of the box.
            canvas!!.drawScaledLine(
                leftMargin + 440, firstX - lineSpacing,
                leftMargin + 440, yCursor.toFloat(), paint!!
            )

            canvas!!.drawScaledLine(
                leftMargin + 360, yCursor.toFloat(), lineEndX,
                yCursor.toFloat(), paint!!
            ) // draw line above invoice total.

            // total price for invoice.
            yCursor += lineSpacing
            progress.update(yCursor)
            canvas!!.drawScaledString(
                context.getString(R.string.total_price_invoice) + " EUR", baseX + 365, yCursor.toFloat(),
                paint!!
            )
            drawText(decimalFormat.format(roundDecimal(totalPriceInvoice, 2)), bottomY)
        }
    }

}
