/*
 * Hides the negative-stock message when the stock check passes; GONE also frees its layout space.
 */
package si.ralsaren.vet.invoice

import android.view.View

internal fun IdentEditDialog.hideNegativeStockError() {
    tvIdentErrorMessage?.visibility = View.GONE
}
