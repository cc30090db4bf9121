package app.pdf

import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

abstract class ElrivioCertificatePage : PdfDocumentBase() {

    // Draws the repeated elrivio block of a treatment animal's report
    private fun drawElrivioSection2(wrapper: TreatmentAnimalWrapper) {
        // An empty list draws nothing and leaves yCursor unchanged. Every field is read from the
        // first entry only.
        if (wrapper.elrivioRpt.isNotEmpty()) {
            val animalType = DataFormType.getDataFormTypeByValue(
                wrapper.elrivioRpt.first().anDataFormType
            )

            drawDashedLine()

            // Title row
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.title_activity_elrivio_repetition),
                baseX, yCursor + 8f, paint)
            // Reset bold here, because paint is shared and every later row would otherwise be
            // drawn bold.
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.updatePosition(yCursor)

            canvas!!.drawScaledString(context.getString(R.string.pdf_reinsemination_certificate_custom) + ":",
                baseX, yCursor + 8f, paint)
            // A number is zero-padded to six digits, so 42 becomes "000042". Zero and null both
            // give an empty string.
            val certificateNo = wrapper.elrivioRpt[0].anRptInsemCertNum?.let {
                if (it != 0) String.format("%06d", it) else ""
            } ?: ""

            // The cell is drawn only when the number is non-null. A zero still draws, as an empty
            // string.
            with(wrapper.elrivioRpt.first().anRptInsemCertNum) {
                this?.let {
                    canvas!!.drawScaledString(certificateNo, baseX + 90f, yCursor + 8f, paint)
                }
            }
            // Labels sit at baseX + 160 and values at baseX + 220. Only CATTLE gets the bull
            // labels; every other type gets the pig ones.
            if (animalType == DataFormType.CATTLE) {
                val prefs = PreferenceManager(DatalabVet.getLanguage())
                if (prefs.getStringPrefs("language") == "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name) + "/" +
                            context.getString(R.string.animal_breed),
                        baseX + 160f, yCursor + 8f, paint)
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name),
                        baseX + 160f, yCursor + 8f, paint)
                }
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_name) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            wrapper.elrivioRpt[0].acRptInsemBullName?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }

            canvas!!.drawScaledString(context.getString(R.string.semen_series) + ":",
                baseX + 300f, yCursor + 8f, paint)
            wrapper.elrivioRpt[0].acRptInsemSemSerNo?.let {
                canvas!!.drawScaledString(it, baseX + 360f, yCursor + 8f, paint)
            }

            yCursor += spacing
            progress.updatePosition(yCursor)

            val prefs = PreferenceManager(DatalabVet.getLanguage())
            // With language "hr", the inseminator code row is left out, and the bull/pig ID keeps
            // its column.
            if (prefs.getStringPrefs("language") != "hr")  { //language != hr
                canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no) + ":",
                    baseX, yCursor + 8f, paint)
                wrapper.elrivioRpt[0].anRptInsemInseminatorID?.let {
                    canvas!!.drawScaledString(it.toString(), baseX + 90f, yCursor + 8f, paint)
                }
            }
            if (animalType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_id) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_id) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            wrapper.elrivioRpt[0].acRptInsemRepNum?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }

            yCursor += spacing
            progress.updatePosition(yCursor)
            // This label appears only when the first certificate number is non-null. The check is
            // against PIG, not CATTLE, so any other type takes the prefix branch.
            wrapper.elrivioRpt[0].anRptInsemCertNumFirst?.let {
                if (animalType != DataFormType.PIG) {
                    val acInsemPrefix = vetDetails?.acInsemPrefix  ?: ""
                    canvas!!.drawScaledString(
                        context.getString(R.string.pdf_reinsemination_certificate_custom) + " " + acInsemPrefix,
                        baseX,
                        yCursor + 8f,
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(
                        context.getString(R.string.elrivio_number_first_custom) + " " + it,
                        baseX,
                        yCursor + 8f,
                        paint
                    )
                }

            }
            if (animalType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_acident) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_acident) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            wrapper.elrivioRpt[0].acRptInsemBullID?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }
            // The two advances leave one blank row after the block.
            yCursor += spacing
            progress.updatePosition(yCursor)
            yCursor += spacing
            progress.updatePosition(yCursor)
        }
    }
}
