/*
 * Sets the negative-stock text, then shows the message, so it never appears with stale text.
 */
package si.ralsaren.vet.invoice

import android.view.View

import si.ralsaren.vet.R

internal fun IdentEditDialog.showNegativeStockError() {
    tvIdentErrorMessage?.text = getString(R.string.stock_cannot_be_negative)
    tvIdentErrorMessage?.visibility = View.VISIBLE
}
