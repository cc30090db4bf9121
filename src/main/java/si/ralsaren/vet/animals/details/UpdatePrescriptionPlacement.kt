package si.ralsaren.vet.animals.details

/**
 * Same placement call that ends updateElrivioVisibility.
 */
internal fun updatePrescriptionPlacement(fragment: AnimalDetailFragment) {
    fragment.updatePrescriptionButtonPlacement()
}
