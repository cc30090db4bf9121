/*
 * Attaches the serial numbers to the series autocomplete and opens its dropdown, but only when the
 * list has entries; otherwise the field keeps its earlier adapter.
 */
package si.ralsaren.vet.elrivio

import android.widget.ArrayAdapter

import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom

internal fun ElrivioRepetitionFragment.setUpSemenSeriesAutoComplete(tempList: List<BullSemenSerialNoRoom>?) {
    if(tempList != null && tempList.isNotEmpty()) {
        val adapter = ArrayAdapter<BullSemenSerialNoRoom>(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            tempList
        )

        binding.autocompleteSemenSeries.setAdapter(adapter)


        // Posted so the dropdown opens after the view's pending work on the UI thread.
        binding.autocompleteSemenSeries.post {
            binding.autocompleteSemenSeries.showDropDown()
        }
    }
}
