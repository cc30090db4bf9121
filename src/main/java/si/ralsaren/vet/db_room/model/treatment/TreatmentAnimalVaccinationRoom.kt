package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_TreatmentAnimalVaccination")
data class TreatmentAnimalVaccinationRoom(
    var acKey: String = "",
    var anNo: Int = 0,
    var adDate: LocalDateTime? = null,     // vaccination date
    var anPeriod: Int? = null,             // period length until the next vaccination, in units of acPeriodType
    var acVacID: String = "",              // vaccination type
    var acVacIdent: String? = null,
    var anQty: BigDecimal? = null,
    var anBillNo: Int? = null,
    var anPack: Int? = null,
    var acPeriodType: String? = null,      // period unit: D, W, M or Y
    var adNextVaccDate: LocalDateTime? = null) : Serializable
{
    // Room neither stores nor loads this field.
    @Ignore
    var vaccinationTypeName: String? = null // desc of vaccination type
    // Ignores anNo, dates, billing, pack and period unit. anQty uses BigDecimal equality, so 1.0
    // and 1.00 differ.
    fun areVaccEqual(treatmentAnimalVaccination : TreatmentAnimalVaccinationRoom) : Boolean {
        return acKey == treatmentAnimalVaccination.acKey &&
                acVacID == treatmentAnimalVaccination.acVacID &&
                acVacIdent == treatmentAnimalVaccination.acVacIdent &&
                anQty == treatmentAnimalVaccination.anQty &&
                anPeriod == treatmentAnimalVaccination.anPeriod
    }

    fun getNextVaccinationDate() : LocalDateTime? {
        if(adDate == null || anPeriod == null || acPeriodType == null) {
            return null
        }

        // Null when adDate, anPeriod or the unit is missing, or the unit is unknown. 3 W adds
        // 21 days.
        return when(acPeriodType) {
            "D" -> adDate?.plusDays(anPeriod as Int)
            "W" -> adDate?.plusDays((anPeriod as Int) * 7)
            "M" -> adDate?.plusMonths(anPeriod as Int)
            "Y" -> adDate?.plusYears(anPeriod as Int)
            else -> null
        }
    }

}
