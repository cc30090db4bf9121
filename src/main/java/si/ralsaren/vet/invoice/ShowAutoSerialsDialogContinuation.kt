/*
 * Packs the selected ident, group flag and animal count into the bundle and shows the serial
 * selection dialog with it.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal fun showAutoSerialsDialogContinuation(
    bundle: Bundle,
    selectedIdent: Ref.ObjectRef<Any?>,
    fragment: IdentsFragment,
    dialog: SerialSelectDialog
) {
    bundle.putSerializable("selectedIdent", selectedIdent.element as Serializable?)
    bundle.putBoolean("groupTreatment", fragment.groupTreatment)
    val treatmentWrapper = fragment.treatment
    // A missing treatment or animal list counts as one animal.
    val count = treatmentWrapper?.animals?.size ?: 1
    bundle.putInt("ListOfAnimals", count)
    dialog.arguments = bundle
    dialog.show(fragment.activity!!.supportFragmentManager, "dialogAutoSerials")
}
