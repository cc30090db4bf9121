/*
 * Shows the activity's husbandry-purpose menu item only for cattle, pig, poultry, hoofed or
 * small-cattle animals. A null animal hides it.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.AnimalRoom

internal fun IdentsFragment.toggleVisibilityUpdate(animal: AnimalRoom?) {
    val isHusbandryPurposeVisible = animal?.let {
        animal.isCattle() || animal.isPig() || animal.isPoultry() || animal.isHoofed() || animal.isSmallCattle()
    } ?: false
    (activity as TreatmentSwipeActivity).husbandryPurposeMenuItem.isVisible = isHusbandryPurposeVisible
}
