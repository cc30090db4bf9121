package si.ralsaren.vet.invoice

import si.ralsaren.vet.R

/**
 * Show an error on field if price is empty
 */
internal fun IdentEditDialog.showPriceEmptyError() {
    tiIdentPrice?.error = getString(R.string.error_empty_field)
}
