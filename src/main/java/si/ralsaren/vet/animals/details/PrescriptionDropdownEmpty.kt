package si.ralsaren.vet.animals.details

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

/**
 * Postavlja praznu dropdown listu kada odgovor poslužitelja za lijekove nije
 * uspješan ili nema tijela.
 */
internal fun prescriptionDropdownEmpty(
    fragment: AnimalDetailFragment,
    autoMedicine: AutoCompleteTextView
) {
    // An empty adapter replaces any earlier one, so stale medicine names stop being suggested.
    val emptyAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, emptyList<String>())
    autoMedicine.setAdapter(emptyAdapter)
    // Kept at 1 to match the populated dropdown.
    autoMedicine.threshold = 1
}
