package si.ralsaren.vet.invoice

import si.ralsaren.vet.R

/**
 * Show an error on field if quantity is empty
 */
internal fun IdentEditDialog.showQtyEmptyError() {
    tiIdentQty?.error = getString(R.string.error_empty_field)
}
