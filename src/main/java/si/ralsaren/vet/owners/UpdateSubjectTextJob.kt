/*
 * Shows the room's subject code in the owner field; a null room or code leaves it empty.
 */
package si.ralsaren.vet.owners

import si.ralsaren.vet.db_room.model.SetSubjRoom

internal suspend fun updateSubjectTextJob(activity: AddOwnerActivity, room: SetSubjRoom?) {
    activity.binding.autoCompleteOwner.setText(room?.acSubject)
}
