/*
 * Room entity for one row of tVT_SetFiscalCounter, keyed by anQId, with nullable anStartFrom and
 * change-audit fields beside required insert-audit fields.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_SetFiscalCounter")
data class SetFiscalCounterRoom(
    @PrimaryKey val anQId: Int,
    val anYear: Int,
    val anType: Int,
    val anStartFrom: Int?,
    val adTimeIns: LocalDateTime,
    val anUserIns: Int,
    val adTimeChg: LocalDateTime?,
    val anUserChg: Int?)
