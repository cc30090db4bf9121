/*
 * Room entity for table tHE_CashReg, with one row per cash register document keyed by anQId. acKey
 * links it to its items and invoice links, and the @Ignore fields are not table columns.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import org.joda.time.LocalDateTime

/**
 * A non-null acDoc1 makes CashRegisterItemWraper treat this row as a PARENT entry.
 */
@Entity(tableName = "tHE_CashReg")
data class CashRegisterRoom(
    @PrimaryKey var anQId: Int? = null,
    var acKey: String? = null,
    var acDocType: String? = null,
    var acSubject: String? = null,
    var anValue: Double? = null,
    var adDate: LocalDateTime? = null,
    var acNote: String? = null,
    var acSignature: String? = null,
    var acDoc1: String? = null,
    var adTimeIns: LocalDateTime? = null,
    // The closure request (POST api/cashregister/close) also carries these; they are not stored.
    @Ignore var receiptNumber: String? = null,
    @Ignore var docType: String? = null,
    @Ignore var anUserId: String? = null,
    @Ignore var adAtDateTime: LocalDateTime? = null
)
