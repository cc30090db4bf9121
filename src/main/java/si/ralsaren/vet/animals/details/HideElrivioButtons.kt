package si.ralsaren.vet.animals.details

import si.ralsaren.vet.hide

/**
 * Hides both buttons but leaves the prescription button placement unchanged.
 */
internal fun hideElrivioButtons(fragment: AnimalDetailFragment) {
    fragment.binding.buttonAnimalsElrivio.hide()
    fragment.binding.buttonAnimalReinsemination.hide()
}
