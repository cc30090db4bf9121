package si.ralsaren.vet.invoice

import java.util.Comparator
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

/**
 * Sorts by anNo from highest to lowest. Equal anNo values compare as equal.
 */
internal class TreatmentAnimalByAnNoDescending : Comparator<TreatmentAnimalRoom> {
    override fun compare(a: TreatmentAnimalRoom, b: TreatmentAnimalRoom): Int = when {
        // Compares values of two animals according to the descending TreatmentAnimalRoom.anNo value
        a.anNo < b.anNo -> 1
        a.anNo > b.anNo -> -1
        else -> 0
    }
}
