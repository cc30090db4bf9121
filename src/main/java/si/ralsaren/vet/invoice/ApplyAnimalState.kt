/*
 * Passes a non-null state, cast to the animal state type, into the fragment's edit values.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

internal suspend fun applyAnimalState(state: Any?, fragment: WithdrawalPeriodFragment?) {
    state?.let {
        fragment?.setEditValues(it as TreatmentAnimalStateRoom)
    }
}
