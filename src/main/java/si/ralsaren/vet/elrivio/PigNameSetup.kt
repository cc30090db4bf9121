/*
 * Sets up the shared autocompleteBullName field for pig semen. It puts a blank PigSemenRoom first,
 * attaches PigBreedAutoCompleteAdapter and opens the dropdown. On Next or Enter it selects the
 * entry at index 1 when there is one.
 */
package si.ralsaren.vet.elrivio

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom

internal fun ElrivioBasicFragment.pigNameSetup(tempArray: ArrayList<PigSemenRoom>?) {
    tempArray?.add(0, PigSemenRoom())
    val pigAdapter = PigBreedAutoCompleteAdapter(
        context,
        R.layout.support_simple_spinner_dropdown_item,
        tempArray
    )

    binding.autocompleteBullName.setAdapter(pigAdapter)
    binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val filteredPigList = pigAdapter.filteredItems
            // The action is consumed only when the adapter holds more than one item and the
            // filtered list has at least two. Otherwise false is returned, focus is not moved and
            // the default action runs.
            if (binding.autocompleteBullName.adapter != null && binding.autocompleteBullName.adapter.count > 1 && filteredPigList.size > 1) {
                // Index 1 skips the blank front entry. The elvis operator falls back to acBullID
                // when acName is null.
                binding.autocompleteBullName.setText((filteredPigList[1].acName ?: filteredPigList[1].acBullID).toString())
                setBull(1)
                binding.autocompleteBullName.dismissDropDown()
                return@setOnEditorActionListener true
            }
        }
        false
    }
    binding.autocompleteBullName.showDropDown()
}
