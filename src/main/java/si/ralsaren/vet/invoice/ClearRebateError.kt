package si.ralsaren.vet.invoice

/**
 * Remove an error from field
 */
internal fun IdentEditDialog.clearRebateError() {
    tiIdentRebate!!.error = null
}
