package si.ralsaren.vet.invoice

/**
 * Empties the ident search field and closes its dropdown, then moves focus away from it.
 */
internal suspend fun clearSearchInput(fragment: IdentsFragment) {
    fragment.binding.autoCompleteIdents.setText("")
    fragment.binding.autoCompleteIdents.dismissDropDown()
    // Requesting focus on h and then clearing it takes focus off b.
    fragment.binding.linearLayoutIdentSearch.requestFocus()
    fragment.binding.linearLayoutIdentSearch.clearFocus()
}
