/*
 * Sets the fragment's editable state from the given flag.
 */
package si.ralsaren.vet.invoice

internal fun IdentsFragment.switchFlagUpdate(flag: Boolean) {
    isEditable = flag
}
