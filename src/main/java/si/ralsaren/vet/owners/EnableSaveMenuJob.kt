/*
 * When a matching subject was found, shows the room's code and enables the save menu item;
 * otherwise passes the room to saveOwnerStatic.
 */
package si.ralsaren.vet.owners

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.SetSubjRoom

internal suspend fun enableSaveMenuJob(found: SetSubjRoom?, activity: AddOwnerActivity, room: SetSubjRoom) {
    if (found != null) {
        updateSubjectTextJob(activity, room)
        activity.myMenu.findItem(R.id.option_item_save).isEnabled = true
    } else
        saveOwnerStatic(activity, room)
}
