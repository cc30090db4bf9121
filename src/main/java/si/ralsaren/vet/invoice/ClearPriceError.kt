package si.ralsaren.vet.invoice

/**
 * Remove an error from field
 */
internal fun IdentEditDialog.clearPriceError() {
    // tiIdentPrice must be set, because a null view throws here.
    tiIdentPrice!!.error = null
}
