/*
 * Maps a quantity per serial number within a treatment to the Room table
 * tVT_TreatmentWelneTroSerialno, keeping anOldQty beside anQty.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity

import java.io.Serializable
import java.math.BigDecimal

import org.joda.time.LocalDateTime

/**
 * The composite primary key lets one serial under one key repeat with different anNo, anSubNo or
 * adDateDue.
 */
@Entity(
    tableName = "tVT_TreatmentWelneTroSerialno",
    primaryKeys = ["acKey", "acSerialNo", "anNo", "anSubNo", "adDateDue"]
)
data class TreatmentWelneTroSerialNoRoom(
    var acKey: String = "",
    var anNo: Int = 0,
    var anSubNo: Int = 0,
    var acIdent: String? = "",
    var acSerialNo: String = "",
    var anQty: BigDecimal = BigDecimal.ZERO,
    var adDateDue: LocalDateTime = LocalDateTime(),
    var anOldQty: BigDecimal = BigDecimal.ZERO,
) : Serializable {
    /**
     * Matches on acKey and acSerialNo only, unlike the data class equals, which also compares
     * numbers, date and quantities.
     */
    fun areaSerialsEqual(treatmentWelneTroSerialNo: TreatmentWelneTroSerialNoRoom): Boolean {
        return acKey == treatmentWelneTroSerialNo.acKey &&
                acSerialNo == treatmentWelneTroSerialNo.acSerialNo
    }
}
