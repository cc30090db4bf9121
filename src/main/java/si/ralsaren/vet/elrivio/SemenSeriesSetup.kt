/*
 * Binds the serial-number list to the semen-series autocomplete and opens its dropdown. It does
 * nothing for a null or empty list.
 */
package si.ralsaren.vet.elrivio

import android.widget.ArrayAdapter
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom

internal fun ElrivioBasicFragment.semenSeriesSetup(tempList: List<BullSemenSerialNoRoom?>?) {
    if (tempList != null && tempList.isNotEmpty()) {
        // ArrayAdapter shows each item by its toString().
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            tempList
        )
        binding.autocompleteSemenSeries.setAdapter(adapter)
        // Posting defers the dropdown to a later UI-thread pass, after the adapter is set.
        binding.autocompleteSemenSeries.post { binding.autocompleteSemenSeries.showDropDown() }
    }
}
