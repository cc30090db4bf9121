/*
 * Makes the duty button on the fragment's binding visible.
 */
package si.ralsaren.vet.invoice

import android.view.View

internal suspend fun IdentsFragment.showDutyButton() {
    binding.btDuty.visibility = View.VISIBLE
}
