/*
 * Maps animals in a treatment to the Room table tVT_TreatmentAnimal, persisting key, number, name,
 * animal ID and billing type. Fields marked @Ignore hold related state, vaccinations, billings,
 * group flag and parasitological exam only in memory, not as columns.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.Ignore

import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "tVT_TreatmentAnimal")
data class TreatmentAnimalRoom(
    var acKey: String = "",
    var anNo: Int = 0,
    var acName: String? = null,
    var acAnimalID: String? = null,
    var acBillingType: String = "I",

    @Ignore
    var rptElrivio: TreatmentAnimalRptElrivioRoom? = null,
    @Ignore
    var elrivio: TreatmentAnimalElrivioRoom? = null,
    @Ignore
    var animalState: TreatmentAnimalStateRoom? = null,
    @Ignore
    var animalVaccination: ArrayList<TreatmentAnimalVaccinationRoom> = arrayListOf(),
    @Ignore
    var animalBillings: ArrayList<TreatmentWelneTroRoom> = arrayListOf(),

    @Ignore
    var groupTreatment: Boolean = false,

    @Ignore
    var paraExam: ParasitologicalExaminationRoom? = null,
) : Serializable {
    override fun toString(): String {
        // The label is the animal ID with the name in parentheses, so ID "A1" and name "Rex" give
        // "A1 (Rex)".
        if (acName != null) {
            return "$acAnimalID ($acName)"
        }

        // A null acAnimalID renders as the text "null" through the string template.
        return "$acAnimalID"
    }
}
