/*
 * Maps one insurance record of a treatment to a Room table row. As a plain class, == on it
 * compares references, so callers use the method below to compare content.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.annotation.NonNull
import androidx.room.Entity
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * A row is identified by acKey and anNo together, so records sharing acKey must differ in anNo.
 */
@Entity(tableName = "tVt_TreatmentInsurance", primaryKeys = ["acKey", "anNo"])
class TreatmentInsuranceRoom(
    @NonNull var acKey: String = "",
    var anNo: Int = 0,
    var acInsurance: String? = null,                // insurance company
    var acVatCode: String? = null,                  // insurance company vat code
    var acInsuranceNo: String? = null,              // insurance number
    var anParticipationPerc: BigDecimal? = null,    // insurance participation percentage
    var acInsuranceIdent: String? = null,
    var adValidTo: LocalDateTime? = null,          // expiration date
    var adValidFrom: LocalDateTime? = null,        // start date
    var acServiceTypeInsuranceSubject1: String? = null
): Serializable {
    /**
     * True even when anNo, the validity dates or acServiceTypeInsuranceSubject1 differ.
     */
    fun areInsurancesEqual(treatmentInsurance : TreatmentInsuranceRoom) : Boolean {
        // BigDecimal == uses equals, which checks scale, so participation 10.0 and 10.00 compare
        // unequal.
        return acKey == treatmentInsurance.acKey &&
                acInsurance == treatmentInsurance.acInsurance &&
                acVatCode == treatmentInsurance.acVatCode &&
                acInsuranceNo == treatmentInsurance.acInsuranceNo &&
                anParticipationPerc == treatmentInsurance.anParticipationPerc &&
                acInsuranceIdent == treatmentInsurance.acInsuranceIdent
    }
}
