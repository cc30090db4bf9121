package elrivio

import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentElrivioRepetitionBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import treatment.VetDetailsResolver

/**
 * Fragment for management of repetition forms.
 *
 */
class ElrivioRepetitionFragment :
    AbstractElrivioFragment<FragmentElrivioRepetitionBinding>(R.layout.fragment_elrivio_repetition) {

    override val viewBinding by viewBinding(FragmentElrivioRepetitionBinding::bind)

    fun showElrivioNumber(number: Int) {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                Log.d("InsemRptDebug", "=== POSTAVLJAM POLJE na $number ===")
                viewBinding.consecutiveInseminationsEdit.setText(number.toString())
                // The menu is rebuilt after the flag is set so that it reflects the new state.
                isElrivioNumberSet = true
                activity?.invalidateOptionsMenu()
            }
        }

    }

    override fun loadTreatmentEditIfExists2() {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                setReadOnly(true)

                // Throws if the history is null or empty, so this path needs at least one history
                // room; only the last one is released.
                val pots = getHistoryRooms()!!.last()

                releaseRoom(pots)
            }
        }

    }

    fun loadFormData(vetDetails: List<VetDetailsRoom>) {

        lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) {
                elrivioRptFragmentViewModel.buildElrivioHistory(animal?.acId, vetDetails, dataFormType)
            }

            showHistoryList(history)

            // The update runs only in edit mode, and only after the history list is shown.
            if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
                triggerUpdate()
            }

        }

    }

    fun loadTreatmentAcKey(wrapper: TreatmentWrapper?) {

        lifecycleScope.launch {
            val elrivioCount = withContext(Dispatchers.IO) {
                AppDatabase.getDefaultDatabase().elrivioDao().getElrivioCount()
            }

            withContext(Dispatchers.Main) {
                // The count is applied before the key lookup starts, so it shows even if key
                // generation is slow.
                applyElrivioCount(elrivioCount)
            }

            val vetDetails = withContext(Dispatchers.IO) {
                TempDatabase.getDefaultDatabase().vetDetailsDao().getAll().firstOrNull()
            }

            val acKey = withContext(Dispatchers.IO) {
                // An existing valid key is kept, otherwise a new one is generated
                val acKey = wrapper?.treatmentHeadRoom?.acKey
                // A valid key on the edited treatment is kept unchanged, so editing never replaces
                // the acknowledgement number.
                if (TreatmentAcKeySafety.isValidAcKey(acKey)) {
                    return@withContext acKey
                }

                when (val result = VetDetailsResolver().generateTreatmentAckNumber(vetDetails)) {
                    is Either.Right -> result.value

                    is Either.Left -> null
                }
            }

            withContext(Dispatchers.Main) {
                viewBinding.treatmentAckeyText.setText(acKey)
            }
        }

    }

    fun showSemenDropdown(bullSemen: ArrayList<BullSemenRoom>?, pigSemen: ArrayList<PigSemenRoom>?) {

        lifecycleScope.launch {
            if (dataFormType == DataFormType.CATTLE) {
                withContext(Dispatchers.Main) {
                    // Empty entry at the top of the list
                    bullSemen?.add(0, BullSemenRoom())
                    val adapter = BullSemenAdapter(context, R.layout.row_one_text_view, bullSemen)
                    viewBinding.bullNameAutocomplete.setAdapter(adapter)
                    viewBinding.bullNameAutocomplete.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val items = adapter.items
                            // For cattle, Next or Enter is consumed whenever the adapter has any
                            // row. A list holding only the blank row moves focus to the
                            // elrivio count instead of filling a name.
                            if (adapter.count > 0) {
                                if (items.size > 1) {
                                    // Position 1 holds the first real entry
                                    viewBinding.bullNameAutocomplete.setText((items[1].acName ?: items[1].acBullID).toString())
                                    selectedSemenPosition = 1
                                } else if (items.size == 1) {
                                    viewBinding.consecutiveInseminationsEdit.requestFocus()
                                } else {
                                    viewBinding.consecutiveInseminationsEdit.requestFocus()
                                }
                                viewBinding.bullNameAutocomplete.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        false
                    }
                    viewBinding.bullNameAutocomplete.showDropDown()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Empty entry at the top of the list
                    pigSemen?.add(0, PigSemenRoom())
                    val adapter = PigSemenAdapter(context, R.layout.row_one_text_view, pigSemen)
                    viewBinding.bullNameAutocomplete.setAdapter(adapter)
                    viewBinding.bullNameAutocomplete.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val items = adapter.items
                            // For pigs, the key is consumed only when a real row exists beyond the
                            // blank. Otherwise the default editor action runs.
                            if (adapter.count > 1) {
                                // Position 1 holds the first real entry
                                viewBinding.bullNameAutocomplete.setText((items[1].acName ?: items[1].acBullID).toString())
                                selectedSemenPosition = 1
                                viewBinding.bullNameAutocomplete.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        false
                    }
                    viewBinding.bullNameAutocomplete.showDropDown()
                }
            }
        }

    }

    fun showSemenSeriesDropdown(series: List<String>?) {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // A null or empty series leaves the current adapter and dropdown untouched.
                if (!series.isNullOrEmpty()) {
                    viewBinding.semenSeriesAutocomplete.setAdapter(
                        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, series)
                    )
                    // Posting defers the dropdown until after the adapter change is handled on the
                    // view's queue.
                    viewBinding.semenSeriesAutocomplete.post { viewBinding.semenSeriesAutocomplete.showDropDown() }
                }
            }
        }

    }

    suspend fun resolveSetItem(): Boolean = withContext(Dispatchers.IO) {
        Log.d("SAVE", "POZIV SAVE BLOKA")

        val item = if (dataFormType == DataFormType.CATTLE) {
            AppDatabase.getDefaultDatabase().setItemDao().getByIdent(selectedBullSemen?.acIdent)
        } else {
            AppDatabase.getDefaultDatabase().setItemDao().getByIdent(selectedPigSemen?.acIdent)
        }

        // This is overwritten even with null, so a stale set item never survives a new lookup.
        selectedSetItem = item

        // Saving may go on when a set item is found or when one is optional.
        selectedSetItem != null || isSetItemOptional()
    }

}
