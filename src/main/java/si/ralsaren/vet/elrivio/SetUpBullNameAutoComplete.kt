/*
 * Sets up the bull-name autocomplete. An empty BullSemenRoom goes first in the list that backs the
 * adapter, and the IME Next action or an Enter key-down picks a match or moves focus onward.
 */
package si.ralsaren.vet.elrivio

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom

internal fun ElrivioRepetitionFragment.setUpBullNameAutoComplete(tempArray: ArrayList<BullSemenRoom>?) {
    // Inserts into the caller's list in place, so reusing the same list adds another empty entry
    // each time.
    tempArray?.add(0, BullSemenRoom())
    val bullAdapter =
            BullNameAutoCompleteAdapter(
                    context,
                    R.layout.row_one_text_view,
                    tempArray
            )

    binding.autocompleteBullNameRpt.setAdapter(bullAdapter)

    binding.autocompleteBullNameRpt.setOnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val bullFilteredList = bullAdapter.filteredItems
            // When the adapter has no items, returning false leaves the key to default handling.
            if (bullAdapter != null && bullAdapter.count > 0) {
                when {
                    // Index 1 is taken, not 0. With two or more filtered items the second is
                    // written into the field and selected; with fewer, focus moves to the
                    // consecutive-inseminations field.
                    bullFilteredList.size > 1 -> {
                        binding.autocompleteBullNameRpt.setText(bullFilteredList[1].acName
                                ?: "${bullFilteredList[1].acBullID}")
                        selectSemenItem(1)
                    }
                    bullFilteredList.size == 1 -> {
                        binding.etConsecutiveInseminations.requestFocus()
                    }
                    else -> {
                        binding.etConsecutiveInseminations.requestFocus()
                    }
                }
                binding.autocompleteBullNameRpt.dismissDropDown()
                true
            } else {
                false
            }

        } else {
            false
        }

    }

    // Opens the suggestions before the user types.
    binding.autocompleteBullNameRpt.showDropDown()
}
