package app.pdf

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

/**
 * Draws the re-elrivio certificate page.
 */
abstract class ElrivioCertificatePage(
    protected val context: Context,
    sellerSubject: SetSubjRoom,
    buyerSubject: SetSubjRoom?,
    farmDetailExp: FarmDetailsExpRoom?,
    savedAnimals: List<TreatmentAnimalWrapper>?,
    treatment: TreatmentWrapper,
    chipErrors: Map<String, String>?,
    onlyPrintPage: Int?,
    vetDetails: VetDetailsRoom?,
    val currentAnimalsList: MutableList<AnimalRoom>
) : PdfDocumentBase(
    context,
    sellerSubject,
    buyerSubject,
    savedAnimals,
    treatment,
    chipErrors,
    onlyPrintPage,
    farmDetailExp,
    vetDetails,
) {
    private var stateFlag: Boolean = false
    private var extraFlag: Boolean = false
    private val fertilityFormatter = BookmarkLists(context)
    private val layout = ElrivioLists(context)
    private val valueMap: MutableMap<Any?, Any?> = LinkedHashMap()
    /**
     * Draws one animal's re-elrivio page. Three lookups run through runBlocking on
     * Dispatchers.IO, so the calling thread waits for each before drawing continues.
     */
    private fun drawElrivioPage(
        animal: TreatmentAnimalWrapper,
        rpt: TreatmentAnimalRptElrivioRoom
    ) {
        // A fresh Paint discards any size, bold or colour state left on the shared paint by
        // earlier drawing.
        paint = Paint().apply {
            color = Color.BLACK
            isLinearText = true
            isAntiAlias = true
            textScaleX = 1f
        }
        yCursor += 20;
        addSpacing()
        paint.isFakeBoldText = true
        paint.textSize = mediumTextSize
        // The key is added with a leading space only when it is non-blank. trim() then removes
        // stray edge whitespace from the combined title.
        val titleSuffix = treatment?.getNiceFormatedAcKey(vetDetails)?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        val title = "${context.getString(R.string.pdf_reinsemination_certificate_custom)}$titleSuffix".trim()
        drawScaledString(canvas, title, baseX.toFloat(), (yCursor + 10).toFloat(), paint)
        paint.isFakeBoldText = false;
        paint.textSize = 9f;
        // The PIN is placed relative to bottomY, not yCursor, so it stays near the page bottom
        // whatever the row layout.
        if (!buyerSubject?.acPIN.isNullOrEmpty()) drawRightAlignedOffset(
            context.getString(R.string.oib_number)  + buyerSubject?.acPIN,
            bottomY - 50f,
            25f
        )

        // Every row below sits at a fixed offset from startY, and yCursor is not advanced by them.
        // The pattern is value at row Y, underline 2 below, caption 9 below. For example, with
        // startY = 100 the owner text is at 150, its line at 152 and its captions at 159.
        val startY = yCursor
        val ownerY = startY + 50
        paint.textSize = 10f
        paint.isFakeBoldText = true
        buyerSubject?.acSubjectWithAdressInOneLine?.let { drawScaledString(canvas, it, baseX.toFloat(), ownerY.toFloat(), paint) }
        addHrPrefix(buyerSubject?.acGMID)?.let { drawRightAligned(it, lineEndX.toFloat(), ownerY.toFloat()) }
        paint.isFakeBoldText = false
        val ownerLineY = startY + 52f
        // The gap between 440 and 485 separates the owner underline from the GMID underline, whose
        // caption starts at 485.
        drawScaledLine(canvas, baseX.toFloat(), ownerLineY, 440f, ownerLineY, paint)
        drawScaledLine(canvas, 485f, ownerLineY, lineEndX.toFloat(), ownerLineY, paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, "Vlasnik/posjednik", baseX.toFloat(), startY + 59f, paint)
        drawScaledString(canvas, context.getString(R.string.GMID), 485f, (startY + 59f), paint)
        // yCursor still equals startY here, because the rows use startY offsets rather than moving
        // the cursor.
        progress.update(yCursor)
        // treatment animal row + labels
        val animalRowY = startY + 85
        paint.textSize = 10f
        paint.isFakeBoldText = true
        val row1X = baseX
        // A null result means no stored animal was found. Every field read from animalDb below is
        // then skipped.
        val animalDb = runBlocking(Dispatchers.IO) {
            findAnimal(animal.treatmentAnimalRoom?.acAnimalID)
        } as AnimalRoom?
        animal.treatmentAnimalRoom?.acAnimalID?.let { drawScaledString(canvas, it, row1X.toFloat(), animalRowY.toFloat(), paint) }
        // The name on the treatment record wins unless it is null or blank; otherwise the stored
        // animal's name is used.
        val cowName = animal.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() }
            ?: animalDb?.acName
        cowName?.let { drawScaledString(canvas, it, 190f, animalRowY.toFloat(), paint) }
        // Breed text drops to 7pt to fit its narrower column. Bold is still on, so size is
        // restored at 109.
        paint.textSize = 7f
        animal.animalWithTypeBreedCategory?.breed?.let { drawScaledString(canvas, it, 280f, animalRowY.toFloat(), paint) }
        paint.textSize = 10f;
        paint.isFakeBoldText = true;paint.setColor(Color.BLACK)
        // An empty formatted date is not drawn, leaving only the caption.
        val birthDate = DateUtils.formatDate(animalDb?.adBirthDate)
        if (birthDate.isNotEmpty()) drawScaledString(canvas, birthDate, 460f, animalRowY.toFloat(), paint)
        paint.isFakeBoldText = false
        // Each underline stops 5 units before the next column's start, leaving a visible gap
        // between cells.
        drawScaledLine(canvas, row1X.toFloat(), (startY + 87).toFloat(), (190f - 5f), (startY + 87).toFloat(), paint)
        drawScaledLine(canvas, 190f, (startY + 87).toFloat(), (280f - 5f), (startY + 87).toFloat(), paint)
        drawScaledLine(canvas, 280f, (startY + 87).toFloat(), (460f - 5f), (startY + 87).toFloat(), paint)
        drawScaledLine(canvas, 460f, (startY + 87).toFloat(), lineEndX.toFloat(), (startY + 87).toFloat(), paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, "ID plotkinje", row1X.toFloat(), (startY + 94).toFloat(), paint)
        drawScaledString(canvas, "Ime plotkinje", 190f, (startY + 94).toFloat(), paint)
        drawScaledString(canvas, "Pasmina plotkinje", 280f, (startY + 94).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.birth_date), 460f, (startY + 94).toFloat(), paint)
        // sire row + labels
        val sireRowY = startY + 120
        val sireX0 = baseX.toFloat()
        drawScaledLine(canvas, sireX0, (startY + 122).toFloat(), (130f - 5f), (startY + 122).toFloat(), paint)
        drawScaledLine(canvas, 130f, (startY + 122).toFloat(), (240f - 5f), (startY + 122).toFloat(), paint)
        drawScaledLine(canvas, 240f, (startY + 122).toFloat(), (370f - 5f), (startY + 122).toFloat(), paint)
        drawScaledLine(canvas, 370f, (startY + 122).toFloat(), (440f - 5f), (startY + 122).toFloat(), paint)
        drawScaledLine(canvas, 440f, (startY + 122).toFloat(), lineEndX.toFloat(), (startY + 122).toFloat(), paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, context.getString(R.string.pdf_father_hb_number), sireX0, (startY + 129).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_id), 130f, (startY + 129).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_name), 240f, (startY + 129).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_species), 370f, (startY + 129).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_breed), 440f, (startY + 129).toFloat(), paint)
        paint.textSize = 10f;
        paint.isFakeBoldText = true
        animalDb?.acFatherRepNum?.let { drawScaledString(canvas, it, sireX0, sireRowY.toFloat(), paint) }
        animalDb?.acFatherID?.let { drawScaledString(canvas, it, 130f, sireRowY.toFloat(), paint) }
        animalDb?.acFatherName?.let { drawScaledString(canvas, it, 240f, sireRowY.toFloat(), paint) }
        // The species cell shows the inseminated animal's type, not a value stored for the sire.
        animal.animalWithTypeBreedCategory?.type?.let { drawScaledString(canvas, it, 370f, sireRowY.toFloat(), paint) }
        paint.textSize = 7f
        animalDb?.acFatherBreed?.let { drawScaledString(canvas, it, 440f, sireRowY.toFloat(), paint) }
        // OPLODNJA header
        val elrivioBoxY = startY + 160
        paint.isFakeBoldText = true
        paint.textSize = 10f
        drawScaledString(canvas, "OPLODNJA:", baseX.toFloat(), elrivioBoxY.toFloat(), paint)
        drawScaledLine(canvas, baseX.toFloat(), (startY + 162).toFloat(), 160f, (startY + 162).toFloat(), paint)
        // Elrivio row
        val oplodnjaRowY = startY + 190
        paint.textSize = 10f;
        paint.isFakeBoldText = true
        val x0 = baseX.toFloat()
        // Unlike the birth date, this date is drawn even when the formatted text is empty.
        drawScaledString(canvas, DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate), x0, oplodnjaRowY.toFloat(), paint)
        rpt.anRptInsemInsemNo?.let { drawScaledString(canvas, it.toString(), 200f, oplodnjaRowY.toFloat(), paint) }
        paint.isFakeBoldText = false
        drawScaledLine(canvas, x0, (startY + 192).toFloat(), (200f - 5f), (startY + 192).toFloat(), paint)
        drawScaledLine(canvas, 200f, (startY + 192).toFloat(), 300f, (startY + 192).toFloat(), paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, context.getString(R.string.elrivio_date), x0, (startY + 199).toFloat(), paint)
        drawScaledString(canvas, "Redni broj", 200f, (startY + 199).toFloat(), paint)
        // Bull row
        val bullRowY = startY + 225
        paint.textSize = 10f;
        paint.isFakeBoldText = true
        val x3 = baseX.toFloat()
        // Prefer the breed stored on the record unless it is blank or the text "null"; otherwise look it up.
        val breedCodeOrLabelFromForm = rpt.acRptInsemBullBreed?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        // The lookup only runs when the stored breed is unusable. A null from it is still passed
        // to the label resolver.
        val resolvedBullBreed: String? = breedCodeOrLabelFromForm
            ?: runBlocking(Dispatchers.IO) { FindElrivioBullBreed(rpt) } as String?
        rpt.acRptInsemBullName?.let { drawScaledString(canvas, it, x3, bullRowY.toFloat(), paint) }
        rpt.acRptInsemBullID?.let { drawScaledString(canvas, it.toString(), 165f, bullRowY.toFloat(), paint) }
        rpt.acRptInsemRepNum?.let { drawScaledString(canvas, it, 240f, bullRowY.toFloat(), paint) }
        // As in the sire row, species comes from the animal's type.
        animal.animalWithTypeBreedCategory?.type?.let { drawScaledString(canvas, it, 370f, bullRowY.toFloat(), paint) }
        paint.textSize = 7f
        val breedDisplay = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, resolvedBullBreed)
        // A blank resolved label leaves the breed cell empty.
        if (breedDisplay.isNotBlank()) {
            drawScaledString(canvas, breedDisplay, 440f, bullRowY.toFloat(), paint)
        }
        paint.isFakeBoldText = false
        drawScaledLine(canvas, x3, (startY + 227).toFloat(), (165f - 5f), (startY + 227).toFloat(), paint)
        drawScaledLine(canvas, 165f, (startY + 227).toFloat(), (240f - 5f), (startY + 227).toFloat(), paint)
        drawScaledLine(canvas, 240f, (startY + 227).toFloat(), (370f - 5f), (startY + 227).toFloat(), paint)
        drawScaledLine(canvas, 370f, (startY + 227).toFloat(), (440f - 5f), (startY + 227).toFloat(), paint)
        drawScaledLine(canvas, 440f, (startY + 227).toFloat(), lineEndX.toFloat(), (startY + 227).toFloat(), paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, "Ime rasplodnjaka", x3, (startY + 234).toFloat(), paint)
        drawScaledString(canvas, "HB rasplodnjaka", 165f, (startY + 234).toFloat(), paint)
        drawScaledString(canvas, "ID rasplod.", 240f, (startY + 234).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_species), 370f, (startY + 234).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.pdf_bull_breed_label), 440f, (startY + 234).toFloat(), paint)
        // inseminator + signature line
        val insemRowY = startY + 275
        paint.textSize = 10f;
        paint.isFakeBoldText = true
        // The report is reloaded so the inseminator comes from the stored copy. A null result
        // falls through to the passed-in rpt.
        val latestRpt = runBlocking(Dispatchers.IO) {
            LoadRptElrivio(rpt)
        } as TreatmentAnimalRptElrivioRoom?
        val userId = latestRpt?.anRptUserInsemInseminatorID
        // Inseminator name order: the reloaded record's inseminator ID first, then the ID on the
        // passed-in record. Each is matched by anUserId against the vet list cached as JSON under
        // "vet_list_json" in the "offline_data" preferences. With no ID, no JSON or no match the
        // result is an empty string, which is still drawn.
        val vetName = (if (userId != null) {
            val prefs = context.getSharedPreferences("offline_data", MODE_PRIVATE)
            val gson = Gson()
            val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            val json = prefs.getString("vet_list_json", null)
            if (json != null) {
                // Gson throws on malformed JSON, and nothing here catches it, so the exception
                // leaves this method.
                val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                vetList.find { it.anUserId == userId }?.acWorker ?: ""
            } else {
                ""
            }
        } else {
            ""
        }).let { name ->
            if (name.isNotBlank()) name
            else {
                // This shadows the outer userId. It is only reached when the reloaded record gave
                // no usable name.
                val userId = rpt.anRptUserInsemInseminatorID
                if (userId == null) name
                else {
                    val prefs = context.getSharedPreferences("offline_data", MODE_PRIVATE)
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    val json = prefs.getString("vet_list_json", null)
                    if (json != null) {
                        val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                        vetList.find { it.anUserId == userId }?.acWorker ?: ""
                    } else {
                        name
                    }
                }
            }
        }
        drawScaledString(canvas, vetName, 420f, insemRowY.toFloat(), paint)
        paint.isFakeBoldText = false
        paint.textSize = smallTextSize
        drawScaledLine(canvas, 420f, (startY + 277).toFloat(), lineEndX.toFloat(), (startY + 277).toFloat(), paint)
        drawScaledString(canvas, context.getString(R.string.inseminator), 420f, (startY + 284).toFloat(), paint)
    }

}
