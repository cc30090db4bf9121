/*
 * Orders treatment animals by anNo descending, because the two arguments are compared in reverse.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

class AnimalNumberComparator : Comparator<TreatmentAnimalRoom> {
    override fun compare(o1: TreatmentAnimalRoom, o2: TreatmentAnimalRoom): Int {
        return compareValues(o2.anNo, o1.anNo)
    }
}
