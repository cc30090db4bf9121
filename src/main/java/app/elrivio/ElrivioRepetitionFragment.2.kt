package elrivio

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentElrivioRepetitionBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import app.sync.OfflineSyncManager
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.treatment.TreatmentAction
import app.viewmodel.ElrivioHistoryViewModel

/*
 * Members used here but declared in other parts of the class:
 *   private fun Int?.validOrZero(): Int
 *   private fun showElrivioHistory(room: ElrivioCowHisotryRoom?)
 *   private fun populateSemenFields(room: TreatmentAnimalRptElrivioRoom, justSelected: Boolean)
 *   private fun parseCertNumber(room: ElrivioCowHisotryRoom): Int?
 */
class ElrivioRepetitionFragment : BaseFragment(),
    View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private val binding by viewBindingDelegate(FragmentElrivioRepetitionBinding::bind)

    private lateinit var elrivioRptFragmentViewModel: ElrivioHistoryViewModel
    private var animal: AnimalRoom? = null
    private var selectedId: Int? = null
    private lateinit var dataFormType: DataFormType
    private var treatmentMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var breedList : List<Any> ? = null
    private var bullSemenList: ArrayList<BullSemenRoom>? =null
    private var pigSemenList: ArrayList<PigSemenRoom>? =null
    private var historyList: ArrayList<ElrivioCowHisotryRoom>? =null
    private var bullSemen: BullSemenRoom?= null
    private var pigSemen: PigSemenRoom?= null
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private lateinit var database : TempDatabase
    private var certNumberEmpty = false
    private var certNumberApplied: Boolean = false
    private var certNumberLocked: Boolean = false
    private var appliedCertNumber: Int? = null
    private var adDate: LocalDateTime? = null
    private var hasChanges = false
    private var coroutineHandle: x6.x1_2? = null
    private var isLoaded = false
    private var selectedIndex = 0
    private var listAdapter: ArrayAdapter<*>? = null
    private var itemCount = 0
    private var setItem: SetItem? = null
    private var storedId: Int? = null
    private var itemList = ArrayList<Any>()
    private var isFirstLoad = true
    private var bullSemenSerialNo = BullSemenSerialNoRoom()

    private fun disableInputs() = with(binding) {
        dateInput.isEnabled = false
        firstElrivioAutocomplete.isEnabled = false
        bullInput.isEnabled = false
        bullNameAutocomplete.isEnabled = false
        inseminatorIdEdit.isEnabled = false
        bullIdEdit.isEnabled = false
        bullAccidentEdit.isEnabled = false
        semenInput.isEnabled = false
        inseminatorInput.isEnabled = false
    }

    private fun bindRoom(room: TreatmentAnimalRptElrivioRoom) = with(binding){
        treatmentAckeyText.setText(room.acKey)
        if (room.acCustomBullData == "T") {
            manualInputCheckBox.isChecked = true
        }

        breedSpinner.setSelected(findBreedIndex(room.acRptInsemBullBreed))
        bullNameAutocomplete.setText(room.acRptInsemBullName)

        elrivioRptFragmentViewModel.loadBullSemen()
        // The lookup uses whatever semen lists are already held. If a list is still null, the
        // matching semen stays null.
        bullSemen = bullSemenList?.find { it.acBullID == room.acRptInsemRepNum }
        pigSemen = pigSemenList?.find { it.acBullID == room.acRptInsemRepNum }
        populateSemenFields(room, justSelected = false)

        // Zero and null both show an empty field, so an unassigned number never appears as "0".
        elrivioNumberText.setText(room.anRptInsemCertNum?.takeIf { it > 0 }?.toString() ?: "")

        elrivioRptFragmentViewModel.loadAnimalElrivioHistory(animal?.acId)
        // The first elrivio is matched by its parsed certificate number, not by date or
        // position in the list.
        selectedHistory = historyList?.find { h ->
            parseCertNumber(h) == room.anRptInsemCertNumFirst
        }
        adDate = selectedHistory?.adDate ?: room.adRptInsemDateFirst
        showElrivioHistory(selectedHistory ?: ElrivioCowHisotryRoom(
            null,
            room.anRptInsemCertNumFirst?.takeIf { it > 0 }?.toString(),
            animal?.acId,
            null,
            adDate))
        firstElrivioAutocomplete.dismissDropDown()

        fertilityProblemsSpinner.setSelected(
            fertilityProblemsSpinner.array?.indexOf(
                fertilityProblemsSpinner.array?.find {
                    // toInt() throws NumberFormatException if the stored value is not numeric.
                    // With no match, find gives null, and its index goes through validOrZero.
                    room.acRptInsemFertDisturb?.let { value ->
                        (it as ElrivioBookmarks).key == value.toInt() } ?: false }).validOrZero()
        )
        treatmentSpinner.setSelected(
            treatmentSpinner.array?.indexOf(
                treatmentSpinner.array?.find {
                    room.acRptInsemTreatment?.let { value ->
                        (it as ElrivioBookmarks).key == value.toInt() } ?: false }).validOrZero()
        )
        gestatingSpinner.setSelected(
            gestatingSpinner.array?.indexOf(
                gestatingSpinner.array?.find {
                    room.acRptInsemPregnancy?.let { value ->
                        (it as ElrivioBookmarks).key ==
                                value.toInt() } ?: false }).validOrZero()
        )

        // A null count shows as an empty field rather than "null".
        consecutiveInseminationsEdit.setText((room.anRptInsemInsemNo ?: "").toString())
        insemRptNoteEdit.setText(room.acRptInsemNote)

        inseminatorIdEdit.setText(room.anRptInsemInseminatorID.toString())
        bullIdEdit.setText(room.acRptInsemBullID)
        bullAccidentEdit.setText(room.acRptInsemRepNum)

        vetNameAutocomplete.setText(room.acRptInsemInseminatorName ?: "")
        selectedId = room.anRptUserInsemInseminatorID
    }

    private suspend fun fetchCertNumber(
        room: TreatmentAnimalRptElrivioRoom,
        vet: VetDetailsRoom
    ) {
        // Under the "hr" language setting no certificate number is assigned automatically.
        if (preferenceManager.getStringPrefs("language") == "hr") return
        // Only a null, zero or negative certificate number goes on to request a new one, so an
        // existing number is never overwritten.
        if (room.anRptInsemCertNum != null && (room.anRptInsemCertNum ?: 0) > 0) return

        val certManager = ElrivioCertManager()
        val nextNum = certManager.resolveNextFreeRpt(
            dataFormType,
            vet,
            requireContext()
        )
        // A null or non-positive result leaves the room unchanged. Otherwise the room is changed
        // in place, and the caller sees the new number.
        if (nextNum != null && nextNum > 0) {
            room.anRptInsemCertNum = nextNum
        }
    }

    /**
     * For example, "AB CD" gives "AB". A string with no space is returned whole, and a leading
     * space gives "".
     */
    private fun firstToken(s: String): String = if (s.contains(" ")) s.substring(0, s.indexOf(" ")) else s

    private fun setupObservers() {
        elrivioRptFragmentViewModel.loadAnimalElrivioHistory(animal?.acId)
        elrivioRptFragmentViewModel.elrivioHistory.observe(viewLifecycleOwner) { list ->
            lifecycleScope.launch {
                setHistoryList(list?.let { ArrayList(it) })
            }
        }
        // Sync is started only when a connection is reported.
        if (connectionUtil.isConnectedToNetwork()) {
            OfflineSyncManager(requireActivity()).startSync()
        }
    }

    private fun setHistoryList(list: ArrayList<ElrivioCowHisotryRoom>?) {
        historyList = list
        // An empty or null list is replaced by a single placeholder entry, so the dropdown always
        // has something to show.
        if (list == null || list.size == 0) {
            // Placeholder entry shown when the animal has no elrivio history
            historyList = arrayListOf(
                ElrivioCowHisotryRoom(resources.getString(R.string.no_elrivio_history))
            )
        }
        binding.firstElrivioAutocomplete.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, historyList!!)
        )
        // Only reset the history display when nothing is selected, so a refreshed list doesn't
        // clear a chosen entry.
        if (selectedHistory == null) {
            showElrivioHistory(null)
        }
    }

    private fun populateBreeds(list: List<*>) {
        val groupList = ArrayList<Any?>(list)
        // The "choose" entry sits at index 0, so real breeds start at 1, and index 0 from
        // findBreedIndex means no breed.
        groupList.add(0, AnimalBreedRoom(null, null, null, null, getString(R.string.choose)))
        binding.breedSpinner.populate(
            requireActivity(),
            groupList
        )
    }

    private fun findBreedIndex(breed: String?): Int {
        val language = preferenceManager.getStringPrefs("language")
        binding.breedSpinner.array?.forEachIndexed { index, item ->
            val room = item as AnimalBreedRoom
            if (language == "hr") {
                if (room.acName == breed) return index
            } else {
                // Breeds are stored either as a two-digit code or by name
                val code = room.anBreedID?.let { String.format("%02d", it) }
                if (code == breed || room.acName == breed) return index
            }
        }
        // No match falls back to the "choose" entry.
        return 0
    }
}
