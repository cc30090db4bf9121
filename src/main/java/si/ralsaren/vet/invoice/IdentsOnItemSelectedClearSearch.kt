package si.ralsaren.vet.invoice

fun identsOnItemSelectedClearSearch(fragment: IdentsFragment) {
    // Clear search input field text after item is selected
    fragment.binding.autoCompleteIdents.setText("")
    fragment.binding.autoCompleteIdents.dismissDropDown()
    // Focusing the layout and then clearing it takes focus off the search field.
    fragment.binding.linearLayoutIdentSearch.requestFocus()
    fragment.binding.linearLayoutIdentSearch.clearFocus()
}
