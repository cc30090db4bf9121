/*
 * Lets callers refresh the fragment's list through its updateRecyclerView.
 */
package si.ralsaren.vet.invoice

@Suppress("unused")
fun identsSerialsDialogDismissRecyclerUpdate(fragment: IdentsFragment) {
    fragment.updateRecyclerView()
}
