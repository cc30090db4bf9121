package app.elrivio

import android.util.Log
import android.view.View
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.vet.ui.ElrivioCertManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class ElrivioRepetitionFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private var customBullData: Boolean = false

    private lateinit var dataFormType: DataFormType

    private var bullSemen: BullSemenRoom? = null

    private var pigSemen: PigSemenRoom? = null

    var checkedDrItem: ElrivioCowHisotryRoom? = null

    var adDate: LocalDateTime? = null

    private var animal: AnimalRoom? = null

    var autoResolveCert = true

    private var easyLatch: Boolean = false

    private var bullSerialNo = BullSemenSerialNoRoom()

    private fun loadElrivioRecords() {
        GlobalScope.launch {

            val filteredItems: ArrayList<TreatmentAnimalRoom>? = database?.getTreatmentAnimalDao()?.getAll()?.let { treatments ->
                val filtered = ArrayList<TreatmentAnimalRoom>()
                treatments.forEach { item ->
                    val animals = items
                    // Only treatments belonging to an animal in items are kept; break stops one
                    // treatment from being added twice.
                    if (animals.isNotEmpty()) {
                        for (vetItem in animals) {
                            if (vetItem.acId == item.acAnimalID) {
                                filtered.add(item)
                                break
                            }
                        }
                    }
                }
                filtered
            }

            if (!filteredItems.isNullOrEmpty()) {
                val elrivioRptRoom =
                    TempDatabase.getDefaultDatabase().getTreatmentRptElrivioDao().getAll()

                val sortedList = ArrayList<TreatmentAnimalRptElrivioRoom>()
                elrivioRptRoom.forEach { x ->
                    if (filteredItems.isNotEmpty()) {
                        for (item in filteredItems) {
                            // Report rows are kept only if their anNo matches a kept treatment,
                            // each at most once.
                            if (item.anNo == x.anNo) {
                                sortedList.add(x)
                                break
                            }
                        }
                    }
                }
                semenList = sortedList
                // The treatment is loaded on the main thread only when history rows exist.
                if (!historyRooms.isNullOrEmpty()) {
                    launch(DispatcherProvider.main()) { loadTreatment() }
                }
            }
        }
    }

    private fun setSemenSerialNumber(
        item: TreatmentAnimalRptElrivioRoom,
        serialNo: BullSemenSerialNoRoom?
    ) {
        // A stored serial record takes priority and replaces bullSerialNo; otherwise only the
        // field text comes from the report row.
        if (serialNo != null) {
            bullSerialNo = serialNo
            binding.etBullSemSerNo.setText(serialNo.acBullSemSerNo)
            return
        }
        binding.etBullSemSerNo.setText(item.acRptInsemSemSerNo)
    }

    // Derives the consecutive elrivio number from the local databases, scoped to the
    // first certificate number, else to the first date, else to the whole animal.
    private fun computeConsecutiveNumber(animalId: String, firstCertNum: Int?, firstDate: LocalDateTime?): Int {
        // A blank id cannot scope any query, so the first possible repeat number, 2, is returned
        // directly.
        if (animalId.isBlank()) return 2

        Log.d(
            "InsemRptDebug",
            "=== zaporedni (scoped) === animalId=$animalId, firstCertNum=$firstCertNum, firstDate=$firstDate"
        )

        // ─── Offline kalkulacija: count + 2 ───
        return try {
            val db    = AppDatabase.getDefaultDatabase().getTreatmentRptElrivioDao()
            val tempDb = TempDatabase.getDefaultDatabase().getTreatmentRptElrivioDao()
            val offlineCandidates = mutableListOf<Int>()

            // A certificate number of zero or less counts as absent, so scoping falls through to
            // the date and then to the whole animal.
            val hasCert = firstCertNum != null && firstCertNum > 0
            val hasDate = firstDate != null

            if (hasCert) {
                // ═══ Scoped po 1. cert → +2 ═══
                val no = firstCertNum!!
                // The highest count across both databases, by key and by sub-key, is used so
                // records held in only one database are not missed. A max count of 1 gives
                // candidate 3.
                val maxCount = maxOf(
                    db.countByKeyAndNo(animalId, no),
                    tempDb.countByKeyAndNo(animalId, no),
                    db.countBySubKeyAndNo(animalId, no),
                    tempDb.countBySubKeyAndNo(animalId, no)
                )
                offlineCandidates.add(maxCount + 2)

                offlineCandidates.add(db.countByNoAndVacc(no, animalId))
                offlineCandidates.add(tempDb.countByNoAndVacc(no, animalId))
                offlineCandidates.add(db.countByNoAndPack(animalId, firstCertNum))
                offlineCandidates.add(tempDb.countByNoAndPack(animalId, firstCertNum))
                offlineCandidates.add(db.countByNo(no))
                offlineCandidates.add(tempDb.countByNo(no))
                // One more than the highest stored number for this certificate is also offered, so
                // a gap in the counts cannot push the result below a number already used.
                offlineCandidates.add(findInsemNoByCertFirst(animalId, no) + 1)

                Log.d("InsemRptDebug", "scoped by CERT=$no: count=$maxCount, kandidati=$offlineCandidates")

            } else if (hasDate) {
                // ═══ Scoped po first_date (ako nema certa) ═══
                val date = firstDate!!
                // These queries ignore the time of day, while countSameFirstDate compares the full
                // value, so both styles of match feed the maximum.
                val maxCount = maxOf(
                    db.countByDateAndKeyIgnoreTime(animalId, date),
                    tempDb.countByDateAndKeyIgnoreTime(animalId, date),
                    db.countAfterDateAndKeyIgnoreTime(animalId, date),
                    tempDb.countAfterDateAndKeyIgnoreTime(animalId, date),
                    countSameFirstDate(animalId, date)
                )

                offlineCandidates.add(maxCount + 2)
                offlineCandidates.add(db.countBeforeDate(date, animalId))
                offlineCandidates.add(tempDb.countBeforeDate(date, animalId))
                offlineCandidates.add(db.countByKeyAndDate(animalId, date))
                offlineCandidates.add(tempDb.countByKeyAndDate(animalId, date))
                offlineCandidates.add(db.countByDate(date))
                offlineCandidates.add(tempDb.countByDate(date))
                offlineCandidates.add(findInsemNoByDate(animalId, date) + 1)

                Log.d("InsemRptDebug", "scoped by DATE=$date: count=$maxCount, kandidati=$offlineCandidates")

            } else {
                // ═══ Fallback - nema ni certa ni date → animal-wide ═══
                offlineCandidates.add(db.countByBillKey(animalId))
                offlineCandidates.add(tempDb.countByBillKey(animalId))
                offlineCandidates.add(db.countByKey(animalId))
                offlineCandidates.add(tempDb.countByKey(animalId))
                offlineCandidates.add(findMaxInsemNo(animalId) + 1)

                Log.d("InsemRptDebug", "animal-wide fallback (nema certa ni datuma)")
            }

            // Counts below 2 are discarded and the smallest remaining candidate wins, so the
            // number never drops under 2. Example: candidates [3, 0, 5, 1] give 3; if none reach
            // 2, the result is 2.
            val finalNumber = offlineCandidates.filter { it >= 2 }.minOrNull() ?: 2
            Log.d("InsemRptDebug", "offline candidates=$offlineCandidates → REZULTAT=$finalNumber")
            finalNumber

        } catch (e: Exception) {
            Log.e("InsemRptDebug", "Greška u offline kalkulaciji", e)
            2
        }
    }

    private fun updateConsecutiveElrivioNumber() {
        val animalId = animal?.acId ?: return

        val historyRoom    = findElrivioHistory()
        // The history record's date and certificate take priority over the values set on the
        // fragment.
        val currentFirstDate = historyRoom?.adDate ?: adDate
        val currentFirstCert = parseCertNumber(historyRoom) ?: parseCertNumber(checkedDrItem)

        val isOnline = connectionUtil.isConnectedToNetwork()

        Log.d("InsemRptDebug", "updateConsecutiveElrivioNumber: dataFormType=$dataFormType, " +
                "animalId=$animalId, firstCertNum=$currentFirstCert, firstDate=$currentFirstDate, isOnline=$isOnline")

        // With neither a date nor a certificate there is nothing to scope by, so automatic
        // resolution is switched back on and the menu is rebuilt.
        if (currentFirstDate == null && currentFirstCert == null) {
            autoResolveCert = true
            activity?.invalidateOptionsMenu()
            return
        }

        // isOnline is only logged here; the number is always computed locally.
        Log.d("InsemRptDebug", "→ lokalni scoped izračun (online i offline isto)")
        launchCertNumberResolve(animalId)
    }

    private fun countSameFirstDate(animalId: String, date: LocalDateTime): Int {

        val treatmentsFromAssistant = ElrivioCertManager().loadTreatmentsCached("addInsertOfflineTreatmentRoom")
        val allInseminations = mutableListOf<TreatmentAnimalWrapper>()
        treatmentsFromAssistant.forEach {
            allInseminations.addAll(it.animals)
        }

        // Animal ids are compared ignoring case.
        val filteredItems = allInseminations.filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId,true) }

        var firstDateElrivio = mutableListOf<TreatmentAnimalRptElrivioRoom>()
        filteredItems.forEach { firstDateElrivio.addAll(it.elrivioRpt) }

        if (firstDateElrivio.isEmpty()) return 0
        // This is exact equality, so a first date stored with a different time of day is not
        // counted.
        return firstDateElrivio.count { it.adRptInsemDateFirst == date }
    }

    private fun loadElrivioReports() {
        GlobalScope.launch {
            val inseminationsRooms =
                if (dataFormType == DataFormType.CATTLE) {
                    elrivioRptFragmentViewModel.findBullSemenList(bullSemen?.acIdent)
                } else {
                    // Any form type other than cattle looks up by the pig semen ident.
                    elrivioRptFragmentViewModel.findBullSemenList(pigSemen?.acIdent)
                }
            launch(DispatcherProvider.main()) { bindDropdown(inseminationsRooms) }
        }
    }

    fun isEditMode() = customBullData == true

    fun validateForm(): Boolean {
        var result = true

        if (customBullData) {
            if (binding.etCustomBull.text.toString().length == 0) {
                binding.etCustomBull.error = getString(R.string.error_empty_field)
                // A custom bull replaces the semen selection, so any stale error on that field is
                // cleared.
                binding.etBullSemenVal.error = null
                result = false
            }
        } else {
            binding.bullSemenInput.error = null

            if (dataFormType == DataFormType.CATTLE) {
                if (bullSemen == null) {
                    binding.etBullSemenVal.error = getString(R.string.error_empty_field)
                    result = false
                }
            }
            if (dataFormType == DataFormType.PIG) {
                if (pigSemen == null) {
                    binding.etBullSemenVal.error = getString(R.string.error_empty_field)
                    result = false
                }
            }
        }

        // The checks do not stop at the first failure, so every empty field shows its error at
        // once.
        if (binding.etBullSemSerNo.text.isNullOrEmpty()) {
            binding.etBullSemSerNo.error = getString(R.string.error_empty_field)
            result = false
        }
        if (binding.etElrivioDate.text.isNullOrEmpty()) {
            binding.etElrivioDate.error = getString(R.string.error_empty_field)
            result = false
        }

        // When the language preference is not "hr" and easyLatch is set, validation fails whatever
        // the other fields hold.
        if (preferenceManager.getStringPrefs("language") != "hr") {
            if (easyLatch) {
                SnackBarUtil.showSnackBar(
                    binding.aviarylayout,
                    getString(R.string.elrivio_number_counter_error)
                )
                return false
            }
        }
        return result
    }
}
