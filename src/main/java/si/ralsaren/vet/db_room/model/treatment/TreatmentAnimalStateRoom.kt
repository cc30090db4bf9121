/*
 * Holds one treatment record's clinical state for an animal as a Room entity that Gson and Java
 * serialization can also carry: examination notes, vital signs, and per-product waiting periods
 * stored both as day counts and as end dates. The withdrawal comparison adds the waiting note on
 * top of the state comparison, which checks a fixed subset of fields. Each of the five date
 * helpers inverts one waiting period, turning its end date and day count back into a starting
 * date.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that can create an instance before its fields are set.
 */
@Entity(tableName = "tVT_TreatmentAnimalState")
data class TreatmentAnimalStateRoom(
    var acKey: String = "",
    var anNo: Int = 0,

    var adDate: LocalDateTime? = null,
    var acAnamnesis: String? = null,
    var acDiagnosis: String? = null,
    @SerializedName(value = "acClinicalExaminationNotes", alternate = ["AcClinicalExaminationNotes"])
    var acClinicalExaminationNotes: String? = null,
    var acGuidelines: String? = null,
    var anStatusTemperature: Double? = null,
    var anStatusPulse: Double? = null,
    var anStatusWeight: Double? = null,
    var anStatusBreath: Double? = null,
    var anContractions: Int? = null,
    var acCRT: String? = null,

    var acStatusNote: String? = null,

    var anWaitingMilkDays: Int? = null,
    var anWaitingMeatDays: Int? = null,
    var anWaitingOrgansDays: Int? = null,
    var adWaitingMilk: LocalDateTime? = null,
    var adWaitingMeat: LocalDateTime? = null,
    var adWaitingOrgans: LocalDateTime? = null,
    var acWaitingNote: String? = null,

    var adStateDateTime: LocalDateTime? = null,

    var anWaitingAddDays: Int? = null,
    var anWaitingEggsDays: Int? = null,
    var anWaitingHoneyDays: Int? = null,
    var adWaitingEggs: LocalDateTime? = null,
    var adWaitingHoney: LocalDateTime? = null
) : Serializable {

    /**
     * Only the key, text notes, vital signs, contractions, CRT and the five product day counts are
     * compared. The row number, all dates, the status note, the waiting note and the added-days
     * count are ignored, so two states that differ only in those fields count as equal.
     */
    fun areStatesEqual(treatmentAnimalState: TreatmentAnimalStateRoom) =
        this.acKey == treatmentAnimalState.acKey && this.acAnamnesis == treatmentAnimalState.acAnamnesis && this.acDiagnosis == treatmentAnimalState.acDiagnosis && this.acClinicalExaminationNotes == treatmentAnimalState.acClinicalExaminationNotes && this.acGuidelines == treatmentAnimalState.acGuidelines &&
                this.anStatusTemperature == treatmentAnimalState.anStatusTemperature && this.anStatusPulse == treatmentAnimalState.anStatusPulse && this.anStatusWeight == treatmentAnimalState.anStatusWeight &&
                this.anStatusBreath == treatmentAnimalState.anStatusBreath && this.anContractions == treatmentAnimalState.anContractions &&
                this.acCRT == treatmentAnimalState.acCRT &&
                this.anWaitingMilkDays == treatmentAnimalState.anWaitingMilkDays && this.anWaitingMeatDays == treatmentAnimalState.anWaitingMeatDays &&
                this.anWaitingOrgansDays == treatmentAnimalState.anWaitingOrgansDays &&
                this.anWaitingEggsDays == treatmentAnimalState.anWaitingEggsDays && this.anWaitingHoneyDays == treatmentAnimalState.anWaitingHoneyDays

    /**
     * A null waiting note on either state is compared as an empty string.
     */
    fun areWithdrawalStatesEqual(treatmentAnimalState: TreatmentAnimalStateRoom) =
        this.areStatesEqual(treatmentAnimalState) && (this.acWaitingNote ?: "") == (treatmentAnimalState.acWaitingNote ?: "")

    fun getBasicDateFromMilkWait(): LocalDateTime? {
        // Without both the day count and the end date, the start date cannot be derived, so the
        // method returns null.
        if(this.anWaitingMilkDays == null || this.adWaitingMilk == null) {
            return null
        }
        // Joda's subtraction keeps the time of day: an end on the 20th at 08:00 minus 5 days gives
        // the 15th at 08:00.
        return this.adWaitingMilk!!.minusDays(this.anWaitingMilkDays!!)
    }

    /**
     * The meat, organ, honey and egg helpers apply the same null rule and subtraction to their own
     * day count and end date.
     */
    fun getBasicDateFromMeatWait(): LocalDateTime? {
        if(this.anWaitingMeatDays == null || this.adWaitingMeat == null) {
            return null
        }
        return this.adWaitingMeat!!.minusDays(this.anWaitingMeatDays!!)
    }

    fun getBasicDateFromOrganWaits(): LocalDateTime? {
        if(this.anWaitingOrgansDays == null || this.adWaitingOrgans == null) {
            return null
        }
        return this.adWaitingOrgans!!.minusDays(this.anWaitingOrgansDays!!)
    }


    fun getBasicDateFromHoneyWait(): LocalDateTime? {
        if(this.anWaitingHoneyDays == null || this.adWaitingHoney == null) {
            return null
        }
        return this.adWaitingHoney!!.minusDays(this.anWaitingHoneyDays!!)
    }

    fun getBasicDateFromEggsWait(): LocalDateTime? {
        if(this.anWaitingEggsDays == null || this.adWaitingEggs == null) {
            return null
        }
        return this.adWaitingEggs!!.minusDays(this.anWaitingEggsDays!!)
    }

}
