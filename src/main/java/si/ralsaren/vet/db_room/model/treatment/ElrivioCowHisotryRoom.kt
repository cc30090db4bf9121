/*
 * Room entity for table tVT_ElrivioCowHistory keyed by anQId, holding a cert number, animal ID and
 * two dates. The one-argument constructor leaves everything but anInsemCertNum null. toString
 * joins the trimmed cert number with the formatted adDate and drops whichever part is empty.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime
import app.pdf.layout.DateUtils

@Entity(tableName = "tVT_ElrivioCowHistory")
data class ElrivioCowHisotryRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var anInsemCertNum: String? = null, //cert num
        var acAnimalID: String? = null,
        var adInsemCalvingDate: LocalDateTime? = null,
        var adDate: LocalDateTime? = null
) {
    constructor(anInsemCertNum: String?) : this(null, anInsemCertNum, null, null, null)
    override fun toString(): String {
        var dateStr: String? = null
        var certNum = anInsemCertNum?.trim() ?: ""
        adDate?.let {
            dateStr = DateUtils.formatDate(it)
        }

        // For example, " 12 " with a date gives "12 (date)", no cert number gives "(date)", and
        // neither gives "".
        return when {
            certNum.isNotEmpty() && dateStr != null && !dateStr!!.isBlank() -> "$certNum ($dateStr)"
            certNum.isNotEmpty() -> certNum
            dateStr != null && !dateStr!!.isBlank() -> "($dateStr)"
            else -> ""
        }
    }
}
