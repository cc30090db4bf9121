/*
 * Collects treatments in a list that each add replaces with a new copy; hasRoom reports whether
 * fewer than capacity are held.
 */
package app.vet.ui

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class TreatmentBasket(private val capacity: Int) {
    var treatments: List<TreatmentWrapper> = emptyList()
        private set

    fun addTreatment(treatment: TreatmentWrapper) {
        treatments = treatments + treatment
    }

    fun hasRoom(): Boolean {
        return treatments.size < capacity
    }
}
