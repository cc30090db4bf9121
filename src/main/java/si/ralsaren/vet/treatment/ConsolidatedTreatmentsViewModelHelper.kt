package si.ralsaren.vet.treatment

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Collects treatments until the expected number of them has been added.
 */

class ConsolidatedTreatmentsViewModelHelper(private val size: Int) {

    private var treatments: List<TreatmentWrapper> = listOf()

    fun hasMore(): Boolean {
        // With a size of 0 this is false at once. Adding past size is not blocked.
        return treatments.size < size
    }

    fun addTreatment(treatment: TreatmentWrapper) {
        // Each add builds a new list, so a list returned earlier by getTreatments is left
        // unchanged.
        treatments = treatments.plus(treatment)
    }

    fun getTreatments(): List<TreatmentWrapper> {
        return treatments
    }

}
