package app.pdf

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.pdf.layout.DateUtils
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

abstract class ElrivioCertificatePage : PdfDocumentBase() {

    /**
     * Draws only when at least one elrivio exists, and reads only the first record. It
     * advances yCursor five times: the title, three rows, then one blank row.
     */
    private fun drawElrivioSection(g: TreatmentAnimalWrapper) {
        if (g.elrivio.isNotEmpty()) {
            val dataFormType = DataFormType.getDataFormTypeByValue(g.elrivio[0].anDataFormType)
            // runBlocking holds the drawing thread until the stored row is loaded. That row fills
            // in fields that are null on the in-memory record.
            val insemRoomForBull = runBlocking(Dispatchers.IO) { LoadElrivioRoom(g) }
            // Blank text, the literal "null" (any case) and "0" all count as no bull ID.
            val bullId = (g.elrivio[0].acInsemBullID ?: insemRoomForBull?.acInsemBullID)
                ?.trim()
                ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
            // FindBullBreed runs only when neither source has a usable breed. bullId may still be
            // null at that point.
            val insemBreedKey =
                (g.elrivio[0].acInsemBullBreed ?: insemRoomForBull?.acInsemBullBreed)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                    ?: runBlocking(Dispatchers.IO) { FindBullBreed(bullId) }
            val insemBreedDisplay = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, insemBreedKey)
            // A name joins the breed label, cut to 18 characters, for example "Max/" plus the
            // label. Unlike the ID and breed, a name of "0" is kept.
            val insemBullPickedDisplay =
                (g.elrivio[0].acInsemBullName ?: insemRoomForBull?.acInsemBullName)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
                    ?.let { name ->
                        if (insemBreedDisplay.isNotBlank()) "$name/${insemBreedDisplay.take(18)}" else name
                    }

            // Every row puts its text 8 units below yCursor. Columns sit at offsets 0, 80, 160,
            // 220, 300 and 360 from baseX.
            drawDashedLine()
            paint!!.isFakeBoldText = true
            drawScaledString(canvas!!, context.getString(R.string.elrivio), baseX, yCursor + 8f, paint)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            // progress.y follows yCursor after every row, so the two always agree once a row is
            // done.
            progress.y = yCursor

            drawScaledString(canvas!!, context.getString(R.string.elrivio_number) + ":", baseX, yCursor + 8f, paint)
            g.elrivio[0].anInsemCertNum?.let { certNum ->
                val certificateNumber = certNum.toInt()
                drawScaledString(canvas!!, "$certificateNumber", baseX + 80f,yCursor + 8f, paint)
            }

            if(dataFormType == DataFormType.CATTLE) {
                val lang = PreferenceManager(DatalabVet.language).getStringPrefs("language")
                // In "hr" the label names both bull and breed, matching the combined value drawn
                // at offset 220.
                if(lang == "hr") {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.bull_name) + "/" + context.getString(R.string.animal_breed),
                        baseX + 160f,
                        yCursor + 8f,
                        paint
                    )
                }
                else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.bull_name),
                        baseX + 160f,
                        yCursor + 8f,
                        paint
                    )
                }
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.pig_name) + ":", baseX + 160f, yCursor + 8f, paint)
            }
            // The value is drawn whichever label the form type chose.
            if (!insemBullPickedDisplay.isNullOrBlank()) {
                drawScaledString(canvas!!, insemBullPickedDisplay, baseX + 220f, yCursor + 8f, paint)
            }
            drawScaledString(canvas!!, context.getString(R.string.semen_series) + ":", baseX + 300f,yCursor + 8f, paint)
            g.elrivio[0].acInsemSemSerNo?.let { drawScaledString(canvas!!, it, baseX + 360f, yCursor + 8f, paint) }
            yCursor += spacing
            progress.y = yCursor

            if(dataFormType == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.elrivio_time_in_hours) + ":", baseX,yCursor + 8f, paint)
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.elrivio_pig_time_in_hours) + ":", baseX,yCursor + 8f, paint)
            }
            drawScaledString(canvas!!, "${g.elrivio[0].anInsemRutHours}", baseX + 80f, yCursor + 8f, paint)

            if(dataFormType == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.bull_id) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.pig_id) + ":", baseX + 160f,yCursor + 8f, paint)
            }

            (g.elrivio[0].acInsemRepNum ?: insemRoomForBull?.acInsemRepNum)
                ?.trim()
                ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                ?.let { drawScaledString(canvas!!, it, baseX + 220f, yCursor + 8f, paint) }
            val language = PreferenceManager(DatalabVet.language).getStringPrefs("language")
            if(language == "hr") {
                drawScaledString(canvas!!, context.getString(R.string.inseminator) + ":", baseX + 300f, yCursor + 8f, paint)
                // The inseminator's user ID comes first from the row loaded by acKey. It then
                // falls back to the in-memory record, then to the row loaded earlier.
                val insemVetRoom = runBlocking(DispatcherProvider.io()) {
                    loadElrivioByKey(g.elrivio[0].acKey)
                }
                val userInseminatorId =
                    insemVetRoom?.anUserInsemInseminatorID
                        ?: (g.elrivio[0].anUserInsemInseminatorID ?: insemRoomForBull?.anUserInsemInseminatorID)
                // Inseminator name comes from the cached vet list, first by user id, then by vet id
                var vetName = ""
                // Both lookups read the vet list cached as JSON in "offline_data". If nothing is
                // cached or nothing matches, vetName stays empty.
                if (userInseminatorId != null) {
                    val preferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    preferences.getString("vet_list_json", null)?.let { json ->
                        val vets: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                        vetName =
                            vets.firstOrNull { it.anUserId == userInseminatorId }?.acWorker?.toString()
                                ?: ""
                    }
                }
                // This second lookup matches on vet ID and runs only if the user ID found no name.
                // A vet ID of 0 counts as none.
                if (vetName.isBlank()) {
                    val vetIdForName = g.elrivio[0].anInsemInseminatorID ?: insemRoomForBull?.anInsemInseminatorID
                    if (vetIdForName != null && vetIdForName != 0) {
                        val preferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                        preferences.getString("vet_list_json", null)?.let { json ->
                            val vets: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                            vetName = vets.firstOrNull { it.anVetID == vetIdForName }?.acWorker?.toString() ?: ""
                        }
                    }
                }
                // The name is capped at 22 characters. Nothing is drawn when no lookup found one.
                if (vetName.isNotBlank()) {
                    drawScaledString(
                        canvas!!,
                        vetName.take(22),
                        baseX + 360f,
                        yCursor + 8f,
                        paint
                    )
                }
            }
            else {
                // Outside "hr" the raw inseminator ID is printed as a code, not resolved to a
                // name. Blank, "null" and "0" are left out.
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.inseminator_code_no) + ":",
                    baseX + 300f,
                    yCursor + 8f,
                    paint
                )
                (g.elrivio[0].anInsemInseminatorID ?: insemRoomForBull?.anInsemInseminatorID)?.let {
                    val inseminatorCode = it.toString().trim()
                    if (inseminatorCode.isNotBlank() &&
                        !inseminatorCode.equals("null", ignoreCase = true) &&
                        inseminatorCode != "0"
                    ) {
                        drawScaledString(
                            canvas!!,
                            inseminatorCode,
                            baseX + 360f,
                            yCursor + 8f,
                            paint
                        )
                    }
                }
            }
            yCursor += spacing
            progress.y = yCursor

            if(dataFormType == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.last_calving_date) + ":", baseX,yCursor + 8f, paint)
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.last_farrowing_date) + ":", baseX,yCursor + 8f, paint)
            }
            g.elrivio[0].adInsemCalvingDate?.let {
                drawScaledString(canvas!!, DateUtils.formatDate(it), baseX + 80f, yCursor + 8f, paint)
            }

            if(dataFormType == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.bull_acident) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.pig_acident) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            // This draws the record's own acInsemBullID, without the fallback and filtering used
            // for bullId above.
            g.elrivio[0].acInsemBullID?.let {  drawScaledString(canvas!!, it, baseX + 220f, yCursor + 8f, paint) }

            if(dataFormType == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.number_of_calves) + ":", baseX + 300f,yCursor + 8f, paint)
            }
            else {
                drawScaledString(canvas!!, context.getString(R.string.number_of_piglets) + ":", baseX + 300f,yCursor + 8f, paint)
            }
            drawScaledString(canvas!!, "${g.elrivio[0].anInsemCalvNum}", baseX + 360f, yCursor + 8f, paint)
            yCursor += spacing
            progress.y = yCursor

            // The second advance leaves an empty row after the section.
            yCursor += spacing
            progress.y = yCursor
        }
    }
}
