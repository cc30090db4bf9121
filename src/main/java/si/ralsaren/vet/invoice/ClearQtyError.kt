package si.ralsaren.vet.invoice

/**
 * Remove an error from field
 */
internal fun IdentEditDialog.clearQtyError() {
    // tiIdentQty must be set, because a null view throws here.
    tiIdentQty!!.error = null
}
