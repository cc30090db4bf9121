package si.ralsaren.vet.invoice

/**
 * Empties b and closes its dropdown, then moves focus away from it.
 */
internal suspend fun clearSearchInput(fragment: IdentsFragment) {
    fragment.binding.b.setText("")
    fragment.binding.b.dismissDropDown()
    // Requesting focus on h and then clearing it takes focus off b.
    fragment.binding.h.requestFocus()
    fragment.binding.h.clearFocus()
}
