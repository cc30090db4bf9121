/*
 * Hides the Elrivio and reinsemination buttons in the fragment's bound layout.
 */
package si.ralsaren.vet.animals.details

import si.ralsaren.vet.hide

internal fun hideElrivioButtons(fragment: AnimalDetailFragment) {
    fragment.binding.animalsElrivioButton.hide()
    fragment.binding.animalReinseminationButton.hide()
}
