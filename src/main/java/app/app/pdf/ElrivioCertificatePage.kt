package app.pdf

import android.graphics.Color
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.joda.time.format.DateTimeFormat
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString

abstract class ElrivioCertificatePage : PdfDocumentBase() {
    private var hasDataLoaded: Boolean = false


    /**
     * Draws the elrivio heat control dates.
     */
    private fun drawHeatControlDates(X: Float, Y: Float, X2: Float) {
        // The box is 100 units high and holds five rows of 20. Labels sit 6 below each row's top
        // line, and dates sit 4 above its bottom line.
        val yOffset = Y + 100
        paint!!.textSize = 6F
        drawScaledLine(canvas!!, X, Y, X2, Y, paint!!)
        drawScaledLine(canvas!!, X, Y, X, yOffset, paint!!)
        drawScaledLine(canvas!!, X2, Y, X2, yOffset, paint!!)
        drawScaledLine(canvas!!, X, yOffset, X2, yOffset, paint!!)
        paint!!.isFakeBoldText = true
        // Only for "hr" the text shrinks to 4F. That size stays in effect for the later labels,
        // while other languages keep 6F; both branches draw the same text and divider.
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") == "hr") {
            paint!!.setTextSize(4F)
            drawScaledString(canvas!!, context.getString(R.string.pdf_fast_heat_control_21_days), X + 2, Y + 6, paint!!)
            drawScaledLine(canvas!!, X, Y + 20, X2, Y + 20, paint!!)
        } else {
            drawScaledString(canvas!!, context.getString(R.string.pdf_fast_heat_control_21_days), X + 2, Y + 6, paint!!)
            drawScaledLine(canvas!!, X, Y + 20, X2, Y + 20, paint!!)
        }
        drawScaledString(canvas!!, context.getString(R.string.pdf_fast_heat_control_42_days), X + 2, Y + 6 + 20, paint!!)
        drawScaledLine(canvas!!, X, Y + 40, X2, Y + 40, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_pregnancy_control_30_days), X + 2, Y + 6 + 20F * 2, paint!!)
        drawScaledLine(canvas!!, X, Y + 60, X2, Y + 60, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_foreseen_drying), X + 2, Y + 6 + 20F * 3, paint!!)
        drawScaledLine(canvas!!, X, Y + 80, X2, Y + 80, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_foreseen_calving_290_days), X + 2, Y + 6 + 20F * 4, paint!!)
        val dtfOut = DateTimeFormat.forPattern("dd.MM.yyyy")
        paint!!.textSize = 7F
        // The box and labels are drawn even without a head or adDate; only the dates depend on
        // them. They are adDate plus 21, 42, 30/35, 230 and 290 days.
        treatment?.treatmentHeadRoom?.let { head ->
            head.adDate?.let { ad_date ->
                drawScaledString(
                    canvas!!,
                    ad_date.plusDays(21).toString(dtfOut),
                    X + 2,
                    Y + 20 - 4,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    ad_date.plusDays(42).toString(dtfOut),
                    X + 2,
                    Y + 40 - 4,
                    paint!!
                )
                // Two dates share this cell, so the text shrinks here; the next line restores 7F
                // for the remaining dates.
                paint!!.textSize = 5.5F
                drawScaledString(
                    canvas!!,
                    "${ad_date.plusDays(30).toString(dtfOut)} / ${ad_date.plusDays(35).toString(dtfOut)}",
                    X + 2,
                    Y + 60 - 4,
                    paint!!
                )
                paint!!.textSize = 7F
                drawScaledString(
                    canvas!!,
                    ad_date.plusDays(230).toString(dtfOut),
                    X + 2,
                    Y + 80 - 4,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    ad_date.plusDays(290).toString(dtfOut),
                    X + 2,
                    yOffset - 4,
                    paint!!
                )
            }
        }
    }

    /**
     * Checks whether any animal of the treatment has a waiting period.
     */
    private fun hasWaitingPeriod(): Boolean {
        for (aw in treatment.animals) {
            // Every animal must be a TreatmentAnimalWrapper, or the cast throws.
            for (asr in (aw as TreatmentAnimalWrapper).animalState) {
                // Missing waiting days count as 0. The check returns true on the first state with
                // any positive period.
                if ((asr.anWaitingMeatDays ?: 0) > 0
                    || (asr.anWaitingMilkDays ?: 0) > 0
                    || (asr.anWaitingOrgansDays ?: 0) > 0
                    || (asr.anWaitingEggsDays ?: 0) > 0
                    || (asr.anWaitingHoneyDays ?: 0) > 0) return true
            }
        }
        return false
    }

    /**
     * Draws the elrivio header and table body
     */
    private fun drawElrivioTable(allow_medicaments_on_IC: List<TreatmentBillingWrapper>, drawIc: Boolean) {
        if (hasDataLoaded) {
            return
        }
        // HEADER
        paint!!.color = grayColor
        drawScaledRect(canvas!!, leftMargin, yCursor, baseX, yCursor + 15, paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        drawScaledLine(canvas!!, leftMargin, yCursor, baseX, yCursor, paint!!)

        val titleInsem = context.getString(R.string.treatment_insem)
        drawScaledString(canvas!!, titleInsem, lineEndX, yCursor + 10, paint!!)
        paint!!.isFakeBoldText = false
        yCursor += 15
        cursorTracker.update(yCursor)

        // CONTENT
        paint!!.color = grayColor
        drawScaledRect(canvas!!, leftMargin, yCursor, baseX, yCursor + 15, paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        drawScaledLine(canvas!!, leftMargin, yCursor, baseX, yCursor, paint!!)

        drawScaledLine(canvas!!, leftMargin, yCursor + 15, baseX, yCursor + 15, paint!!)
        // Column offsets 0, 70, 390 and 440 from the left are reused by the headers and every
        // billing row, so they must change together.
        drawScaledLine(canvas!!, leftMargin + 70, yCursor, leftMargin + 70, yCursor + 15, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.ident), lineEndX, yCursor + 10, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.ident_name), lineEndX + 70, yCursor + 10, paint!!)
        drawScaledLine(canvas!!, leftMargin + 390, yCursor, leftMargin + 390, yCursor + 15, paint!!)
        val txtQuantity = context.getString(R.string.quantity)
        drawScaledString(canvas!!, txtQuantity, lineEndX + 390, yCursor + 10, paint!!)
        drawScaledLine(canvas!!, leftMargin + 440, yCursor, leftMargin + 440, yCursor + 15, paint!!)
        val txtUm = context.getString(R.string.um)
        drawScaledString(canvas!!, txtUm, lineEndX + 440, yCursor + 10, paint!!)
        yCursor += padding
        cursorTracker.update(yCursor)

        paint!!.isFakeBoldText = false
        // Display elrivio
        for (iTB in allow_medicaments_on_IC) {
            val TAB = iTB.billing
            var inserted: String? = null
            // Blocks the calling thread until loadBillingRoom finishes, so each billing row is
            // drawn only after its result is known.
            runBlocking(DispatcherProvider.io()) {
                inserted = loadBillingRoom(iTB)
            }
            // A row is drawn only when the load result is non-null and not "S", and the billing is
            // not a package. A null billing is skipped too, because null is not equal to false.
            if (inserted != null && inserted != "S" && iTB.billing?.isPackage() == false) {
                // Each row advances the cursor before drawing, so the first row sits one spacing
                // below the header.
                yCursor += spacing
                cursorTracker.update(yCursor)
                TAB?.acIdent?.let { drawScaledString(canvas!!, it, lineEndX, yCursor + 10, paint!!) }
                TAB?.acName?.let { drawScaledString(canvas!!, it, lineEndX + 70, yCursor + 10, paint!!) }
                TAB?.anQty?.let {
                    drawScaledString(canvas!!, decimalFormat.format(it), lineEndX + 390, yCursor + 10, paint!!)
                }
                TAB?.acUm?.let { drawScaledString(canvas!!, it, lineEndX + 440, yCursor + 10, paint!!) }
            }
        }
        yCursor += spacing
        cursorTracker.update(yCursor)
        yCursor += padding
        cursorTracker.update(yCursor)
    }
}
