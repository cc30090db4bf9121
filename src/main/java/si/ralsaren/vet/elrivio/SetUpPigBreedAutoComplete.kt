/*
 * Same wiring as the bull-name setup, but with pig semen entries in the same autocomplete view,
 * and the key handler only acts when a second filtered item exists.
 */
package si.ralsaren.vet.elrivio

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom

internal fun ElrivioRepetitionFragment.setUpPigBreedAutoComplete(tempArray: ArrayList<PigSemenRoom>?) {
    // A blank PigSemenRoom is put first in the caller's list, which is changed in place.
    tempArray?.add(0, PigSemenRoom())
    val pigAdapter =
            PigBreedAutoCompleteAdapter(
                    context,
                    R.layout.row_one_text_view,
                    tempArray
            )

    binding.autocompleteBullNameRpt.setAdapter(pigAdapter)

    binding.autocompleteBullNameRpt.setOnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val pigFilteredList = pigAdapter.filteredItems
            // Needs more than one item because index 1 is read. Otherwise it returns false, and
            // nothing is selected or dismissed.
            if (pigAdapter != null && pigAdapter.count > 1) {
                // Shows acName, or acBullID as text when the name is null.
                binding.autocompleteBullNameRpt.setText(pigFilteredList[1].acName
                        ?: "${pigFilteredList[1].acBullID}")
                selectSemenItem(1)
                binding.autocompleteBullNameRpt.dismissDropDown()
                true
            } else {
                false
            }

        } else {
            false
        }

    }

    binding.autocompleteBullNameRpt.showDropDown()
}
