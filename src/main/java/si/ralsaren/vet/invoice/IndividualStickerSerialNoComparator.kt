package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class IndividualStickerSerialNoComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both items must be TreatmentWelneTroSerialNoRoom or the cast throws; null anSubNo
        // sorts first.
        return compareValues(
            (a as TreatmentWelneTroSerialNoRoom).anSubNo,
            (b as TreatmentWelneTroSerialNoRoom).anSubNo
        )
    }
}
