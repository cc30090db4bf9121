/*
 * Shows the host activity's husbandry purpose menu item only for cattle, pig or poultry, and hides
 * it for other animals or null. The cast requires TreatmentSwipeActivity as host.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.AnimalRoom

fun IdentsFragment.showHideHusbandryPurposeMenuItem(animal: AnimalRoom?) {
    if (animal != null) {
        (activity as TreatmentSwipeActivity).husbandryPurposeMenuItem.isVisible = animal.isCattle() || animal.isPig() || animal.isPoultry()
    } else {
        (activity as TreatmentSwipeActivity).husbandryPurposeMenuItem.isVisible = false
    }
}
