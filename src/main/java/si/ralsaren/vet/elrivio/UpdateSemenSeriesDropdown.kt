/*
 * Fills the semen-series autocomplete with one dropdown row per serial-number record, each shown
 * by its toString().
 */
package si.ralsaren.vet.elrivio

import android.widget.ArrayAdapter
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom

suspend fun updateSemenSeriesDropdown(
    list: List<BullSemenSerialNoRoom>?,
    fragment: ElrivioRepetitionFragment
) {
    // A null or empty list leaves the current adapter in place, so earlier choices stay shown.
    if (!list.isNullOrEmpty()) {
        val adapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            list
        )
        fragment.binding.autocompleteSemenSeries.setAdapter(adapter)
    }
}
