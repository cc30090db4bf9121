package app.elrivio

import android.app.Activity
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.vet.ui.VetDetailsResolver
import app.viewmodel.ElrivioRptFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class ElrivioRepetitionFragment : BaseFragment2(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {
    private var certNumberEmpty = false
    private var appliedCertNumber: Int? = null
    private var certNumberApplied = false
    private var adapter: ArrayAdapter<BullSemenSerialNoRoom>? = null
    private var certNumberLocked = false
    private var customBullData = false
    private lateinit var dataFormType: DataFormType
    private var bullSemen: BullSemenRoom? = null
    private var pigSemen: PigSemenRoom? = null
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private var adDate: LocalDateTime? = null
    private var bullSemenList: ArrayList<BullSemenRoom>? = null
    private var pigSemenList: ArrayList<PigSemenRoom>? = null
    private lateinit var elrivioRptFragmentViewModel: ElrivioRptFragmentViewModel
    private var bundleCertNumber: Int? = null
    private var autoResolve = true
    private var selectedSerialNo = BullSemenSerialNoRoom()

    private fun selectSemenItem(position: Int) {
        if (dataFormType == DataFormType.CATTLE) {
            // The cast only holds while dataFormType matches the adapter set up in
            // observeSemenList.
            bullSemen = binding.semenInput.adapter.getItem(position) as BullSemenRoom
        } else {
            pigSemen = binding.semenInput.adapter.getItem(position) as PigSemenRoom
        }
        populateSemenFields()
    }

    private fun observeSemenList() {
        if (dataFormType == DataFormType.CATTLE) {
            elrivioRptFragmentViewModel.getBullSemen().observe(viewLifecycleOwner) { list ->
                setupBullSemenList(list)
            }
        } else {
            elrivioRptFragmentViewModel.getPigSemen().observe(viewLifecycleOwner) { list ->
                setupPigSemenList(list)
            }
        }
    }

    private fun setupBullSemenList(list: List<BullSemenRoom>) {
        bullSemenList = ArrayList(list)
        // The empty BullSemenRoom at index 0 is a blank entry, so real semen rows start at
        // position 1. The editor action below relies on this by picking position 1.
        bullSemenList!!.add(0, BullSemenRoom())
        val bullAdapter = BullSemenAdapter(context, R.layout.row_one_text_view, bullSemenList)

        // Attach adapter
        binding.semenInput.setAdapter(bullAdapter)
        binding.semenInput.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onBullSemenEditorAction(bullAdapter, view, actionId, event)
        }
    }

    private fun onBullSemenEditorAction(
        adapter: BullSemenAdapter,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val list = adapter.publishedItems
            if (adapter.count > 0) {
                // Auto-select first item after search.
                if (list.size > 1) {
                    binding.semenInput.setText(
                        ((list[1] as BullSemenRoom).acName ?: (list[1] as BullSemenRoom).acBullID).toString()
                    )
                    selectSemenItem(1)
                } else if (list.size == 1) {
                    binding.elrivioNumberInput.requestFocus()
                } else {
                    binding.elrivioNumberInput.requestFocus()
                }
                binding.semenInput.dismissDropDown()
                // Returning true consumes the keyboard action, so the default next-field move does
                // not also run.
                return true
            }
        }
        return false
    }

    private fun setupPigSemenList(list: List<PigSemenRoom>) {
        pigSemenList = ArrayList(list)
        pigSemenList!!.add(0, PigSemenRoom())
        val pigAdapter = PigSemenAdapter(context, R.layout.row_one_text_view, pigSemenList)

        // Attach adapter
        binding.semenInput.setAdapter(pigAdapter)
        binding.semenInput.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onPigSemenEditorAction(pigAdapter, view, actionId, event)
        }
    }

    private var selectedSetItem: SetItem? = null

    private fun onPigSemenEditorAction(
        adapter: PigSemenAdapter,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val list = adapter.publishedItems
            // This needs more than one item, unlike the cattle handler, which only needs one. A
            // list holding just the blank entry returns false, so the keyboard action falls
            // through to default handling.
            if (adapter.count > 1) {
                binding.semenInput.setText(
                    ((list[1] as PigSemenRoom).acName ?: (list[1] as PigSemenRoom).acBullID).toString()
                )
                selectSemenItem(1)
                binding.semenInput.dismissDropDown()
                return true
            }
        }
        return false
    }

    private var breedList: List<*>? = null

    private var selectedId: Int? = null

    /**
     * Both null and -1 map to 0. For example, null → 0, -1 → 0, 5 → 5.
     */
    private fun validOrZero(integer: Int?): Int {
        return if (integer != null && integer != -1) integer else 0
    }

    private fun startInvoiceActivity() {
        Log.d("TRACE", "startInvoiceActivity() → zatvaranje ekrana")
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun showElrivioHistory(room: ElrivioCowHisotryRoom?) {
        if (!isAdded) {
            return
        }
        val text = room?.toString().orEmpty()
        // Input filters are removed while the full history text is set.
        val filters = binding.elrivioHistoryInput.filters
        // Filters are cleared so the full history text is not cut or altered by them, then
        // restored below.
        binding.elrivioHistoryInput.setFilters(arrayOfNulls<InputFilter>(0))
        // Skipping an identical setText avoids firing text watchers and moving the cursor for no
        // change.
        if (binding.elrivioHistoryInput.text?.toString() != text) {
            binding.elrivioHistoryInput.setText(text)
        }
        binding.elrivioHistoryInput.setFilters(filters)

        val date = room?.adDate?.let(DateUtils::formatDate).orEmpty()
        if (date.isNotBlank()) {
            binding.elrivioDateText.visibility = View.VISIBLE
            binding.elrivioDateText.text = getString(R.string.elrivio_date) + ": " + date
        } else {
            binding.elrivioDateText.visibility = View.GONE
            binding.elrivioDateText.text = ""
        }
    }

    private fun tryAutoResolve() {
        val value = binding.elrivioHistoryInput.text?.toString()?.trim().orEmpty()
        // The "no history" placeholder text is treated like an empty field and never resolved.
        if (value.isBlank() || value == getString(R.string.no_elrivio_history)) {
            return
        }

        val previous = selectedHistory
        val resolved = findElrivioHistory()
        if (resolved == null) {
            // When no history matches, a consecutive number is only filled into an empty field.
            if (binding.elrivioNumberInput.text.isNullOrBlank()) {
                updateConsecutiveElrivioNumber()
            }
            return
        }
        // If the same history record is resolved again and a number is already filled in, nothing
        // changes, so a user-edited number is not overwritten.
        if (previous?.anQId == resolved.anQId &&
            previous?.anInsemCertNum == resolved.anInsemCertNum &&
            previous?.adDate == resolved.adDate &&
            !binding.elrivioNumberInput.text.isNullOrBlank()
        ) {
            return
        }

        selectedHistory = resolved
        adDate = resolved.adDate
        showElrivioHistory(resolved)

        Log.d(
            "InsemRpt",
            "tryAutoResolve: resolved anQId=${resolved.anQId}, anInsemCertNum=${resolved.anInsemCertNum}, adDate=${resolved.adDate}"
        )

        updateConsecutiveElrivioNumber()
    }

    private fun launchCertNumberResolve(certNumber: String) {
        autoResolve = false
        activity?.invalidateOptionsMenu()

        val resolved = findElrivioHistory()
        val safeDate = resolved?.adDate ?: adDate
        // When the fresh lookup has no parsable certificate number, the previously selected
        // history is used.
        val year = parseCertNumber(resolved) ?: parseCertNumber(selectedHistory)

        // computeInsemNumber runs on IO, and only the UI update switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val number = computeInsemNumber(certNumber, year, safeDate)
            withContext(Dispatchers.Main) {
                applyRptCertNumberToUi(number)
            }
        }
    }

    private fun populateSemenFields(
        room: TreatmentAnimalRptElrivioRoom? = null,
        autoSelect: Boolean = true
    ) {
        var semenSerialNo: String?
        if (dataFormType == DataFormType.CATTLE) {
            binding.bullIdText.text = bullSemen?.acBullID
            binding.semenIdentText.text = bullSemen?.acIdent
            bullSemen?.acBullBreed?.let { breed -> binding.breedSpinner.setSelected(this.findBreedIndex(breed)) }
            semenSerialNo = bullSemen?.acIdent
        } else {
            binding.bullIdText.text = pigSemen?.acBullID
            binding.semenIdentText.text = pigSemen?.acIdent
            pigSemen?.acBullBreed?.let { breed -> binding.breedSpinner.setSelected(this.findBreedIndex(breed)) }
            semenSerialNo = pigSemen?.acIdent
        }
        // Custom bull data is only switched on here when the value is "T"; it is never switched
        // off.
        if (room?.acCustomBullData == "T") {
            this.customBullData = true
            binding.customBullDataCheckBox.isChecked = true
        }

        loadElrivioReports()
        // Without a semen ident, the serial number comes from the saved record and no list is
        // loaded.
        if (semenSerialNo == null) {
            binding.semenSerialNoInput.setText(room?.acRptInsemSemSerNo)
        }
        if (semenSerialNo != null) {
            elrivioRptFragmentViewModel?.loadBullSemenSerialNo(semenSerialNo)
            elrivioRptFragmentViewModel?.getBullSemenSerialNo()
                ?.observe(viewLifecycleOwner) { list ->
                    setupSerialNoList(
                        autoSelect,
                        room,
                        list
                    )
                }
            // The serial number field stays editable only while it is empty.
            binding.semenSerialNoInput.isEnabled = binding.semenSerialNoInput.text.isNullOrBlank()
        }
    }

    private fun applyRptCertNumberToUi(integer: Int?) {
        // The number arrives from a coroutine, so the fragment may already be detached. A locked
        // certificate number is never replaced.
        if (!isAdded || certNumberLocked) {
            return
        }

        // A positive resolver number wins; otherwise a positive bundle number is used; zero or
        // negative counts as none. For example, resolver 0 with bundle 12 gives 12, and resolver 7
        // gives 7.
        val value = integer?.takeIf { it > 0 } ?: bundleCertNumber.takeIf { (it ?: 0) > 0 }
        // A previously shown number that differs from the new value is passed to reserveRptGoCert
        // on the IO dispatcher.
        appliedCertNumber?.takeIf { it != value }?.let { released ->
            lifecycleScope.launch(Dispatchers.IO) { reserveRptGoCert(released) }
        }
        if (value != null && value > 0) {
            certNumberEmpty = false
            binding.certNumberText.setText(value.toString())
            appliedCertNumber = value
            certNumberApplied = true
            Log.d(
                "InsemRptGoCert",
                "applyRptCertNumberToUi: prikazujem $value (iz resolvera=$integer, bundle=$bundleCertNumber)"
            )
            val concreteValue = value
            lifecycleScope.launch(Dispatchers.IO) {
                // A missing current year in settings is passed on as 0.
                val currentYear = AppDatabase.getDefaultDatabase().settingsDao().getSettings().anCurrentYear ?: 0
                VetDetailsResolver().reserveRptNumber(
                    dataFormType,
                    concreteValue,
                    currentYear,
                )
            }
            return
        }

        // With no new number, the field's current text is kept first, then the last applied
        // number. The field is cleared only when neither is positive.
        val existing = binding.certNumberText.text.toString().trim().toIntOrNull()
            ?: appliedCertNumber?.takeIf { it > 0 }
        if (existing != null && existing > 0) {
            Log.d("InsemRptGoCert", "applyRptCertNumberToUi: zadržavam postojeći $existing (resolver=$integer)")
            return
        }

        Log.w("InsemRptGoCert", "applyRptCertNumberToUi: nema broja cert=$integer bundle=$bundleCertNumber")
        appliedCertNumber = null
        certNumberEmpty = true
        binding.certNumberText.setText("")

        // The counter error snackbar is not shown when the language preference is "hr".
        if (preferenceManager.getStringPrefs("language") != "hr") {
            SnackBarUtil.showSnackBar(
                binding.rootLayout,
                getString(R.string.elrivio_number_counter_error)
            )
        }
    }

    private fun parseCertNumber(room: ElrivioCowHisotryRoom?): Int? {
        val raw = room?.anInsemCertNum ?: return null
        // The whole trimmed value is parsed first, then its first token; if neither is an integer,
        // null is returned. For example, " 42 " gives 42.
        return raw.trim().toIntOrNull() ?: firstToken(raw).toIntOrNull()
    }

    private fun setupSerialNoList(
        selectFirst: Boolean,
        room: TreatmentAnimalRptElrivioRoom?,
        serialNoList: List<BullSemenSerialNoRoom>
    ) {
        activity?.let { activity ->
            adapter = ArrayAdapter(activity, R.layout.simple_spinner_item, ArrayList(serialNoList))
            binding.semenSerialNoInput.setAdapter(
                ArrayAdapter(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    serialNoList
                )
            )

            if (serialNoList.isNotEmpty()) {
                if (selectFirst) {
                    selectedSerialNo = serialNoList[0]
                    binding.semenSerialNoInput.setText(serialNoList[0].acBullSemSerNo)
                }
                binding.semenSerialNoInput.dismissDropDown()
            } else {
                // An empty serial list clears any previous text, so a stale serial number is not
                // kept.
                binding.semenSerialNoInput.setText("")
                binding.semenSerialNoInput.clearListSelection()
            }

            if (room != null) {
                val acBullSemSerNo = room.acRptInsemSemSerNo
                if (acBullSemSerNo != null) {
                    elrivioRptFragmentViewModel.loadSemenDependentOfSerNo(acBullSemSerNo)
                    elrivioRptFragmentViewModel.getSemenDependentOfSerNo()
                        .observe(viewLifecycleOwner) { serialNo ->
                            setSemenSerialNumber(room, serialNo)
                        }
                }
            }
        }
    }

}
