package si.ralsaren.vet.animals.details

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

/**
 * Postavlja praznu dropdown listu kada pri dohvatu lijekova dođe do iznimke.
 */
internal fun prescriptionDropdownFallback(
    fragment: AnimalDetailFragment,
    autoMedicine: AutoCompleteTextView
) {
    // Same reset as the unsuccessful-response path, but used when fetching throws.
    val emptyAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, emptyList<String>())
    autoMedicine.setAdapter(emptyAdapter)
    autoMedicine.threshold = 1
}
