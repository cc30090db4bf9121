/*
 * Sets the duty button visibility from canUseRoom and the co-financing icon from the visible flag,
 * skipped once the fragment's view is gone.
 */
package si.ralsaren.vet.invoice

import android.view.View
import si.ralsaren.vet.db_room.model.VetDetailsRoom

internal fun visibilityContinuation(
    fragment: IdentsFragment,
    vetDetails: VetDetailsRoom,
    visible: Boolean
) {
    if (fragment.isAdded && fragment.view != null) {
        fragment.binding.btDuty.visibility = if (fragment.canUseRoom(vetDetails)) View.VISIBLE else View.GONE
        fragment.binding.cofinanceIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
