/*
 * Sets up the bull-name autocomplete field. It puts an empty BullSemenRoom at the front of the
 * list, binds the list through BullNameAutoCompleteAdapter and opens the dropdown. On Next or
 * Enter it picks the filtered entry after position 0.
 */
package si.ralsaren.vet.elrivio

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom

internal fun ElrivioBasicFragment.bullNameSetup(tempArray: ArrayList<BullSemenRoom>?) {
    // This changes the caller's list. When tempArray is null nothing is inserted and the adapter
    // gets null.
    tempArray?.add(0, BullSemenRoom())

    val bullAdapter = BullNameAutoCompleteAdapter(
        context,
        R.layout.support_simple_spinner_dropdown_item,
        tempArray
    )

    binding.autocompleteBullName.setAdapter(bullAdapter)

    binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val bullFilteredList = bullAdapter.filteredItems
            if (bullAdapter.count > 0) { //selecting the first element from filtered list
                // With two or more filtered items, index 1 is used, skipping position 0 where the
                // blank entry sits. Its acName fills the text, or acBullID when acName is null,
                // and setBull(1) records the choice.
                if (bullFilteredList.size > 1) {
                    binding.autocompleteBullName.setText((if (bullFilteredList[1].acName != null) bullFilteredList[1].acName else bullFilteredList[1].acBullID).toString())
                    setBull(1)
                } else if (bullFilteredList.size == 1) {
                    binding.tilBullId.requestFocus()
                } else {
                    binding.tilBullId.requestFocus()
                }
                binding.autocompleteBullName.dismissDropDown()
                // Returning true consumes the action only when the adapter has items. Otherwise
                // the false below lets the default editor action run.
                return@setOnEditorActionListener true
            }
        }

        false
    }
    binding.autocompleteBullName.showDropDown()
}
