/*
 * Holds one treatment animal row plus the rows of eight child tables, which Room loads by matching
 * each child's AC_AN_KEY to the animal's AN_KEY. It also checks whether a child list matches
 * another list of the same kind, ignoring order. Each check first requires equal sizes. It then
 * sorts both lists by one identifying field and compares entries pairwise through the entity's own
 * equality method.
 */
package si.ralsaren.vet.db_room.model.treatment.wrappers

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import java.io.Serializable

import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom

/**
 * Implementing Serializable lets instances go through Java serialization, which also needs every
 * held child object to be serializable.
 */
data class TreatmentAnimalWrapper(
    @Embedded
    var treatmentAnimalRoom: TreatmentAnimalRoom? = null,
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var animalState: List<TreatmentAnimalStateRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var elrivio: List<TreatmentAnimalElrivioRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var elrivioRpt: List<TreatmentAnimalRptElrivioRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var vaccination: List<TreatmentAnimalVaccinationRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var billing: List<TreatmentBillingWrapper> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var serialNo: List<TreatmentWelneTroSerialNoRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var insurance: List<TreatmentInsuranceRoom> = emptyList(),
    @Relation(
        parentColumn = "AN_KEY",
        entityColumn = "AC_AN_KEY"
    )
    var parasitologicalExamination: List<ParasitologicalExaminationRoom> = emptyList()
) : Serializable {


    @Ignore
    var animalWithTypeBreedCategory: AnimalWithTypeBreedCategory? = null

    /**
     * Lists of different sizes return false at once, so the pairwise loop below never indexes past
     * the end of compareVacc.
     */
    fun areVaccinationListEquals(compareVacc: List<TreatmentAnimalVaccinationRoom>): Boolean {
        return if (vaccination.size == compareVacc.size) {
            // This start value only matters when both lists are empty: the loop then never runs
            // and the method returns true; otherwise index 0 overwrites it.
            var result = vaccination.isEmpty() && compareVacc.isEmpty()
            // Results are chained as an AND; for two entries with eq0 true and eq1 false, index 0
            // sets true, index 1 sets false && true = false. Entries sharing an acVacIdent pair up
            // in their original list order, since sortedBy is stable.
            vaccination.sortedBy { it.acVacIdent }.forEachIndexed { index, vaccinationToCompare ->
                result = vaccinationToCompare.areVaccEqual(compareVacc.sortedBy { it.acVacIdent }[index]) &&
                    (index == 0 || result)
            }
            result
        } else false
    }

    /**
     * Same size-check, sort and pairwise AND as the vaccination check, keyed on billing.acIdent; a
     * wrapper whose billing is null here throws NullPointerException at the !! below.
     */
    fun areBillingsListEquals(comparedBillings: List<TreatmentBillingWrapper>): Boolean {
        return if (billing.size == comparedBillings.size) {
            var result = billing.isEmpty() && comparedBillings.isEmpty()
            billing.sortedBy { it.billing?.acIdent }
                .forEachIndexed { index, treatmentWelneTroRoom ->
                    result =
                        treatmentWelneTroRoom.billing!!.areTreatmentAnimalBillingsEqual(
                            comparedBillings.sortedBy { it.billing?.acIdent }[index].billing
                        ) && (index == 0 || result)
                }
            result
        } else false
    }

    /**
     * Pairs states by acKey after sorting both lists and ANDs the results of areStatesEqual.
     */
    fun areStatesListEqual(comparedAnimalState: List<TreatmentAnimalStateRoom>): Boolean {
        return if (animalState.size == comparedAnimalState.size) {
            var result = animalState.isEmpty() && comparedAnimalState.isEmpty()
            animalState.sortedBy { it.acKey }.forEachIndexed { index, treatmentAnimalStateRoom ->
                result = treatmentAnimalStateRoom.areStatesEqual(comparedAnimalState.sortedBy { it.acKey }[index]) &&
                    (index == 0 || result)
            }
            result
        } else false
    }

    /**
     * Pairs serial numbers by acIdent and ANDs the results of areaSerialsEqual; two empty lists
     * compare equal.
     */
    fun areSerialNoEquals(comparedSerialNo: List<TreatmentWelneTroSerialNoRoom>): Boolean {
        return if (serialNo.size == comparedSerialNo.size) {
            var result = serialNo.isEmpty() && comparedSerialNo.isEmpty()
            serialNo.sortedBy { it.acIdent }.forEachIndexed { index, treatmentAnimalStateRoom ->
                result = treatmentAnimalStateRoom.areaSerialsEqual(comparedSerialNo.sortedBy { it.acIdent }[index]) &&
                    (index == 0 || result)
            }
            result
        } else false
    }

    /**
     * Pairs insurances by acInsuranceIdent; differing sizes return false without comparing any
     * entry.
     */
    fun areInsuranceEqual(compareInsurance: List<TreatmentInsuranceRoom>): Boolean {
        return if (insurance.size == compareInsurance.size) {
            var result = insurance.isEmpty() && compareInsurance.isEmpty()
            insurance.sortedBy { it.acInsuranceIdent }
                .forEachIndexed { index, treatmentInsuranceRoom ->
                    result = treatmentInsuranceRoom.areInsurancesEqual(compareInsurance.sortedBy { it.acInsuranceIdent }[index]) &&
                        (index == 0 || result)
                }
            result
        } else false
    }

    /**
     * Pairs parasitological examinations by acKey and delegates each pair to the entity's own
     * areParaExamsEqual, ANDing the results.
     */
    fun areParaExamsEqual(compareParaExams: List<ParasitologicalExaminationRoom>): Boolean {
        return if (parasitologicalExamination.size == compareParaExams.size) {
            var result = parasitologicalExamination.isEmpty() && compareParaExams.isEmpty()
            parasitologicalExamination.sortedBy { it.acKey }
                .forEachIndexed { index, treatmentParaExamRoom ->
                    result =
                        treatmentParaExamRoom.areParaExamsEqual(compareParaExams.sortedBy { it.acKey }[index]) &&
                            (index == 0 || result)
                }
            result
        } else false
    }

}
