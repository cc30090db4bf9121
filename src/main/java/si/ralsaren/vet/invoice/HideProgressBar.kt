/*
 * Hides the progress bar, then resets the screen flags through ScreenFlags.resetFlags.
 */
package si.ralsaren.vet.invoice

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide

internal fun TreatmentSwipeActivity.hideProgressBar() {
    viewBinding.progressLayout.progressBar.hide()
    ScreenFlags.resetFlags(this)
}
