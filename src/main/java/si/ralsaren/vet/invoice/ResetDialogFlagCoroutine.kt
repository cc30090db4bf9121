package si.ralsaren.vet.invoice

/**
 * Sets isRefreshing back to false and does nothing else.
 */
internal fun IdentsFragment.resetDialogFlag() {
    isRefreshing = false
}
