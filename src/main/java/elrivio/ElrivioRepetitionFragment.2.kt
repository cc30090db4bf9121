package elrivio

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.pdf.layout.BookmarkLists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.treatment.TreatmentAction
import app.viewmodel.ElrivioHistoryViewModel

class ElrivioRepetitionFragment : BaseFragment2(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    private val items = ArrayList<AnimalRoom>()
    private lateinit var elrivioRptFragmentViewModel: ElrivioHistoryViewModel
    private lateinit var dataFormType: DataFormType
    private var historyList: ArrayList<ElrivioCowHisotryRoom>? = null
    private var bullSemenList: ArrayList<BullSemenRoom>? = null
    private var adDate: LocalDateTime? = null
    private var animal: AnimalRoom? = null
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private var addedFromIdents: Boolean = false
    private var bullSemen: BullSemenRoom? = null
    private var pigSemen: PigSemenRoom? = null
    // Job refreshing the rpt certificate number
    private var job: Job? = null
    private var treatmentMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var breedList: MutableList<AnimalBreedRoom>? = null

     private var bundleCertNumber: Int? = null
     private var appliedCertNumber: Int? = null
    private var certNumberLocked: Boolean = false

    /**
     * Recalculate and apply a new rpt GO certificate number after a temporary
     * treatment has been inserted or removed. Reuses the shared ElrivioCertManager
     * logic so the UI updates immediately.
     */
    private fun refreshRptGoCertAfterTempChange() {
        // With the "hr" language setting, rpt certificate numbering is skipped entirely. The same
        // check gates the snackbar, the bundle number and the breed source below.
        if (preferenceManager
                .getStringPrefs("language") == "hr"
        ) return

        // Cancel any earlier refresh so that only the newest one resolves a number and writes it
        // to the UI.
        job?.cancel()
        job = lifecycleScope.launch {
            try {
                val vetDetails = withContext(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                }

                // Current counter for the data form type
                val counterValue = when (dataFormType) {
                    // A missing counter counts as 0, and data form types other than cattle and pig
                    // always use 0.
                    DataFormType.CATTLE -> vetDetails.insemRptGoNext ?: 0
                    DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
                    else -> 0
                }

                // The counter is written back for the current year before the next free number is
                // resolved, so the resolution sees the stored counter.
                withContext(Dispatchers.IO) {
                    ElrivioCertManager()
                        .updateRptCounter(dataFormType, vetDetails.anCurrentYear ?: 0, counterValue)
                }



                val tempMax = ElrivioCertManager()
                    .getLastRptCertNumber(dataFormType)
                Log.d(
                    "InsemRptGoCert",
                    "refreshRptGo: animal=${animal?.acId} InsemRptPigGONext=$counterValue tempRptMax=$tempMax"
                )

                // Resolve the next free certificate number
                val resolved = ElrivioCertManager()
                    .resolveNextFreeRpt(
                        dataFormType,
                        vetDetails, requireContext()
                        )

                Log.d(
                    "InsemRptGoCert",
                    "refreshRptGo: resolved cert=$resolved (UI had $appliedCertNumber)"
                )
                withContext(Dispatchers.Main) {
                        applyCertNumberToUi(resolved) }

            } catch (t: Exception) {
                Logger.fatal(t, "refreshRptGoCertNumberAfterTempChange")
            }
        }
    }

    /**
     * A null temporary treatment or a certificate number of zero or less releases nothing. The
     * database is read on the calling thread.
     */
    private fun releaseRptCertFromTemp(tempInsem: TreatmentAnimalRptElrivioRoom?) {
        val cert = tempInsem?.anRptInsemCertNum
        if (cert == null || cert <= 0) return

        Log.d(
            "InsemRptGoCert",
            "releaseRptCertFromTemp: cert=$cert acKey=${tempInsem?.acKey} anNo=${tempInsem?.anNo}"
        )

        // Free reservation
        ElrivioCertManager().freeCertNumber(cert)

        // Write the current counter back for the current year
        val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val counterValue = when (dataFormType) {
            DataFormType.CATTLE -> vet.insemRptGoNext ?: 0
            DataFormType.PIG -> vet.insemRptPigGONext ?: 0
            else -> 0
        }
        ElrivioCertManager()
            .updateRptCounter(dataFormType, vet.anCurrentYear ?: 0, counterValue)
    }



    /**
     * dataFormType must already be set, because it picks between bull and pig semen.
     */
    private fun fillSpinners() {
        val bookmarkList = BookmarkLists(
            this.requireActivity().getApplicationContext()
        )
        if (dataFormType == DataFormType.CATTLE) {
            elrivioRptFragmentViewModel.loadBullSemen()
        } else {
            elrivioRptFragmentViewModel.loadPigSemen()
        }

        // The bookmark lists are cast unchecked to ArrayList<Any> to match populate.
        binding.spinnerDisturb.populate(this.requireActivity(), bookmarkList.disturbBookmarks as ArrayList<Any>)

        binding.spinnerTreatment.populate(this.requireActivity(), bookmarkList.treatmentBookmarks as ArrayList<Any>)

        binding.spinnerGestating.populate(this.requireActivity(), bookmarkList.gestatingBookmarks as ArrayList<Any>)


        val ucericeInserim = preferenceManager.getStringPrefs("language")

        // Under "hr", breeds come from the view model and fill the spinner whenever historyResults
        // changes. Otherwise a fixed coded list is built once.
        if (ucericeInserim == "hr") {
            elrivioRptFragmentViewModel.loadElrivio(dataFormType.anDataFormType)
            elrivioRptFragmentViewModel.historyResults.observe(
                this.viewLifecycleOwner
            ) { breeds: MutableList<AnimalBreedRoom>? ->
               populateBreeds(breeds
                    )
            }
        } else {
            // A breed id that is not numeric becomes a null id instead of failing.
            val foreignBreeds = ArrayList<Any>(AnimalBookCodedUtils.elrivioBullBreeds(
                this.requireContext()
            ).map { AnimalBreedRoom(
                null,
                null, null, it.idBullBreed?.toIntOrNull(), it.bullBreedDescription)
            })
            binding.spinnerBullBreed.populate(this.requireActivity(), foreignBreeds)
        }
    }

    /**
     * Reserves the rpt certificate number and writes back the counter
     * (InsemRptGoNext for cattle, InsemRptPigGONext for pig).
     */
    private fun reserveRptCert(certNumber: Int) {
        // Zero and negative numbers are never reserved.
        if (certNumber <= 0) return
        val certManager = ElrivioCertManager()
        // Reserve first, then write back the counter taken from the vet details.
        certManager.reserveCertNumber(dataFormType, certNumber)
        val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val counterValue = when (dataFormType) {
            DataFormType.CATTLE -> vet.insemRptGoNext ?: 0
            DataFormType.PIG -> vet.insemRptPigGONext ?: 0
            else -> 0
        }
        certManager.updateRptCounter(dataFormType, vet.anCurrentYear ?: 0, counterValue)
    }

    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null) {

            animal = bundle.getSerializable("editAnimal") as AnimalRoom

            if (animal != null) {
                items.add(animal!!)
                // dataFormType is only set when an animal is present. Without it, fillSpinners
                // cannot run.
                dataFormType = animal!!.dataFormTypeEnum
            }

            fillSpinners()
            if (bundle.containsKey("TreatmentAction")) {
                treatmentMode = bundle.getSerializable("TreatmentAction") as TreatmentAction
            }
            val ucericeInserim = preferenceManager.getStringPrefs("language")
            if (bundle.containsKey("lowElrivioNumber") && ucericeInserim != "hr") {
                val lowElrivioNumber = bundle.getInt("lowElrivioNumber")
                SnackBarUtil.showSnackBar(

                    binding.layoutRoot,
                    getString(R.string.elrivio_number_counter_low, lowElrivioNumber)
                )
            }
            if (bundle.containsKey("AddAnimalFromIdents")) {
                addedFromIdents = bundle.getBoolean("AddAnimalFromIdents")
            }
            if (bundle.containsKey("NextRptElrivioGONumber")) {
                bundleCertNumber = bundle.getInt("NextRptElrivioGONumber")
            }
        }
        // A bundle number is applied only when inserting, when the number is not locked, outside
        // "hr", and when it is positive. This check also runs when there are no arguments.
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT && !certNumberLocked && preferenceManager.getStringPrefs("language") != "hr") {
            bundleCertNumber?.takeIf { it > 0 }?.let { applyCertNumberToUi(it) }
        }
    }

    private fun setupPigFields() {
        binding.inputLayoutBreed.setHint(getString(R.string.pig_breed))
        binding.inputLayoutAcIdent.setHint(getString((R.string.pig_acident)))
        binding.inputLayoutId.setHint(getString((R.string.pig_id)))

        var spinnerBuBreedType = binding.spinnerBullBreed
        hide(spinnerBuBreedType)
    }

    /*
     * Returns the selected elrivio history, otherwise the history entry whose
     * certificate number matches the entered number.
     */
    private fun findElrivioHistory() : ElrivioCowHisotryRoom? {
        // A history picked explicitly takes precedence over the typed number.
        selectedHistory?.let { return it }

        val raw = binding.insemHistoryNumber.text.toString().trim()
        val defaultValue = getString(R.string.no_elrivio_history)
        // If the whole text is not a number, only its first token is tried.
        val selectedNum = raw.toIntOrNull() ?: firstToken(raw).toIntOrNull()

        // No usable number, or no history, yields null.
        if (selectedNum == null || historyList == null || historyList!!.isEmpty())
            return null
        for (insem in historyList!!) {
            // Skip entries without a certificate number and the "no history" placeholder entry.
            if (insem.anInsemCertNum != null && !insem.anInsemCertNum!!.equals(defaultValue)) {
                // Skip entries whose number can't be parsed instead of failing the search.
                val certNum = parseCertNumber(insem) ?: continue
                // The first matching entry in list order wins, so duplicate numbers resolve to the
                // earliest entry.
                if (certNum == selectedNum) {
                    return insem
                }
            }
        }
        return null
    }
}
