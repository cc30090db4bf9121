package si.ralsaren.vet.animals;

import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Called from the row's click handler after selectedItems has already been updated.
 */
public interface OnMultiselectCheckedChangeListener {
    /**
     * Invoked when the checked state of an animal's checkbox changes.
     *
     * @param animal    The animal whose state has changed
     * @param isChecked The checkbox's new state. If true, the animal was checked, otherwise unchecked.
     */
    void onMultiselectCheckedChange(AnimalRoom animal, boolean isChecked);
}
