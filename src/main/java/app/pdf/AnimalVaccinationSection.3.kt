package app.pdf

import android.graphics.Color
import app.pdf.layout.DateUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString

abstract class AnimalVaccinationSection : BasePdfRenderer() {

    // Draws the vaccination table of an animal section: the header with its column labels,
    // then one row per vaccination.
    private fun drawVaccinations(wrapper: TreatmentAnimalWrapper) {

        if(wrapper.vaccination.isNotEmpty()){//make section visible only if vaccinations exist
            paint!!.color = grayColor
            // Gray fill goes first so the black lines and labels drawn afterwards stay visible on
            // top of it.
            canvas!!.drawScaledRect(leftMargin, yCursor, lineEndX, yCursor + 15, paint!!)
            
            paint!!.color = Color.BLACK

            canvas!!.drawScaledLine(leftMargin, yCursor, lineEndX, yCursor, paint!!) //top line
            canvas!!.drawScaledLine(leftMargin, yCursor+15, lineEndX, yCursor+15, paint!!) //header line
            canvas!!.drawScaledString(
                    context.getString(R.string.vaccine_type),
                    baseX,
                    yCursor + 10,
                    paint!!
            ) //Vaccine type label
            // The divider sits at the same 270 offset the rows use for dates, keeping both columns
            // aligned.
            canvas!!.drawScaledLine(leftMargin + 270, yCursor, leftMargin + 270, yCursor + 15, paint!!) //draw middle line
            canvas!!.drawScaledString(context.getString(R.string.next_vaccination_date), baseX + 270, yCursor + 10, paint!!) //Next vaccination date label
            // Moves the cursor past the 15-unit header before the first row is drawn.
            yCursor += spacing + spacing + padding
            progress.update(yCursor)

            // A null name or date leaves that cell blank, but the row still takes its height.
            wrapper.vaccination?.forEachIndexed { _, vaccination ->
                
                //draw vaccine name
                vaccination?.vaccinationTypeName?.let { canvas!!.drawScaledString(it, baseX, yCursor, paint!!) }

                //draw vaccine date
                vaccination?.adDate?.let {
                    canvas!!.drawScaledString(
                            DateUtils.formatDate(it),
                            baseX + 270,
                            yCursor,
                            paint!!
                    )
                }

                yCursor += padding
                progress.update(yCursor)
            }
        }

    }

}
