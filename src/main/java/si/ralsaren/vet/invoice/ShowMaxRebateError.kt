package si.ralsaren.vet.invoice

import si.ralsaren.vet.R

/**
 * Show error on field if entered rebate exceeds the item's max rebate
 */
internal fun IdentEditDialog.showMaxRebateError() {
    tiIdentRebate!!.error = getString(R.string.error_max_rebate_exceeded) + "${setItem!!.setItem.anMaxRebate}%"

    // The entered rebate is replaced with the maximum, so the field holds an allowed value.
    etIdentRebate!!.setText(setItem!!.setItem.anMaxRebate.toString())
}
