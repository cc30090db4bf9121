/*
 * Shows the given medicine names as suggestions from the first typed character. When a suggestion
 * is picked, it looks up the full record by name in the shared ref and fills the issuing-order and
 * label fields.
 */
package si.ralsaren.vet.animals.details

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.PrescriptionMedicinesRoom

/**
 * Priprema dropdown adapter za predložene nazive lijeka i auto-popunjavanje
 * polja nalog/etiketa na osnovu odabranog lijeka.
 */
internal fun prescriptionDropdownSetup(
    fragment: AnimalDetailFragment,
    medicineNames: List<String>,
    autoMedicine: AutoCompleteTextView,
    prescriptionMedicinesFromApi: Ref.ObjectRef<List<PrescriptionMedicinesRoom>>,
    etIssueOrder: EditText,
    etLabel: EditText
) {
    val adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, medicineNames)
    autoMedicine.setAdapter(adapter)
    autoMedicine.threshold = 1
    autoMedicine.setOnItemClickListener { _, _, position, _ ->
        val selectedName = adapter.getItem(position) as? String ?: return@setOnItemClickListener
        // The ref is read at click time, so a later reassignment is seen. If records share a name,
        // find takes the first.
        val med = prescriptionMedicinesFromApi.element.find { it.acMedicineName == selectedName }
        if (med != null) {
            // A null field becomes empty text, so values left from an earlier pick are cleared.
            etIssueOrder.setText(med.acIssuingOrder ?: "")
            etLabel.setText(med.acLabel ?: "")
        }
    }
}
