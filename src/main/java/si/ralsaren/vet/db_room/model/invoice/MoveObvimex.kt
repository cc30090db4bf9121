/*
 * Maps one Room row of tHE_MoveFiscalisation, keyed by acKey, with fiscal device, numbers, codes,
 * barcode, error and date; Serializable lets a row travel as a Java-serialized object.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

import org.joda.time.LocalDateTime

/**
 * Every column has a default, so MoveObvimex() is valid; only anFiscVersion starts non-null, at 1.
 */
@Entity(tableName = "tHE_MoveFiscalisation")
data class MoveObvimex(
    var anQId: Int? = null,
    @PrimaryKey
    var acKey: String = "",
    var acWorkPlace: String? = null,
    var anFiscalDevice: Int? = null,
    var anFiscalNumber: Int? = null,
    var acZIK: String? = null,
    var acJIR: String? = null,
    var acDocType: String? = null,
    var acYearInv: String? = null,
    var acError: String? = null,
    var adFiscalDate: LocalDateTime? = null,
    var acFiscalDevice: String? = null,
    var acBarcode: String? = null,
    var acFiscalNumber: String? = null,
    var anFiscVersion: Int? = 1
) : Serializable
