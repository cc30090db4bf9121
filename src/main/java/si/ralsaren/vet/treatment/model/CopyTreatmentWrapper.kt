/*
 * Groups a list of per-animal treatment rows with an optional insurance so the two can be handled
 * together.
 */
package si.ralsaren.vet.treatment.model

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.invoice.model.Insurance

class CopyTreatmentWrapper(
    var treatmentAnimal: List<TreatmentAnimalRoom>,
    var insurance: Insurance?
)
