package app.elrivio

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.treatment.TreatmentAction
import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentElrivioBasicBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

class ElrivioBasicFragment : BaseFragment2() {

    private fun fetchFirstTreatment(){
        setReadOnly(true)

        // This requires treatments to be non-null and non-empty, with an elrivio treatment
        // first. Otherwise it throws.
        val treatment = treatments!!.first() as TreatmentAnimalElrivioRoom
        populateFromRoom(treatment)
    }

    private fun showTreatmentInfo() {
        bindingOf().tvTreatmentAckey.text = treatmentKey ?: ""
        dismissProgressDialog()
        // Refresh runs only for a new, editable insertion.
        if (treatmentAction == TreatmentAction.TREATMENT_INSERT && !isReadOnly) onRefreshRequested()
    }

    /**
     * Creates and sets a BullSemenAdapter to the AutoCompleteTextView for bull names.
     * An empty entry is inserted at the top of the list first.
     * After setting the adapter, it shows the dropdown for the text view.
     *
     * @param items An ArrayList of BullSemenRoom objects to populate the dropdown list.
     */
    private fun setupBullSemenDropdown(items: ArrayList<BullSemenRoom>?) {
        // The blank entry at index 0 means the first real bull is at index 1. A null list gets no
        // blank entry.
        items?.add(0, BullSemenRoom())
        val adapter =
            BullSemenAdapter(context, R.layout.support_simple_spinner_dropdown_item, items)
        bindingOf().autocompleteBullName.setAdapter(adapter)
        bindingOf().autocompleteBullName.setOnEditorActionListener { v, action, event ->
            if ((action == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val itemList: List<BullSemenRoom> = adapter.publishedItems
                if (adapter.count > 0) {
                    when {
                        // With real matches present, the first one after the blank entry is taken.
                        // With only the blank entry, focus moves to the bull ID field.
                        itemList.size > 1 -> {
                            bindingOf().autocompleteBullName.setText(
                                itemList[1].acName ?: itemList[1].acBullID.toString()
                            )
                            onSemenIndexChosen(1)
                        }

                        itemList.size == 1 -> bindingOf().tilBullId.requestFocus()
                        else -> bindingOf().tilBullId.requestFocus()
                    }
                    bindingOf().autocompleteBullName.dismissDropDown()
                    // Returning true consumes the action so the default editor handling does not
                    // also run.
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        bindingOf().autocompleteBullName.showDropDown()
    }

    private fun setupPigSemenDropdown(items: ArrayList<PigSemenRoom>?) {
        items?.add(0, PigSemenRoom())
        val adapter = PigSemenAdapter(
            context,
            R.layout.support_simple_spinner_dropdown_item,
            items
        )
        bindingOf().autocompleteBullName.setAdapter(adapter)
        bindingOf().autocompleteBullName.setOnEditorActionListener { v, action, event ->
            if ((action == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val itemList: List<PigSemenRoom> = adapter.publishedItems
                // A count above 1 guarantees that index 1 exists past the blank placeholder.
                if (bindingOf().autocompleteBullName.adapter != null && bindingOf().autocompleteBullName.adapter.count > 1) {
                    bindingOf().autocompleteBullName.setText(
                        itemList[1].acName ?: itemList[1].acBullID.toString()
                    )
                    onSemenIndexChosen(1)
                    bindingOf().autocompleteBullName.dismissDropDown()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        bindingOf().autocompleteBullName.showDropDown()
    }

    private fun setupSemenSeriesDropdown(items: List<String>?) {
        // For a null or empty series list, the adapter and the dropdown are left unchanged.
        if (items.isNullOrEmpty()) return
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            items
        )
        bindingOf().autocompleteSemenSeries.setAdapter(adapter)
        // This is posted so the dropdown opens after the current UI pass, once the new adapter is
        // attached.
        bindingOf().autocompleteSemenSeries.post {
            bindingOf().autocompleteSemenSeries.showDropDown()
        }
    }

    private fun openDataForm(
        vet: VetDetailsRoom,
    ) = ElrivioCertManager().findNextGoCert(dataFormType, vet)

    private fun fetchTreatments() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()

    /**
     * Gson type token for a list of vet details.
     */
    class VetDetailsListType : TypeToken<List<VetDetailsRoom>>()

    /**
     * This lets the binding's bind call be passed where a (View) -> binding function is expected.
     */
    object ElrivioBasicBindingFactory : (View) -> FragmentElrivioBasicBinding {
        override fun invoke(view: View): FragmentElrivioBasicBinding {
            return bindView(view)
        }

        fun bindView(view: View): FragmentElrivioBasicBinding {
            return FragmentElrivioBasicBinding.bind(view)
        }
    }
}
