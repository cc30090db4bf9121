package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import dispatchers.DispatcherProvider
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

/**
 * Draws one certificate page for a single animal and elrivio row onto the canvas, paint and
 * yCursor held by PdfDocumentBase.
 */
abstract class ElrivioCertificatePage(
    private val data: List<TreatmentAnimalElrivioRoom>,
    private val treatmentWrapper: TreatmentWrapper?,
    private val breedDao: BasicKeyValueFullIdDao,
    private val subjectDao: SubjectDao,
    private val filepath: String,
    private val vetList: String?,
    private val context: Context,
    procedureRoomDao: ProcedureRoomDao,
    private val bullsBreedsDao: BasicKeyValueSifreDao,
    baseX: Int = 50,
    bottomMargin: Int = 60,
    lineSpaceMulti: Int = 1
) : PdfDocumentBase(procedureRoomDao, baseX, bottomMargin, lineSpaceMulti) {

    private val bookmarkLists = BookmarkLists(context)
    private val headerMetaByBlockStartIndex = mutableMapOf<Int, String>()
    private data class HeaderMeta(
        val elrivioCount: Int,
        val leadOwnerName: String,
        val leadOwnerId: String
    )
    private val breedByKey = mutableMapOf<String, String>()

    private fun drawElrivioPage(
        treatmentAnimalWrapper: TreatmentAnimalWrapper,
        treatmentAnimalElrivio: TreatmentAnimalElrivioRoom
    ) {
        // --- Header Title ---
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1.0f

        yCursor += 20
        drawSectionHeader()
        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize

        // The leading space is added only when the key is non-blank, and trim() on the title
        // absorbs it otherwise. For example, a key "AB-12" gives "<title> AB-12", while null gives
        // the title alone.
        val certLabel = treatmentWrapper
            ?.getNiceFormatedAcKey(vetDetails)
            ?.takeIf { it.isNotBlank() }
            ?.let { " $it" }
            .orEmpty()
        drawScaledString(canvas!!, (context.getString(R.string.pdf_elrivio_certificate_custom) + certLabel).trim(), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)


        paint!!.isFakeBoldText = false
        paint!!.textSize = 9f
        if (!buyerSubject?.acPIN.isNullOrEmpty()) {
            drawRightAlignedOffset(
                        text = (context.getString(R.string.oib_number) + buyerSubject?.acPIN),
                        x = bottomY - 50f,
                        yOffset = 25f // distance from top edge
                    )
        }



        // --- Producer Info Section ---
        var startY = yCursor+50

        paint!!.textSize=10f
        paint!!.isFakeBoldText = true

        buyerSubject?.acSubjectWithAdressInOneLine?.let {
            drawScaledString(
                        canvas!!,
                        it,
                        baseX.toFloat(),
                        startY.toFloat(),
                        paint!!
                    )
        }

        // Nothing is drawn when addHrPrefix returns null.
        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawRightAligned(
                it,
                lineEndX.toFloat(),
                startY.toFloat()
            )
        }
        paint!!.isFakeBoldText = false

        // Underlines sit 2 units below the text baseline and captions 7 below the line. The
        // 440–485 gap separates the owner and GMID fields.
        val lineY = (startY+2).toFloat()
        drawScaledLine(canvas!!, baseX.toFloat(), lineY, 440f, lineY, paint!!)
        drawScaledLine(canvas!!, 485f, lineY, lineEndX.toFloat(), lineY, paint!!)
        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, "Vlasnik/posjednik", baseX.toFloat(), (lineY+7).toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.GMID), 485f, (lineY+7).toFloat(), paint!!)


        progress.update(yCursor)


        // --- Animal Table Header ---
        startY += 35
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        val columnWidths = listOf(140, 90, 180, 130, 250)
        var x = baseX

        // runBlocking waits for the animal lookup on the IO dispatcher, because the father and
        // birth-date cells below need it. A null result leaves those cells empty.
        val subject = runBlocking(Dispatchers.IO) { findAnimal(treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID) }

        treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID?.let {
            drawScaledString(
                canvas!!,
                it,
                baseX.toFloat(),
                startY.toFloat(),
                paint!!
            )
        }


        // A blank or null name on the treatment row falls back to the animal record's name.
        val label = treatmentAnimalWrapper.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() } ?: subject?.acName
        label?.let {
                drawScaledString(
                    canvas!!,
                    it,
                    190f,
                    startY.toFloat(),
                    paint!!
                )
        }


        paint!!.textSize = 7f
        treatmentAnimalWrapper.animalWithTypeBreedCategory?.breed?.let {
            drawScaledString(
                canvas!!,
                it,
                280f,
                startY.toFloat(),
                paint!!
            )
        }


        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        paint!!.color = Color.BLACK


        // The !! requires formatDate to return non-null here. An empty result only skips the
        // birth-date cell.
        DateUtils.formatDate(subject?.adBirthDate)!!
            .takeIf { it.isNotEmpty() }
            ?.let { text ->
                x = 460
                drawScaledString(canvas!!, text, x.toFloat(), startY.toFloat(), paint!!)
            }

        // Draw dividing lines between columns
        paint!!.isFakeBoldText = false
        x = baseX
        var lineY2 = (startY + 2).toFloat()
        // Each line stops 5 units before the next column's x, leaving visible gaps between cells.
        drawScaledLine(canvas!!, x.toFloat(), lineY2, (190 - 5).toFloat(), lineY2, paint!!)
        drawScaledLine(canvas!!, 190f, lineY2, (280 - 5).toFloat(), lineY2, paint!!)
        drawScaledLine(canvas!!, 280f, lineY2, (460 - 5).toFloat(), lineY2, paint!!)
        drawScaledLine(canvas!!, 460f, lineY2, lineEndX.toFloat(), lineY2, paint!!)

        paint!!.textSize = smallTextSize
        lineY2 += 7

        drawScaledString(canvas!!, "ID plotkinje", x.toFloat(), lineY2, paint!!)
        drawScaledString(canvas!!, "Ime plotkinje", 190f, lineY2, paint!!)
        drawScaledString(canvas!!, "Pasmina plotkinje", 280f, lineY2, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.birth_date), 460f, lineY2, paint!!)
        // The father row's values are drawn at this startY, with their captions 9 units lower at
        // linecur.
        startY += 35
                drawScaledLine(canvas!!,baseX.toFloat(),startY.toFloat()+2, (130-5).toFloat(),startY.toFloat()+2,paint!!)
                drawScaledLine(canvas!!,130f,startY.toFloat()+2, (240-5).toFloat(),startY.toFloat()+2,paint!!)
                drawScaledLine(canvas!!,240f,startY.toFloat()+2,(370-5).toFloat(),startY.toFloat()+2,paint!!)
                drawScaledLine(canvas!!,370f,startY.toFloat()+2,(440-5).toFloat(),startY.toFloat()+2,paint!!)
                drawScaledLine(canvas!!,440f,startY.toFloat()+2,lineEndX.toFloat(),startY.toFloat()+2,paint!!)

        paint!!.textSize = smallTextSize
        var linecur=startY+9

        x = baseX
        columnWidths.forEachIndexed { index, width ->
                when (index) {
                    0 -> drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_father_hb_number),
                        x.toFloat(),
                        linecur.toFloat(),
                        paint!!
                    )
                    1 -> drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_father_id),
                        130f,
                        linecur.toFloat(),
                        paint!!
                    )
                    2 -> drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_father_name),
                        240f,
                        linecur.toFloat(),
                        paint!!
                    )
                    3 -> drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_species),
                        370f,
                        linecur.toFloat(),
                        paint!!
                    )
                    4 -> drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_father_breed),
                        440f,
                        linecur.toFloat(),
                        paint!!
                    )
                }
                x += width
            }

        // --- Rows ---
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true

        x = baseX
        subject?.acFatherRepNum?.let {
            drawScaledString(
                canvas!!,
                it,
                x.toFloat(),
                startY.toFloat(),
                paint!!
            )
        }
        subject?.acFatherID?.let {
            drawScaledString(
                canvas!!,
                it,
                130f,
                startY.toFloat(),
                paint!!
            )
        }
        subject?.acFatherName?.let {
            drawScaledString(
                canvas!!,
                it,
                240f,
                startY.toFloat(),
                paint!!
            )
        }
        // The type value is only checked for presence and the literal "Govedo" is printed. The
        // bull row below prints the actual type and falls back to "Govedo".
        treatmentAnimalWrapper.animalWithTypeBreedCategory?.type?.let {
            drawScaledString(
                canvas!!,
                "Govedo",
                370f,
                startY.toFloat(),
                paint!!
            )
        }
        paint!!.textSize = 7f
        subject?.acFatherBreed?.let {
            drawScaledString(
                canvas!!,
                it,
                440f,
                startY.toFloat(),
                paint!!
            )
        }

        paint!!.isFakeBoldText = true
        paint!!.textSize = 10f
        drawScaledString(canvas!!,"OPLODNJA:", baseX.toFloat(),linecur+31f,paint!!)
        drawScaledLine(canvas!!,baseX.toFloat(),linecur+33f,160f,linecur+33f,paint!!)
        linecur+=61
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        x = baseX
        drawScaledString(
            canvas!!,
            DateUtils.formatDate(treatmentWrapper?.treatmentHeadRoom?.adDate),
            x.toFloat(),
            (linecur).toFloat(),
            paint!!
        )
        // The sequence number on this page is always "1".
        drawScaledString(
            canvas!!,
            "1",
            200f,
            (linecur).toFloat(),
            paint!!
        )


        paint!!.isFakeBoldText = false
        drawScaledLine(canvas!!, baseX.toFloat(), linecur+2f, 195f, linecur+2f, paint!!)
        drawScaledLine(canvas!!, 200f, linecur+2f, 300f, linecur+2f, paint!!)

        paint!!.textSize = smallTextSize
        drawScaledString(canvas!!, context.getString(R.string.elrivio_date), baseX.toFloat(), linecur.toFloat()+7f, paint!!)
        drawScaledString(canvas!!, "Redni broj", 200f, linecur.toFloat()+7f, paint!!)


        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        linecur+=25
        x = baseX


        // Resolve bull values from the main row first, then from the sub-elrivio row
        val insemRowForCertificate = runBlocking(Dispatchers.IO) {
            findElrivioRoomFor(treatmentAnimalElrivio.acKey)
        }
        // The main row wins and the row loaded by key is only the fallback. After trimming, blank,
        // the text "null" (any case) and "0" all count as missing. For example, " 0 " becomes null
        // and the cell stays empty.
        val popisBullId = (treatmentAnimalElrivio.acInsemBullID
            ?: insemRowForCertificate?.acInsemBullID)
            ?.toString()
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        // Rep number (HB)
        val popisRepNum = (treatmentAnimalElrivio.acInsemRepNum
            ?: insemRowForCertificate?.acInsemRepNum)
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        // Unlike the ID and HB number, a name of "0" is kept, because names are filtered only for
        // blank and "null".
        val resolvedBullName = (treatmentAnimalElrivio.acInsemBullName
            ?: insemRowForCertificate?.acInsemBullName)
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }

        // Together with the previous +25, the bull row lands 35 units below the date captions.
        linecur+=10
        x = baseX
        // Cells sit at fixed x positions picked by index. width is unused here and x stays at
        // baseX.
        columnWidths.forEachIndexed { index, width ->
                when (index) {
                    0 -> resolvedBullName?.let {
                        drawScaledString(
                            canvas!!,
                            it,
                            x.toFloat(),
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    1 -> popisBullId?.let {
                        drawScaledString(
                            canvas!!,
                            it,
                            165f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    2 -> popisRepNum?.let {
                        drawScaledString(
                            canvas!!,
                            it,
                            240f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    // After trimming, a blank type or the text "null" falls back to "Govedo", so
                    // this cell is never empty.
                    3 -> {
                        drawScaledString(
                            canvas!!,
                            treatmentAnimalWrapper.animalWithTypeBreedCategory?.type?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) } ?: "Govedo",
                            370f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    4 -> {
                        // breedByKey is written only when both the trimmed key and the breed are
                        // present. A later page with the same key overwrites the entry.
                        val bdId = treatmentAnimalElrivio.acKey?.trim().orEmpty()
                        val bdBreed = treatmentAnimalElrivio.acInsemBullBreed?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                        if (bdId.isNotEmpty() && bdBreed != null) {
                            breedByKey[bdId] = bdBreed
                        }
                        // The printed breed comes only from the row loaded by key, so a breed on
                        // the main row alone fills breedByKey but is not drawn. If no row was
                        // found, null is passed.
                        val breed = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, insemRowForCertificate?.acInsemBullBreed)
                        if (breed.isNotBlank()) {
                            drawScaledString(
                                canvas!!,
                                breed,
                                440f,
                                linecur.toFloat(),
                                paint!!
                            )
                        }
                    }
                }
        }
        paint!!.isFakeBoldText = false
        // The bull table splits at 165 rather than 130, so its lines do not align with the father
        // table above.
        drawScaledLine(canvas!!, baseX.toFloat(), linecur+2f, (165-5).toFloat(), linecur+2f, paint!!)
        drawScaledLine(canvas!!, 165f, linecur+2f, (240-5).toFloat(), linecur+2f, paint!!)
        drawScaledLine(canvas!!, 240f, linecur+2f, (370-5).toFloat(), linecur+2f, paint!!)
        drawScaledLine(canvas!!, 370f, linecur+2f, (440-5).toFloat(), linecur+2f, paint!!)
        drawScaledLine(canvas!!, 440f, linecur+2f, lineEndX.toFloat(), linecur+2f, paint!!)
        paint!!.textSize = smallTextSize
        linecur+=9
        drawScaledString(canvas!!, "Ime rasplodnjaka", baseX.toFloat(), linecur.toFloat(), paint!!)
        drawScaledString(canvas!!, "HB rasplodnjaka", 165f, linecur.toFloat(), paint!!)
        drawScaledString(canvas!!, "ID rasplod.", 240f, linecur.toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_species), 370f, linecur.toFloat(), paint!!)
        drawScaledString(canvas!!, context.getString(R.string.pdf_bull_breed_label), 440f, linecur.toFloat(), paint!!)
        // The 41-unit gap leaves room above the inseminator signature line.
        linecur+=41

        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        x = baseX

        // Resolve the inseminator ID: the row loaded by key first, then the main row, then the sub-elrivio row.
        val resolvedInsemId = runBlocking(DispatcherProvider.io()) {
            val key = insemRowForCertificate?.acKey?.takeIf { it.isNotBlank() } ?: treatmentAnimalElrivio.acKey
            loadElrivioByKey(key)
        }?.anUserInsemInseminatorID
            ?: treatmentAnimalElrivio.anUserInsemInseminatorID
            ?: insemRowForCertificate?.anUserInsemInseminatorID

        // anUserInsemInseminatorID is a worker ID — match via anUserId in the vet list first, fall back to anInsemInseminatorID (anVetID)
        var owner: String = if (resolvedInsemId != null) {
            val gson = Gson()
            val vetDetailsType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            val vetListJson = getVetListJson()
            if (vetListJson != null) {
                val vets: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, vetDetailsType)
                vets.find { it.anUserId == resolvedInsemId }
                    ?.acWorker
                    ?.toString()
                    ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        // An empty owner, whether from no ID, no vet list or no matching anUserId, triggers the
        // lookup by anInsemInseminatorID.
        if (owner.isBlank()) {
            val inseminatorID = treatmentAnimalElrivio.anInsemInseminatorID
                ?: insemRowForCertificate?.anInsemInseminatorID
            // An inseminator ID of 0 counts as unset, so no name is looked up.
            if (inseminatorID != null && inseminatorID != 0) {
                val gson = Gson()
                val vetDetailsType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val vetListJson = getVetListJson()
                if (vetListJson != null) {
                    val vets: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, vetDetailsType)
                    owner = vets.find { it.anVetID == inseminatorID }
                        ?.acWorker
                        ?.toString()
                        ?: ""
                }
            }
        }
        // owner may be an empty string, which leaves only the signature line and its caption.
        drawScaledString(
            canvas!!,
            owner,
            420f,
            linecur.toFloat(),
            paint!!
        )
        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize
        drawScaledLine(canvas!!,420f,linecur+2f, lineEndX.toFloat(),linecur+2f, paint!!)
        drawScaledString(canvas!!,context.getString(R.string.inseminator),420f, linecur+9f,paint!!)
    }

    private data class PageLayout(
        val animalCount: Int,
        val rowPxList: List<Int>,
        val procRowPxList: List<Int>,
        val pageHeights: List<Int>
    )

}
