/*
 * Room entity logging fiscal records with a key, fiscal number, workplace, devices and two
 * timestamps; status is the only field that can change after construction.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.LocalDateTime

@Entity(tableName = "FiscalHistory")
class FiscalHistory(
    @PrimaryKey val id: Int? = null,
    val acKey: String,
    val anFiscalNumber: Long,
    val acWorkPlace: String,
    val acFiscalDevices: String,
    val adLocalDateTime: LocalDateTime,
    var status: String,
    val adInsertedDateTime: LocalDateTime
)
