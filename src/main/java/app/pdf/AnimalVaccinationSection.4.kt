package app.pdf

import android.graphics.Color
import android.graphics.Paint
import dispatchers.DispatcherProvider
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.signature.SignatureBitmapUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

abstract class AnimalVaccinationSection : BasePdfGenerator() {
    private val codeLabels = BookmarkLists(context)
    // Bull breed codes remembered per elrivio key.
    private val breedLabels = mutableMapOf<String, String>()

    /**
     * Elrivio certificate page with dedicated breeder, animal, parent, and bull blocks.
     */
    private fun drawAnimalAndTreatmentCertificate(
        treatmentAnimal: TreatmentAnimalWrapper,
        elrivio: TreatmentAnimalElrivioRoom,
        unityType: DataFormType,
        elrivioRedni: String,
    ) {
        // A fresh Paint resets bold, size and scale left over from earlier pages.
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1f
        // yCursor is shared state, so this offset accumulates on every call.
        yCursor += 20

        drawCompanyText()
        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize
        // Pig certificates omit the vet's elrivio prefix. Other species print the prefix, or
        // nothing when vetDetails is null.
        var elrivioText = if (unityType != si.ralsaren.vet.animals.model.enums.DataFormType.PIG){
            context.getString(R.string.pdf_elrivio_certificate_custom) + " "+ (vetDetails?.acInsemPrefix ?: "") + elrivioRedni
        } else{
            context.getString(R.string.pdf_elrivio_certificate_custom) + " " + elrivioRedni
        }
        drawScaledString(canvas!!, elrivioText, baseX, yCursor.toFloat() + 10, paint!!)
        paint!!.isFakeBoldText = false

        paint!!.textSize = 9f
        buyerSubject?.acPIN?.let{
            if (it.isNotEmpty()){
                // The PIN goes in the footer area at bottomY, and only when it is non-empty.
                drawRightAlignedOffset(context.getString(R.string.oib_number)+ buyerSubject?.acPIN, bottomY, 25f)
            }
        }
        // Every block below is positioned from startY through the local y. These offsets never
        // move yCursor.
        val startY = yCursor
        var y = startY + 50
        // Breeder block.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        buyerSubject?.acSubjectWithAdressInOneLine?.let{
            drawScaledString(canvas!!, it, baseX, y.toFloat(), paint!!)
        }
        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawRightAligned(it, bottomRightX, y.toFloat())
        }
        paint!!.isFakeBoldText = false
        // Leaves a gap between 440 and 485 so the name and GMID underlines stay separate.
        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 440f, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 485f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)
        paint!!.textSize = smallTextSize

        drawScaledString(canvas!!,context.getString(R.string.pdf_name_surname_breeder_address),  baseX, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!,context.getString(R.string.GMID), 485f, y.toFloat() + 9, paint!!)
        positionTracker.update(yCursor)

        y += 35

        // Animal identity block.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        treatmentAnimal.treatmentAnimalRoom?.acAnimalID?.let {
            drawScaledString(canvas!!, it, baseX, y.toFloat(), paint!!) // ID x
        }

        treatmentAnimal.treatmentAnimalRoom?.acName?.let {
            drawScaledString(canvas!!, it, 190f, y.toFloat(), paint!!) // Animal Name x
        }

        paint!!.textSize = 7f
        treatmentAnimal.animalWithTypeBreedCategory?.breed?.let {
             drawScaledString(canvas!!,it, 280f, y.toFloat(), paint!!) // Animal Breed x
        }

        paint!!.isFakeBoldText = false
        // Each underline stops 5 units before the next column starts, leaving visible gaps between
        // fields.
        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 190f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 190f, y.toFloat() + 2, 280f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 280f, y.toFloat() + 2, 460f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 460f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, context.getString(R.string.animal_id), baseX, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.animal_name), 190f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.animal_breed), 280f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.birth_date), 460f, y.toFloat() + 9, paint!!)

        y += 35

        // The father row uses different column breaks (130, 240, 370, 440) from the animal row
        // above.
        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 130f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 130f, y.toFloat() + 2, 240f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 240f, y.toFloat() + 2, 370f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 370f, y.toFloat() + 2, 440f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 440f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)

        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, context.getString(R.string.pdf_father_hb_number), baseX, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_father_id), 130f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_father_name), 240f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_species), 370f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_father_breed), 440f, y.toFloat() + 9, paint!!)

        // Look up the stored animal for its birth date and father details.
        val foundTreatmentAnimal = runBlocking(Dispatchers.IO) { findAnimal(treatmentAnimal.treatmentAnimalRoom?.acAnimalID) }
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // Keeps only the first ten characters of the date's string form. It is empty when no
        // stored animal or no birth date is found.
        val birthDate = foundTreatmentAnimal?.adBirthDate?.toString()?.take(10) ?: ""
        // This uses startY + 85 instead of y because the birth date belongs on the animal identity
        // row (startY + 50 + 35), which was drawn before this lookup.
        drawScaledString(canvas!!, birthDate, 460f, (startY + 85).toFloat(), paint!!)
        foundTreatmentAnimal?.acFatherRepNum?.let {
           drawScaledString(canvas!!, it, baseX, y.toFloat(), paint!!)
        }
        foundTreatmentAnimal?.acFatherID?.let {
           drawScaledString(canvas!!, it, 130f, y.toFloat(), paint!!)
        }
        foundTreatmentAnimal?.acFatherName?.let {
           drawScaledString(canvas!!, it, 240f, y.toFloat(), paint!!)
        }

        treatmentAnimal.animalWithTypeBreedCategory?.type?.let {
            drawScaledString(canvas!!,it , 370f, y.toFloat(), paint!!)
        }
        paint!!.textSize = 7f;
        foundTreatmentAnimal?.acFatherBreed?.let {
            drawScaledString(canvas!!, it , 440f, y.toFloat(), paint!!)
        }

       y += 40

        paint!!.isFakeBoldText = true


        paint!!.textSize = 10f
        drawScaledString(canvas!!, context.getString(R.string.pdf_elrivio_section), baseX, y.toFloat(), paint!!)

        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 160f, y.toFloat() + 2, paint!!)

        y += 30

        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true

        drawScaledString(canvas!!, DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate), baseX, y.toFloat(), paint!!)
        // The sequence column always shows 1.
        drawScaledString(canvas!!, "1" , 200f, y.toFloat(), paint!!)

        paint!!.isFakeBoldText = false

        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 200f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 200f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, context.getString(R.string.elrivio_date), baseX, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_elrivio_seq_number), 200f, y.toFloat() + 9, paint!!)

        y += 35

        // Bull block pulls details from the elrivio record when the caller only carries the key.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // This blocks the drawing thread until the lookup finishes. A null result leaves each bull
        // field to the values carried by the passed elrivio.
        val foundIns = runBlocking(Dispatchers.IO) { findElrivioRoomStatic(elrivio.acKey) }
        val bullName = elrivio.acInsemBullName ?: foundIns?.acInsemBullName
        // Blank values and the literal text "null" are skipped. Unlike the ID fields, "0" is still
        // printed as a name.
        bullName?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }?.let {
            drawScaledString(canvas!!, it, baseX, y.toFloat(), paint!!)
        }

        val bullhbId = (elrivio.acInsemBullID ?: foundIns?.acInsemBullID)
            ?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
        bullhbId?.let {
            drawScaledString(canvas!!, it , 165f, y.toFloat(), paint!!)
        }

        // Trims the value and treats blank, "null" (any case) and "0" as absent, so " 0 " gives
        // null.
        fun normalizeId(value: String?): String? {
            val normalized = value?.trim()
            if (normalized.isNullOrBlank() ||
                normalized.equals("null", ignoreCase = true) ||
                normalized == "0") {
                return null
            }
            return normalized
        }

        val bullIdentId = normalizeId(elrivio.acInsemRepNum ?: foundIns?.acInsemRepNum)

        bullIdentId?.let {
            drawScaledString(canvas!!, it, 240f, y.toFloat(), paint!!)
        }

        // Species should never stay empty on this certificate block.
        val animalType = treatmentAnimal.animalWithTypeBreedCategory?.type
        // A fixed default species is printed when the animal type is missing, blank or "null".
        val resolvedSpecies = animalType?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
            ?: "Govedo"
        drawScaledString(canvas!!, resolvedSpecies, 370f, y.toFloat(), paint!!)

        // Remember the bull breed code per elrivio key.
        val elrivioKey = elrivio.acKey?.trim() ?: ""
        val bullBreedCode = elrivio.acInsemBullBreed?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        // An empty key or a missing code is never cached. The map lives as long as this generator,
        // so a later page for the same key that lacks a breed code reuses this one.
        if (elrivioKey.isNotEmpty() && bullBreedCode != null) {
            breedLabels[elrivioKey] = bullBreedCode
        }

        // Breed code fallbacks: remembered code, stored record, then lookup by the bull's herd-book number.
        val screeningBreedFallback = runBlocking(Dispatchers.IO) {
            screeningBreedLabelFromSubjectViewModel(bullhbId)
        }
        // Order matters: the code read from this record wins, then a code remembered under the
        // same key from an earlier page, then the stored record, then the herd-book lookup. The
        // lookup above always runs, even when an earlier source supplies the code.
        val effectiveBullBreedCode = bullBreedCode
            ?: breedLabels[elrivioKey]
            ?: foundIns?.acInsemBullBreed?.trim()?.takeIf {
                it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0"
            }
            ?: screeningBreedFallback
        val bullBreedLabel = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, effectiveBullBreedCode)
        // Nothing is drawn when no breed code resolves to a label.
        if (bullBreedLabel.isNotBlank()) {
            drawScaledString(canvas!!, bullBreedLabel, 440f, y.toFloat(), paint!!)
        }

        paint!!.isFakeBoldText = false

        drawScaledLine(canvas!!, baseX, y.toFloat() + 2, 165f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 165f, y.toFloat() + 2, 240f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 240f, y.toFloat() + 2, 370f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 370f, y.toFloat() + 2, 440f - 5, y.toFloat() + 2, paint!!)
        drawScaledLine(canvas!!, 440f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, context.getString(R.string.bull_name), baseX, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_bull_hb_number), 165f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.identification_number), 240f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_species), 370f, y.toFloat() + 9, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_bull_breed_label), 440f, y.toFloat() + 9, paint!!)

        y += 50

        // Inseminator name looked up in the stored vet list, by user ID first, then by vet ID.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        val fullInsemRow = runBlocking(DispatcherProvider.io()) { loadCertificateData(elrivio.acKey) }

        // The inseminator user ID is taken from the full certificate row first, then from the
        // passed elrivio, then from the stored record.
        val elrivioInseminatorID = fullInsemRow?.anUserInsemInseminatorID
            ?: elrivio.anUserInsemInseminatorID
            ?: foundIns?.anUserInsemInseminatorID

        var inseminator = ""

        if (elrivioInseminatorID != null)
        {
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            val json = loadVetList()
            if (json != null) {
                // Gson throws on malformed JSON, and a missing list leaves the inseminator empty.
                // In the worst case the list is parsed twice, once per lookup.
                val list: ArrayList<VetDetailsRoom> = gson.fromJson(json, listType)
                val matchingVet = list.find { it.anUserId == elrivioInseminatorID }
                inseminator = matchingVet?.acWorker ?: ""
            }
        }

        // If we couldn't find by user ID, try finding by vet ID
        if (inseminator.isBlank()) {
            val inseminatorID = elrivio.anInsemInseminatorID ?: foundIns?.anInsemInseminatorID
            if (inseminatorID != null && inseminatorID != 0) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val json = loadVetList()
                if (json != null) {
                    val list: ArrayList<VetDetailsRoom> = gson.fromJson(json, listType)
                    val matchingVet = list.find { it.anVetID == inseminatorID }
                    inseminator = matchingVet?.acWorker ?: ""
                }
            }
        }


        // This is drawn even when empty, so the underline and caption still appear with a blank
        // name.
        drawScaledString(canvas!!, inseminator, 420f, y.toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize

        drawScaledLine(canvas!!, 420f, y.toFloat() + 2, bottomRightX, y.toFloat() + 2, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.inseminator), 420f, y.toFloat() + 9, paint!!)

        // Vet signature, drawn only when one is stored.
        vetDetails?.acSignature?.let { signatureObj ->
            val scaledBitmap = SignatureBitmapUtils.scaleBitmap(SignatureBitmapUtils.decodeSignature(signatureObj, true), 50, 0)
            // The inseminator row sits at startY + 275 (50 + 35 + 35 + 40 + 30 + 35 + 50), so the
            // signature is anchored 25 units above it.
            drawScaledBitmap(canvas!!, scaledBitmap!!, 440f, (startY + 250).toFloat(), paint!!)
        }
    }
}
