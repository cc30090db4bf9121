/*
 * Room entity for one treatment document header, stored in table tVt_TreatmentHead and keyed by
 * the string acKey. Money totals are non-null BigDecimal values that start at zero. A secondary
 * constructor sets only the sentToPantheon flag. isGroupTreatment is derived from anTreatmentType
 * on each read.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

@Entity(tableName = "tVt_TreatmentHead")
data class TreatmentHeadRoom(
    var anQId: Long? = null,
    @PrimaryKey
    var acKey: String = "1",
    var acSubject: String? = null,
    var anUserSupervising: Int? = null,
    var adDate: LocalDateTime? = null,
    var acDocType: String? = null,
    var acPantheonSync: String? = null,
    var anDeptID: String? = null,
    var acWarehouse: String? = null,
    var anInsuranceCover: BigDecimal = BigDecimal.ZERO,
    var anUserResp: Int? = null,
    var anTreatmentType: Int? = null,
    var acNote: String? = null,
    var anValue: BigDecimal = BigDecimal.ZERO,
    var anRebate: BigDecimal = BigDecimal.ZERO,
    var anVatBase: BigDecimal = BigDecimal.ZERO,
    var anVat: BigDecimal = BigDecimal.ZERO,
    var anForPay: BigDecimal = BigDecimal.ZERO,
    var sentToPantheon: Boolean = false,
    var acMoveKey: String? = null,
    var acMoveDocType: String? = null,
    var anRoundHead: Int? = null,
    var anRoundItem: BigDecimal? = null,
    var acUserRespName: String? = null,
    var acSignature: String? = null,
    var abIsPayerPrsn3: Boolean? = null,
    var acPrsn3: String? = null,
    var acCostDrv: String? = null,
    var acDepartment: String? = null,
    var abIsStorno: Boolean = false
) : Serializable {

    /**
     * Delegates to the all-defaults constructor first, so every other field, including acKey "1",
     * keeps its default.
     */
    constructor(sentToPantheon: Boolean) : this() {
        this.sentToPantheon = sentToPantheon
    }

    /**
     * True only when anTreatmentType is exactly 1; null or any other value gives false.
     */
    val isGroupTreatment: Boolean
        get() = anTreatmentType != null && anTreatmentType == 1

}
