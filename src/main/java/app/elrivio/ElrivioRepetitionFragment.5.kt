package app.elrivio

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import helpers.FormHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.logging.Logger
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.PackageAssignUtil
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.BaseFragment
import org.joda.time.LocalDateTime
import utils.CertNumberManager
import utils.DocumentKeyUtil
import si.ralsaren.vet.treatment.TreatmentAction
import java.math.BigDecimal

/**
 * Fragment for entering a repeated elrivio of the selected animals.
 */
class ElrivioRepetitionFragment : BaseFragment(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    private var stateFlag = false

    private var arrayAdapter: ArrayAdapter<*>? = null

    private var selectedInseminatorId: Int? = null

    // When set, the bull name is taken from the text field instead of the selected semen
    private var isCustomBullEntry = false

    private var modeFlag = false

    private lateinit var dataFormType: DataFormType

    private var selectedBullSemen: BullSemenRoom? = null

    private var selectedPigSemen: PigSemenRoom? = null

    private var selectedElrivioHistory: ElrivioCowHisotryRoom? = null

    private var selectedFirstElrivioDate: LocalDateTime? = null

    private var primaryItems: ArrayList<Any>? = null

    private var secondaryItems: ArrayList<Any>? = null

    private var extraItems: ArrayList<Any>? = null

    private var animal: AnimalRoom? = null

    private var clickCount = 0
    private var selectedSetItem: SetItem? = null

    private var formHelper: FormHelper? = null

    private var bundleCertNumber: Int? = null

    private var items: ArrayList<AnimalRoom> = ArrayList()

    private var bullSemenSerialNo = BullSemenSerialNoRoom()

    private val binding by viewBindingDelegate(ElrivioRepetitionBinding::bind)

    private fun saveElrivioRptTreatment() {
        Log.d("TRACE", "POZVAN saveElrivioRptTreatment()")
        val rptElrivio = TreatmentAnimalRptElrivioRoom()
        rptElrivio.acAnimalID = animal?.acId
        val firstInsemRow = findElrivioHistory()
        val certText = binding.etFirstCertNum.text.toString().trim()
        // Use the whole field as the certificate number when it parses as an integer; otherwise
        // fall back to firstToken of the text. Text matching neither leaves the number null.
        var firstCertNum = certText.toIntOrNull() ?: firstToken(certText).toIntOrNull()
        val historyCertNum = firstInsemRow?.anInsemCertNum?.let {
            it.trim().toIntOrNull() ?: firstToken(it.trim()).toIntOrNull()
        }
        // A positive certificate number from the first history row always overrides the field. For
        // PIG with no such history number, the field is ignored and 0 is stored.
        if (historyCertNum != null && historyCertNum > 0) {
            firstCertNum = historyCertNum
        } else if (dataFormType == DataFormType.PIG) {
            firstCertNum = 0
        }
        rptElrivio.anRptInsemCertNumFirst = firstCertNum
        // The history row's date wins; the date picked on screen is used only when no history row
        // was found.
        val resolvedDate = firstInsemRow?.adDate ?: selectedFirstElrivioDate
        rptElrivio.adRptInsemDateFirst = resolvedDate
        Log.d(
            "InsemRpt",
            "SAVE: firstInsemRow=" + (firstInsemRow != null) + ", firstInsemRow.adDate=" + firstInsemRow?.adDate +
                    ", selectedFirstElrivioDate=" + selectedFirstElrivioDate +
                    ", resolvedDate=" + resolvedDate + ", adRptInsemDateFirst=" + rptElrivio.adRptInsemDateFirst +
                    ", anRptInsemCertNumFirst=" + rptElrivio.anRptInsemCertNumFirst
        )

        val consecutiveText = binding.etConsecutiveInseminations.text.toString().trim()
        Log.d(
            "InsemRptDebug",
            "=== SAVE PRITISNUT === animalId=" + animal?.acId +
                    ", polje etConsecutiveInseminations='" + consecutiveText + "'"
        )
        // Accepts "3" and also "3.0", since substringBefore('.') keeps "3". Text that is neither
        // leaves the number to be computed from history below.
        val insemNoFromField = consecutiveText.toIntOrNull() ?: consecutiveText.substringBefore('.').toIntOrNull()
        if (insemNoFromField != null) {
            rptElrivio.anRptInsemInsemNo = insemNoFromField
            Log.d("InsemRptDebug", "SAVE - insemNo iz polja: $insemNoFromField")
        } else {
            // Field is empty: the number is computed from the stored history
            val acId = animal?.acId ?: ""
            val historyInsemNo = insemNumberFrom(firstInsemRow) ?: insemNumberFrom(selectedElrivioHistory)
            // runBlocking holds the calling thread until computeInsemNumber returns, so the number
            // is set before the rest of the record is filled in.
            val insemNo = runBlocking(Dispatchers.IO) {
                computeInsemNumber(
                    acId,
                    historyInsemNo,
                    firstInsemRow?.adDate ?: selectedElrivioHistory?.adDate
                )
            }
            rptElrivio.anRptInsemInsemNo = insemNo
            Log.d("InsemRptDebug", "SAVE - polje prazno, insemNo izra\u010dunat iz baze: $insemNo")
        }

        if (!binding.etNote.text.toString().isBlank()) {
            rptElrivio.acRptInsemNote = binding.etNote.text.toString()
        }
        if (!binding.etInseminatorId.text.toString().isBlank()) {
            // Non-blank text must be a plain integer, because toInt throws on anything else.
            rptElrivio.anRptInsemInseminatorID = binding.etInseminatorId.text.toString().toInt()
        }

        // For "hr", the inseminator id comes from the selection, or else by looking up the typed
        // name in the adapter, and the name is stored too. Other languages store only the selected
        // id, which may be null.
        val language = preferenceManager.getStringPrefs("language")
        if (language == "hr") {
            val inseminatorName = binding.actvInseminator.text?.toString()?.trim() ?: ""
            if (inseminatorName.isNotEmpty()) {
                var inseminatorId = selectedInseminatorId
                if (inseminatorId == null) {
                    val adapter = binding.actvInseminator.adapter
                    if (adapter is InseminatorAdapter) {
                        inseminatorId = adapter.findIdByName(inseminatorName)
                    }
                }
                rptElrivio.anRptUserInsemInseminatorID = inseminatorId
                rptElrivio.acRptInsemInseminatorName = inseminatorName
            }
        } else if (binding.actvInseminator.text.toString().isNotEmpty()) {
            rptElrivio.anRptUserInsemInseminatorID = selectedInseminatorId
        }

        // Without a custom entry, CATTLE needs selectedBullSemen and every other form type needs
        // selectedPigSemen. The !! throws if that one is null.
        rptElrivio.acRptInsemBullName = if (isCustomBullEntry) {
            binding.etBullName.text.toString()
        } else if (dataFormType == DataFormType.CATTLE) {
            selectedBullSemen!!.acName
        } else {
            selectedPigSemen!!.acName
        }
        if (!binding.etRepNum.text.toString().isBlank()) {
            rptElrivio.acRptInsemRepNum = binding.etRepNum.text.toString()
        }
        if (!binding.etBullId.text.toString().isBlank()) {
            rptElrivio.acRptInsemBullID = binding.etBullId.text.toString()
        }
        val certNum = binding.etCertNum.text.toString().trim().toIntOrNull()
        if (certNum != null && certNum > 0) {
            rptElrivio.anRptInsemCertNum = certNum
        }

        val acIdent = if (dataFormType == DataFormType.CATTLE) {
            selectedBullSemen?.acIdent
        } else {
            selectedPigSemen?.acIdent
        }
        val serialNo = bullSemenSerialNo.acBullSemSerNo
        // A new serial record is built only when the stored serial is blank or differs from the
        // field, the field is non-blank, and a bull semen is selected. The record's serial is
        // always taken from the field.
        if (serialNo.isNullOrBlank() || bullSemenSerialNo.acBullSemSerNo != binding.etSemenSerialNo.text.toString()) {
            val text = binding.etSemenSerialNo.text
            if (text != null && !text.isBlank() && selectedBullSemen != null) {
                bullSemenSerialNo = BullSemenSerialNoRoom()
                bullSemenSerialNo.acBullSemSerNo = binding.etSemenSerialNo.text.toString()
                bullSemenSerialNo.acIdent = acIdent
            }
        }
        rptElrivio.acRptInsemSemSerNo = binding.etSemenSerialNo.text.toString()

        val selectedBreed = binding.spBreed.getItemSelected() as AnimalBreedRoom?
        val breedId = selectedBreed?.anBreedID
        // Outside "hr", a known breed id is stored as two digits, e.g. 7 → "07". Otherwise the
        // breed name is used, and with no breed selected toString() yields "null".
        rptElrivio.acRptInsemBullBreed = if (language != "hr" && breedId != null) {
            String.format("%02d", breedId)
        } else {
            selectedBreed?.acName.toString()
        }

        // Stores the chosen breed on the selected bull
        if (selectedBullSemen?.acBullID != null &&
            (dataFormType == DataFormType.CATTLE || dataFormType == DataFormType.SMALL_CATTLE) &&
            !isCustomBullEntry && !binding.cbCustomBull.isChecked
        ) {
            // Runs asynchronously in lifecycleScope, so the update is cancelled if the fragment's
            // lifecycle ends first, and it does not hold up the save below.
            lifecycleScope.launch(Dispatchers.IO) {
                AppDatabase.getDefaultDatabase().bullSemenDao()
                    .updateBreed(selectedBullSemen!!.acBullID!!, rptElrivio.acRptInsemBullBreed)
            }
        }

        val pregnancy = binding.spPregnancy.getItemSelected() as ElrivioBookmarks
        // Key 0 leaves pregnancy unset. Fertility disturbance, by contrast, is always stored,
        // padded to two characters, e.g. 3 → "03".
        if (pregnancy.key != 0) {
            rptElrivio.acRptInsemPregnancy = pregnancy.key.toString()
        }
        rptElrivio.acRptInsemFertDisturb =
            (binding.spFertDisturb.getItemSelected() as ElrivioBookmarks).key.toString().padStart(2, '0')
        val treatment = binding.spTreatment.getItemSelected() as ElrivioBookmarks
        if (treatment.key != 0) {
            rptElrivio.acRptInsemTreatment = treatment.key.toString()
        }
        // For "hr", these overwrite the certificate number and inseminator id set above. This also
        // means no certificate number is drawn on insert.
        if (language == "hr") {
            rptElrivio.anRptInsemCertNum = 0
            rptElrivio.anRptInsemInseminatorID = 0
        }
        // "F" only when neither the flag nor the checkbox marks a custom bull; either one gives
        // "T".
        rptElrivio.acCustomBullData = if (!isCustomBullEntry && !binding.cbCustomBull.isChecked) "F" else "T"

        // GlobalScope keeps the save running even if the fragment is gone; the activity is
        // finished from the main dispatcher once it completes.
        GlobalScope.launch {
            // Any action other than insert rewrites the record described by the first history row.
            // With no history rows, nothing is saved and the activity stays open.
            if (treatmentAction != TreatmentAction.TREATMENT_INSERT) {
                // Editing an existing record
                if (historyRooms.isNullOrEmpty()) {
                    return@launch
                }
                val selectedAnimalsFromDB = tempDatabase?.treatmentAnimalDao()?.getAll()
                    ?.filter { room -> items.any { it.acId == room.acAnimalID } }
                // The pack is read before this row's items are deleted. Key, number and
                // custom-bull flag are then copied from the same row.
                val anPack = historyRooms!!.first().anPack
                tempDatabase?.treatmentItemDao()
                    ?.deleteForAnimals(listOf(historyRooms!!.first().anNo), historyRooms!!.first().anBillNo)
                // Computed after the delete, so it reflects the remaining items, e.g. max pack 4 →
                // 5. getMaxPack must not return null here.
                val nextPack = tempDatabase?.treatmentItemDao()?.getMaxPack()!! + 1
                if (!isEditMode()) {
                    val setItemWithProdSt =
                        AppDatabase.getDefaultDatabase().setItemDao().getWithProdSt(selectedSetItem?.acIdent)[0]
                    if (setItemWithProdSt.listProdSt != null && setItemWithProdSt.listProdSt!!.isNotEmpty()) {
                        rptElrivio.anPack = nextPack
                    }
                }
                rptElrivio.anPack = anPack
                rptElrivio.acKey = historyRooms!!.first().acKey
                rptElrivio.anNo = historyRooms!!.first().anNo
                rptElrivio.acCustomBullData = historyRooms!!.first().acCustomBullData
                rptElrivio.anDataFormType = dataFormType.anDataFormType
                if (preferenceManager.getStringPrefs("language") != "hr") {
                    val vetDetails = withContext(Dispatchers.Default) {
                        AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    }
                    rptElrivio.anRptUserInsemInseminatorID = vetDetails.anUserId
                }
                tempDatabase?.rptElrivioDao()?.insertAll(listOf(rptElrivio))
                // Only a positive certificate number is recorded as used, set as the last number
                // for the year (0 when unknown), and removed from the available ones.
                val usedCertNum = rptElrivio.anRptInsemCertNum?.takeIf { it > 0 }
                if (usedCertNum != null) {
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    CertNumberManager().registerUsed(usedCertNum)
                    CertNumberManager().updateLastNumber(dataFormType, usedCertNum, vetDetails.anCurrentYear ?: 0)
                    CertNumberManager().removeAvailable(dataFormType, usedCertNum)
                }
                if (!isEditMode()) {
                    // Package assignment is skipped in edit mode. The filtered animals must be an
                    // ArrayList for this cast to succeed.
                    PackageAssignUtil().assignPackage(
                        listOf(selectedSetItem!!),
                        BigDecimal.ONE,
                        selectedAnimalsFromDB as ArrayList<TreatmentAnimalRoom>,
                        nextPack,
                        anNo = rptElrivio.anNo
                    )
                }
                launch(DispatcherProvider.main()) {
                    activity?.finish()
                }
                return@launch
            }

            // Insert path. Only the first treatment head in the temporary database is considered.
            val treatmentWrapper = tempDatabase?.treatmentHeadDao()?.getAll()?.firstOrNull()
            Log.d("Poruka", "Test")
            var documentKey = ""
            val vetDetails = withContext(Dispatchers.Default) {
                AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            }
            // Outside "hr", a missing or zero certificate number is replaced by the next one from
            // CertNumberManager. When that returns null, the record keeps its value.
            if (language != "hr" &&
                (rptElrivio.anRptInsemCertNum == null || rptElrivio.anRptInsemCertNum == 0)
            ) {
                val nextCertNum = CertNumberManager().nextCertNumber(dataFormType, vetDetails, requireContext())
                if (nextCertNum != null) {
                    rptElrivio.anRptInsemCertNum = nextCertNum
                }
            }
            if (preferenceManager.getStringPrefs("language") != "hr") {
                rptElrivio.anRptUserInsemInseminatorID = vetDetails.anUserId
            }
            rptElrivio.acRptInsemPrefix = vetDetails.acRptInsemPrefix ?: ""
            // When no key can be created, the save stops here with nothing written. The callbacks
            // toggle the go flag or close the activity.
            documentKey = DocumentKeyUtil.createKey(
                treatmentWrapper?.treatmentHeadRoom?.acKey,
                vetDetails,
                { setRptGoFlag(false) },
                { setRptGoFlag(true) },
                { DocumentKeyUtil.closeActivity(activity) }
            ) ?: return@launch

            // No treatment head yet: create the head and the current animal
            if (treatmentWrapper == null) {
                val documentType = DocumentType.TREATMENT
                val roundItem = vetDetails.getTreatmentRoundItem(documentType, vetDetails.acDocTypeTreatment)
                val roundHead = vetDetails.getRoundHead(documentType, vetDetails.acDocTypeTreatment)
                // Requires a treatment round item; the !! throws when vetDetails has none for this
                // document type.
                tempDatabase?.treatmentHeadDao()?.insertHead(
                    TreatmentHeadRoom(
                        acKey = documentKey,
                        acCustomer = preferenceManager.getStringPrefs("selectedCustomer"),
                        anUserId = vetDetails.anUserId,
                        anRoundHead = roundHead,
                        anRoundItem = BigDecimal(roundItem!!),
                        acCostDrv = vetDetails.acCostDrvVet,
                        acDept = vetDetails.acDept
                    )
                )
                tempDatabase?.treatmentAnimalDao()?.insert(
                    TreatmentAnimalRoom(
                        acKey = documentKey,
                        acAnimalName = animal?.acName,
                        acAnimalID = animal?.acId
                    )
                )
            }

            // Each selected animal is updated when its id already exists and inserted otherwise.
            // Existence is checked against rows read once before the loop, so duplicates within
            // items are both inserted.
            val treatmentAnimals = items.map {
                TreatmentAnimalRoom(acKey = documentKey, acAnimalName = it.acName, acAnimalID = it.acId)
            }
            val all = tempDatabase?.treatmentAnimalDao()?.getAll()
            for (treatmentAnimal in treatmentAnimals) {
                if (all!!.any { it.acAnimalID == treatmentAnimal.acAnimalID }) {
                    Logger.debug("Hello Update")
                    tempDatabase?.treatmentAnimalDao()?.update(treatmentAnimal)
                } else {
                    tempDatabase?.treatmentAnimalDao()?.insert(treatmentAnimal)
                    Logger.debug("Hello Insert $treatmentAnimal")
                }
                // Computed once per selected animal, after that animal's row is written.
                val nextPack = tempDatabase?.treatmentItemDao()?.getMaxPack()!! + 1
                if (!isEditMode()) {
                    val setItemWithProdSt =
                        AppDatabase.getDefaultDatabase().setItemDao().getWithProdSt(selectedSetItem?.acIdent)[0]
                    if (setItemWithProdSt.listProdSt != null && setItemWithProdSt.listProdSt!!.isNotEmpty()) {
                        rptElrivio.anPack = nextPack
                    }
                }
                val selectedAnimalsFromDB = tempDatabase?.treatmentAnimalDao()?.getAll()
                    ?.filter { room -> items.any { it.acId == room.acAnimalID } }
                // An existing repetition record is matched by the anNo and animal id of the first
                // selected animal only.
                val elrivioRpt = treatmentWrapper?.animals?.firstOrNull { wrapper ->
                    wrapper.treatmentAnimalRoom?.anNo == selectedAnimalsFromDB?.get(0)?.anNo &&
                            wrapper.treatmentAnimalRoom?.acAnimalID == selectedAnimalsFromDB?.get(0)?.acAnimalID
                }?.elrivioRpt
                Log.d(
                    "InsemRptDebug",
                    "SAVE - headRoom acKey=" + treatmentWrapper?.treatmentHeadRoom?.acKey +
                            ", selectedAnimalsFromDB.size=" + selectedAnimalsFromDB?.size
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - selectedAnimalsFromDB[0]: acKey=" + selectedAnimalsFromDB?.get(0)?.acKey +
                            ", anNo=" + selectedAnimalsFromDB?.get(0)?.anNo +
                            ", acAnimalID=" + selectedAnimalsFromDB?.get(0)?.acAnimalID
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - rptInsem iz headRoom: " + elrivioRpt?.size +
                            " zapisa, rptInsem[0].insemNo=" + elrivioRpt?.getOrNull(0)?.anRptInsemInsemNo +
                            ", rptInsem[0].acKey=" + elrivioRpt?.getOrNull(0)?.acKey +
                            ", rptInsem[0].anNo=" + elrivioRpt?.getOrNull(0)?.anNo
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - insemNo koji \u0107e biti snimljen: " + rptElrivio.anRptInsemInsemNo
                )
                // Replace branch. For every selected animal, the matched record's certificate is
                // released first, then its repetition row and items are deleted, and then the new
                // record is written.
                if (!elrivioRpt.isNullOrEmpty()) {
                    Log.d(
                        "InsemRptDebug",
                        "SAVE - grana: REPLACE (postoji rptInsem u headRoom, bri\u0161em i zamjenjujem)"
                    )
                    selectedAnimalsFromDB?.forEach { room ->
                        releaseRptCertFromTemp(elrivioRpt[0])
                        tempDatabase?.rptElrivioDao()?.delete(
                            elrivioRpt[0].acKey,
                            elrivioRpt[0].anNo,
                            elrivioRpt[0].anBillNo
                        )
                        tempDatabase?.treatmentItemDao()
                            ?.deleteForAnimals(listOf(elrivioRpt[0].anNo), elrivioRpt[0].anBillNo)
                        // Keeps the animal row's key when it is valid; otherwise uses the key
                        // created for this document.
                        rptElrivio.acKey =
                            if (DocumentKeyUtil.isValidKey(room.acKey)) room.acKey else documentKey
                        rptElrivio.anNo = room.anNo
                        rptElrivio.anDataFormType = dataFormType.anDataFormType
                        prepareRptRecord(rptElrivio, vetDetails)
                        Log.d(
                            "InsemRptDebug",
                            "REPLACE: acKey=" + rptElrivio.acKey + ", anNo=" + rptElrivio.anNo +
                                    ", insemNo=" + rptElrivio.anRptInsemInsemNo +
                                    ", cert=" + rptElrivio.anRptInsemCertNum +
                                    ", acAnimalID=" + rptElrivio.acAnimalID
                        )
                        // The same rptElrivio object is mutated and inserted once per animal,
                        // so each insert carries that animal's key and number.
                        tempDatabase?.rptElrivioDao()?.insertAll(listOf(rptElrivio))
                        val saved = tempDatabase?.rptElrivioDao()?.getAll()
                        Log.d("InsemRptDebug", "TempDB nakon REPLACE (" + saved?.size + " zapisa):")
                        saved?.forEach {
                            Log.d(
                                "InsemRptDebug",
                                "  -> acKey=" + it.acKey + ", anNo=" + it.anNo + ", acAnimalID=" +
                                        it.acAnimalID + ", insemNo=" + it.anRptInsemInsemNo
                            )
                        }
                    }
                } else {
                    Log.d(
                        "InsemRptDebug",
                        "SAVE - grana: INSERT (nema postoje\u0107eg rptInsem u headRoom)"
                    )
                    selectedAnimalsFromDB?.forEach { room ->
                        rptElrivio.acKey =
                            if (DocumentKeyUtil.isValidKey(room.acKey)) room.acKey else documentKey
                        rptElrivio.anNo = room.anNo
                        rptElrivio.anDataFormType = dataFormType.anDataFormType
                        prepareRptRecord(rptElrivio, vetDetails)
                        Log.d(
                            "InsemRptDebug",
                            "INSERT: acKey=" + rptElrivio.acKey + ", anNo=" + rptElrivio.anNo +
                                    ", insemNo=" + rptElrivio.anRptInsemInsemNo +
                                    ", cert=" + rptElrivio.anRptInsemCertNum +
                                    ", acAnimalID=" + rptElrivio.acAnimalID
                        )
                        tempDatabase?.rptElrivioDao()?.insertAll(listOf(rptElrivio))
                        val saved = tempDatabase?.rptElrivioDao()?.getAll()
                        Log.d("InsemRptDebug", "TempDB nakon INSERT (" + saved?.size + " zapisa):")
                        saved?.forEach {
                            Log.d(
                                "InsemRptDebug",
                                "  -> acKey=" + it.acKey + ", anNo=" + it.anNo + ", acAnimalID=" +
                                        it.acAnimalID + ", insemNo=" + it.anRptInsemInsemNo
                            )
                        }
                    }
                }
                // Runs once per selected animal with the same number, after that animal's record
                // is written.
                val usedCertNum = rptElrivio.anRptInsemCertNum?.takeIf { it > 0 }
                if (usedCertNum != null) {
                    CertNumberManager().registerUsed(usedCertNum)
                    CertNumberManager().updateLastNumber(dataFormType, usedCertNum, vetDetails.anCurrentYear ?: 0)
                    CertNumberManager().removeAvailable(dataFormType, usedCertNum)
                }
                if (!isEditMode()) {
                    PackageAssignUtil().assignPackage(
                        listOf(selectedSetItem!!),
                        BigDecimal.ONE,
                        selectedAnimalsFromDB as ArrayList<TreatmentAnimalRoom>,
                        nextPack,
                        anNo = rptElrivio.anNo
                    )
                }
                // Launched for each selected animal. Each launch finishes the activity; activity
                // is null-checked because it may already be gone.
                launch(DispatcherProvider.main()) {
                    activity?.finish()
                }
            }
        }
    }

}
