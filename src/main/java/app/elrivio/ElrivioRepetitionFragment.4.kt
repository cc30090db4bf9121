package app.elrivio

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import app.binding.ElrivioFormBinding3
import app.viewbinding.viewBindingDelegate
import app.viewmodel.ElrivioHistoryViewModel
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.treatment.TreatmentAction
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import ui.dialog.ConfirmDialogFragment

class ElrivioRepetitionFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    // ========================
    // Data
    // ========================
    private var animal: AnimalRoom? = null
    /**
     * Read by the selection callbacks, so it must be assigned before any of them fire, or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataFormType: DataFormType
    private var database: TempDatabase? = null
    private var treatmentMode = TreatmentAction.TREATMENT_INSERT

    private var selectedSetItem: SetItem? = null
    private var bullSemen: BullSemenRoom? = null
    private var pigSemen: PigSemenRoom? = null
    /**
     * Starts as an empty object rather than null, so readers get a value before any serial number
     * is chosen.
     */
    private var selectedSerialNo = BullSemenSerialNoRoom()
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private var adDate: LocalDateTime? = null

    private var items: ArrayList<VetDetailsRoom> = ArrayList()
    private var selectedId: Int? = null
    private var selectedNumber: Int? = null
    private var historyIndex: Int = 0

    private var customBullData = false    // Określa, czy tryb "wpis ręczny" jest aktywny
    private var autoResolve = true

    // ========================
    // Binding
    // ========================
    private val binding by viewBindingDelegate(ElrivioFormBinding3::bind)

    // ========================
    // ViewModel
    // ========================
    private var presenter: ElrivioHistoryViewModel? = null

    // ========================
    // Private methods
    // ========================
    private fun onSemenSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Every form type other than CATTLE is treated as pig semen. The cast throws if the
        // adapter holds the other semen type.
        if (dataFormType == DataFormType.CATTLE) {
            bullSemen = parent.getItemAtPosition(position) as BullSemenRoom
        } else {
            pigSemen = parent.getItemAtPosition(position) as PigSemenRoom
        }
        refreshRoom()
    }

    private fun onSerialNoSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        selectedSerialNo = parent.getItemAtPosition(position) as BullSemenSerialNoRoom

        // Counts every serial-number selection. refreshRoom is then called with mode = false,
        // unlike the semen callback.
        historyIndex++
        refreshRoom(mode = false)
    }

    private fun onHistoryItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        selectedHistory = parent.getItemAtPosition(position) as ElrivioCowHisotryRoom
        // adDate follows the chosen history row. The consecutive elrivio number is recomputed
        // only after the form shows that row.
        adDate = selectedHistory?.adDate
        Log.d("InsemRpt", "onItemClick: adDate=$adDate, anInsemCertNum=${selectedHistory?.anInsemCertNum}")
        showElrivioHistory(selectedHistory)
        binding.firstElrivioAutocomplete.dismissDropDown()
        updateConsecutiveElrivioNumber()
    }

    /**
     * With no vet details the id text is cleared. Non-pig forms append the elrivio prefix,
     * and a missing prefix leaves only a trailing space after the label.
     */
    private fun onVetDetailsLoaded(room: VetDetailsRoom?) {
        binding.vetIdText.text = room?.anVetID?.toString()
        if (dataFormType != DataFormType.PIG) {
            binding.firstElrivioCertLayout.hint =
                getString(R.string.pdf_first_elrivio_certificate_custom) + " " + (room?.acInsemPrefix ?: "")
            return
        }
        binding.firstElrivioCertLayout.hint = getString(R.string.pdf_first_elrivio_certificate_custom)
    }

    private fun onVetSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val userRoom = parent.getItemAtPosition(position) as VetDetailsRoom
        binding.vetNameAutocomplete.setText(userRoom.acWorker)
        selectedId = userRoom.anUserId
    }

    private fun onVetEditorAction(
        adapter: VetDetailsAdapter,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only IME_ACTION_NEXT or an Enter key-down counts. The entry at index 1 of the filtered
        // list is taken, not index 0, so fewer than two published items leaves the text and
        // selectedId unchanged and returns false for default handling.
        return if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Pobierz aktualnie wyfiltrowane dane z adaptera AutoCompleteTextView
            val filteredList = adapter.getPublishedItems()

            // Sprawdź, czy istnieje lista rozwijana i co najmniej drugi wpis na liście
            if (binding.vetNameAutocomplete.adapter != null && filteredList.size > 1) {

                // Pobieramy wpis o indeksie 1
                val selectedRoom = filteredList[1] as VetDetailsRoom

                // Ustawienie wybranej wartości (tekst i ID)
                binding.vetNameAutocomplete.setText(selectedRoom.acWorker ?: selectedRoom.acVetenerianCode.toString())
                selectedId = selectedRoom.anUserId

                // Zamknij listę rozwijaną
                binding.vetNameAutocomplete.dismissDropDown()
                true // Zdarzenie obsłużone
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun onVetEditorActionShowDropdown(
        adapter: VetDetailsAdapter,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Same selection rule as onVetEditorAction, except that every unhandled case opens the
        // dropdown and still returns false.
        return if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Pobierz aktualnie wyfiltrowane dane z adaptera AutoCompleteTextView
            val filteredList = adapter.getPublishedItems()

            // Sprawdź, czy istnieje lista rozwijana i co najmniej drugi wpis na liście
            if (binding.vetNameAutocomplete.adapter != null && filteredList.size > 1) {

                // Pobieramy wpis o indeksie 1
                val selectedRoom = filteredList[1] as VetDetailsRoom

                // Ustawienie wybranej wartości (tekst i ID)
                binding.vetNameAutocomplete.setText(selectedRoom.acWorker ?: selectedRoom.acVetenerianCode.toString())
                selectedId = selectedRoom.anUserId

                // Zamknij listę rozwijaną
                binding.vetNameAutocomplete.dismissDropDown()
                true // Zdarzenie obsłużone
            } else {
                // Zdarzenie nieobsłużone – pokaż listę rozwijaną
                binding.vetNameAutocomplete.showDropDown()
                false
            }
        } else {
            // Any other action id, or a key event that is not an Enter key-down, also opens the
            // dropdown.
            binding.vetNameAutocomplete.showDropDown()
            false
        }
    }

    private fun onVetDropdownSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val userRoom = parent.getItemAtPosition(position) as VetDetailsRoom
        binding.vetNameAutocomplete.setText(userRoom.acWorker)
        selectedId = userRoom.anUserId
    }

    private fun onDateFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!customBullData) {
                // Outside manual mode the series field and its search icon stay enabled only while
                // the series text is blank, so a filled-in series is locked.
                binding.searchSemenSeriesIcon.isEnabled = binding.semenSeriesAutocomplete.text.isNullOrBlank()
                binding.semenSeriesAutocomplete.isEnabled = binding.semenSeriesAutocomplete.text.isNullOrBlank()
            } else {
                binding.searchSemenSeriesIcon.isEnabled = true
                binding.semenSeriesAutocomplete.isEnabled = true
            }
        }
    }

    private fun onManualModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Tryb ręczny – pola edytowalne
            customBullData = true
            // A threshold of 100 typed characters keeps suggestions from appearing while the bull
            // data is typed by hand. The value 2 below brings them back after two characters.
            binding.bullNameAutocomplete.setThreshold(100)
            binding.semenSeriesAutocomplete.setThreshold(100)
            binding.searchSemenSeriesIcon.isEnabled = true
            binding.semenSeriesAutocomplete.isEnabled = true
            // The bull accident and id fields are editable only in manual mode. Switching modes
            // leaves their contents as they are.
            binding.bullAccidentEdit.isEnabled = true
            binding.bullIdEdit.isEnabled = true
            // nie zmieniamy wartości
        } else {
            customBullData = false
            binding.bullNameAutocomplete.setThreshold(2)
            binding.semenSeriesAutocomplete.setThreshold(2)
            binding.searchSemenSeriesIcon.isEnabled = binding.semenSeriesAutocomplete.text.isNullOrBlank()
            binding.semenSeriesAutocomplete.isEnabled = binding.semenSeriesAutocomplete.text.isNullOrBlank()
            binding.bullAccidentEdit.isEnabled = false
            binding.bullIdEdit.isEnabled = false
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Jeśli pole traci focus, wykonaj tryAutoResolve
        if (!hasFocus) {
            tryAutoResolve()
        }
    }

    /**
     * Always returns false so the keyboard's default action, such as moving focus, still runs
     * after auto-resolve.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            tryAutoResolve()
        }
        return false
    }

    private fun reloadData() {
        refreshRptGoCertAfterTempChange()
    }

    // Najwyższy dodatni numer osemenitve zwierzęcia w zabiegach zapisanych offline
    private fun findMaxInsemNo(animalId: String?): Int {
        // Scans every offline-saved treatment, not only this animal's. Animal ids are compared
        // ignoring case, and a null animalId matches only entries with a null id. Unset and
        // non-positive numbers are dropped, so [null, 0, 2, 3] gives 3 and no match gives 0.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    // Jak wyżej, tylko dla podanego numeru pierwszej osemenitve
    private fun findInsemNoByCertNum(animalId: String?, certNumFirst: Int): Int {
        // A row counts only when its first-certificate number equals certNumFirst exactly.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .filter { it.anRptInsemCertNumFirst == certNumFirst }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    // Jak wyżej, tylko dla podanej daty pierwszej osemenitve
    private fun findInsemNoByDate(animalId: String?, date: LocalDateTime?): Int {
        // LocalDateTime equality includes the time of day, so the same date at another hour does
        // not match. A null date matches only rows with a null first date.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .filter { it.adRptInsemDateFirst == date }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    /**
     * The error variant shows only the default positive button. The other variant adds a labelled
     * positive button and a negative one. In both, the tag equals the "dialogFirstUse" value.
     */
    private fun showSettingsDialog(vetDataError: Boolean) {
        val bundle = Bundle()
        if (vetDataError) {
            bundle.putString("dialogFirstUse", "dialogYearGeneralError")
            bundle.putString("dialogTitle", getString(R.string.action_settings))
            bundle.putString("dialogMessage", getString(R.string.vet_data_error_message))
            bundle.putBoolean("showPositiveButton", true)
            val dialog = ConfirmDialogFragment()
            dialog.arguments = bundle
            dialog.isCancelable = true
            dialog.show(requireFragmentManager(), "dialogYearGeneralError")
            return
        }
        bundle.putString("dialogFirstUse", "dialogDateSettings")
        bundle.putString("dialogTitle", getString(R.string.action_settings))
        bundle.putString("dialogMessage", getString(R.string.label_time_warning))
        bundle.putBoolean("showPositiveButton", true)
        bundle.putString("dialogPositiveButtonText", getString(R.string.action_settings))
        bundle.putBoolean("showNegativeButton", true)
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        dialog.isCancelable = true
        dialog.show(requireFragmentManager(), "dialogDateSettings")
    }
}
