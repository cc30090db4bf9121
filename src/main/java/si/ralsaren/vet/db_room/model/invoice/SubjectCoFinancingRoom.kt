/*
 * Maps one row of the Room table tVT_SubjectCoFinancing, linking a subject and an ident to a
 * required value, an optional percent, optional validity bounds, an active flag and insert and
 * change audit fields.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal
import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_SubjectCoFinancing")
data class SubjectCoFinancingRoom(
    @PrimaryKey
    val anQld: Int,
    val anSubjectQId: Int,
    val anIdentQId: Int,
    val anPercent: BigDecimal?,
    val anValue: BigDecimal,
    val adValidFrom: LocalDateTime?,
    val adValidTo: LocalDateTime?,
    val abActive: Boolean,
    val adTimeIns: LocalDateTime,
    val anUserIns: Int,
    val adTimeChg: LocalDateTime,
    val anUserChg: Int,
    val acName: String?,
    val acIdent: String?
)
