package si.ralsaren.vet.reports

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

/**
 * A custom comparator that sorts a list of billing serial numbers in ascending order of their anSubNo field.
 */
class SortByAnSubNoNullable : Comparator<TreatmentWelneTroSerialNoRoom?> {
    override fun compare(a: TreatmentWelneTroSerialNoRoom?, b: TreatmentWelneTroSerialNoRoom?): Int {
        // compareValues ranks null lowest, so a null element or a null anSubNo sorts first.
        return compareValues(a?.anSubNo, b?.anSubNo)
    }

}
