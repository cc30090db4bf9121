package app.pdf

import dispatchers.DispatcherProvider
import app.pdf.layout.BookmarkLists
import app.pdf.layout.ElrivioLists
import kotlinx.coroutines.runBlocking
import org.joda.time.format.DateTimeFormat
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawLine
import si.ralsaren.vet.drawRect
import si.ralsaren.vet.drawString

abstract class AnimalVaccinationSection : BasePdfReport() {
    private val cellLabels: ElrivioLists = ElrivioLists(context)
    private val codeLabels: BookmarkLists = BookmarkLists(context)
    private val Item: MutableMap<Any?, Any?> = LinkedHashMap()
    private var retained: Boolean = false

    /** Looks up an elrivio by its id, then tries the previous numbered id (e.g. 004 → 003) as a fallback. */
    private fun findElrivio(id: String): TreatmentAnimalElrivioRoom? {
        val dao = AppDatabase.database().treatmentAnimalElrivioDao()
        val room = dao.findById(id)
        // There is only one fallback step. If the previous id is also missing, the result is null
        // and no older id is tried.
        if (room == null) {
            val previousId = previousNumberedId(id)?.takeIf { it != id }
            if (previousId != null) {
                return dao.findById(previousId)
            }
            return null
        }
        return room
    }

    /** Draws the company's print text, one line every 7 points. */
    private fun drawCompanyText() {
        val company = vetDetails!!
        val text = company.acCompanyPrtTextA
        paint!!.textSize = 6f
        // Only trailing empty lines are dropped. Empty lines in the middle still take up a 7-point
        // step.
        val lines = text!!.split("\n".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var offset = 0
        for (line in lines) {
            // Lines start at the current yCursor, which is not advanced, so the caller handles the
            // block's height.
            drawString(canvas!!, line, 430f, yCursor + offset, paint!!)
            offset += 7
        }
    }

    /** Returns the id with its trailing number decremented, or null if it has no positive trailing number. */
    private fun previousNumberedId(id: String): String? {
        if (id.isBlank()) return null
        // "(.*?)(\d+)$" matches a trailing number and captures the prefix and digits separately
        val match = Regex("^(.*?)(\\d+)$").find(id.trim()) ?: return null

        val prefix = match.groupValues[1]
        val digits = match.groupValues[2]
        // Runs of digits too long for a Long give null here, so such ids get no fallback.
        val number = digits.toLongOrNull() ?: return null
        if (number <= 0L) return null
        // Decrement the number, keeping its original zero-padding (003 → 002)
        return prefix + (number - 1L).toString().padStart(digits.length, '0')
    }

    /** Draws the heat control grid with its fixed labels and, when the treatment has a date, the due dates. */
    private fun drawHeatControlGrid(startX: Float, top: Float, endX: Float): Unit {
        // The grid has five 20-point rows. Each label is drawn at the top of its row.
        val bottom = top + 100
        paint!!.textSize = 6f

        drawLine(canvas!!, startX, top, endX, top, paint!!)
        drawLine(canvas!!, startX, top, startX, bottom, paint!!)
        drawLine(canvas!!, endX, top, endX, bottom, paint!!)
        drawLine(canvas!!, startX, bottom, endX, bottom, paint!!)

        paint!!.isFakeBoldText = true
        val textX = startX + 2
        val textY = top + 6
        drawString(canvas!!, context.getString(R.string.pdf_fast_heat_control_21_days), textX, textY, paint!!)

        val row2Y = top + 20
        drawLine(canvas!!, startX, row2Y, endX, row2Y, paint!!)
        drawString(canvas!!, context.getString(R.string.pdf_fast_heat_control_42_days), textX, 20 + textY, paint!!)

        val row3Y = top + 40
        drawLine(canvas!!, startX, row3Y, endX, row3Y, paint!!)
        drawString(canvas!!, context.getString(R.string.pdf_pregnancy_control_30_days), textX, 40 + textY, paint!!)

        val row6Y = top + 60
        drawLine(canvas!!, startX, row6Y, endX, row6Y, paint!!)
        drawString(canvas!!, context.getString(R.string.pdf_foreseen_drying), textX, 60 + textY, paint!!)

        val row7Y = top + 80
        drawLine(canvas!!, startX, row7Y, endX, row7Y, paint!!)
        drawString(canvas!!, context.getString(R.string.pdf_foreseen_calving_290_days), textX, textY + 80, paint!!)

        val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        paint!!.textSize = 7f
        // Each date is drawn 4 points above the lower line of a row, so it sits in the row with
        // the matching label. The 230-day date falls in the drying row. Without a date, only the
        // labels are drawn.
        treatment?.treatmentHeadRoom?.adDate?.let { adDate ->
            drawString(canvas!!, adDate.plusDays(21).toString(formatter), textX, row2Y - 4, paint!!)
            drawString(canvas!!, adDate.plusDays(42).toString(formatter), textX, row3Y - 4, paint!!)
            drawString(canvas!!, adDate.plusDays(30).toString(formatter), textX, row6Y - 4, paint!!)
            drawString(canvas!!, adDate.plusDays(230).toString(formatter), textX, row7Y - 4, paint!!)
            drawString(canvas!!, adDate.plusDays(290).toString(formatter), textX, bottom - 4, paint!!)
        }
    }

    /** True if any animal state has meat, milk, organs, eggs or honey waiting days. */
    private fun hasWaitingDays(): Boolean {
        var hasWaiting = false
        for (wrapper in treatments) {
            for (animal in wrapper.animals) {
                for (state in animal.animalState) {
                    // Null and zero both count as having no waiting days.
                    if ((state.anWaitingMeatDays != null && state.anWaitingMeatDays!! > 0) ||
                        (state.anWaitingMilkDays != null && state.anWaitingMilkDays!! > 0) ||
                        (state.anWaitingOrgansDays != null && state.anWaitingOrgansDays!! > 0) ||
                        (state.anWaitingEggsDays != null && state.anWaitingEggsDays!! > 0) ||
                        (state.anWaitingHoneyDays != null && state.anWaitingHoneyDays!! > 0)
                    ) {
                        hasWaiting = true
                    }
                }
            }
        }
        return hasWaiting
    }

    /** Draws the elrivio table; items of type "S" and packages are left out. */
    private fun drawElrivioTable(billings: List<TreatmentBillingWrapper>, newPage: Boolean): Unit {
        // When retained is set, nothing is drawn and yCursor stays unchanged.
        if (retained) return

        paint!!.color = grayColor
        drawRect(canvas!!, left, yCursor, rightEdge, yCursor + 15, paint!!)
        // This is opaque black as an ARGB int (0xFF000000).
        paint!!.color = -0x1000000
        paint!!.isFakeBoldText = true
        drawLine(canvas!!, left, yCursor, rightEdge, yCursor, paint!!)
        drawString(canvas!!, context.getString(R.string.treatment_insem), baseX, yCursor + 10, paint!!)
        paint!!.isFakeBoldText = false
        yCursor += 15
        progress.update(yCursor)
        paint!!.color = grayColor

        drawRect(canvas!!, left, yCursor, rightEdge, yCursor + 15, paint!!)
        paint!!.color = -0x1000000
        paint!!.isFakeBoldText = true
        drawLine(canvas!!, left, yCursor, rightEdge, yCursor, paint!!)
        drawLine(canvas!!, left, yCursor + 15, rightEdge, yCursor + 15, paint!!)
        // The column x offsets 70, 390 and 440 are used by both the header dividers and the row
        // text, so change them together.
        drawLine(canvas!!, left + 70, yCursor, left + 70, yCursor + 15, paint!!)
        drawString(canvas!!, context.getString(R.string.ident), baseX, yCursor + 10, paint!!)
        drawString(canvas!!, context.getString(R.string.ident_name), baseX + 70, yCursor + 10, paint!!)
        drawLine(canvas!!, left + 390, yCursor, left + 390, yCursor + 15, paint!!)
        drawString(canvas!!, context.getString(R.string.quantity), baseX + 390, yCursor + 10, paint!!)
        drawLine(canvas!!, left + 440, yCursor, left + 440, yCursor + 15, paint!!)
        drawString(canvas!!, context.getString(R.string.um), baseX + 440, yCursor + 10, paint!!)
        yCursor += padding
        progress.update(yCursor)
        paint!!.isFakeBoldText = false

        for (wrapper in billings) {
            val billing = wrapper.billing
            var itemType: String? = null
            // This blocks the drawing thread for one database lookup per billing.
            runBlocking(DispatcherProvider.io()) {
                itemType = wrapper.billing?.acIdent?.let {
                    AppDatabase.database().itemDao().getItemType(it)
                }
            }
            // A row is skipped when the item type is unknown or "S". It is also skipped when
            // isPackage is null or true, because only an explicit false passes.
            if (itemType != null && itemType != "S" && wrapper.billing?.isPackage == false) {
                // Spacing is added before each row is drawn, so the first row sits one spacing
                // below the header.
                yCursor += spacing
                progress.update(yCursor)
                // Missing fields leave their cell blank, and the row keeps its height.
                billing?.acIdent?.let {
                    drawString(canvas!!, it, baseX, yCursor + 10, paint!!)
                }
                billing?.acName?.let {
                    drawString(canvas!!, it, baseX + 70, yCursor + 10, paint!!)
                }
                billing?.anQty?.let {
                    drawString(canvas!!, decimalFormat.format(it), baseX + 390, yCursor + 10, paint!!)
                }
                billing?.acUm?.let {
                    drawString(canvas!!, it, baseX + 440, yCursor + 10, paint!!)
                }
            }
        }
        yCursor += spacing
        progress.update(yCursor)
        yCursor += padding
        progress.update(yCursor)
    }
}
