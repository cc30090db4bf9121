/*
 * Room entity stored in table "tHE_Move", one row per document header with parties, dates,
 * currency, fiscal and storno fields and money totals. The four amount fields default to
 * BigDecimal.ZERO and can never be null, while every other field is nullable or has a default, so
 * a bare MoveRoom() is a valid empty row. Serializable lets a whole header be passed as one
 * object.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * Room can persist the BigDecimal and LocalDateTime fields only through type converters registered
 * on the database, and the nullable Int primary key anQId has no autoGenerate flag.
 */
@Entity(tableName = "tHE_Move")
data class MoveRoom(
        @PrimaryKey var anQId: Int? = null,
        var acKey: String? = null,
        var acTreatment: String? = null,
        var acDocType: String? = null,
        var adDate: LocalDateTime? = null,
        var acReceiver: String? = null,
        var acIssuer: String? = null,
        var acWayOfSale: String? = null,
        var acPayMethod: String? = null,
        var anValue: BigDecimal = BigDecimal.ZERO, //bez ddv
        var anVAT: BigDecimal = BigDecimal.ZERO, // ddv visina
        var anForPay: BigDecimal = BigDecimal.ZERO, // z ddv - to je skupni znesek
        var anDiscount: BigDecimal = BigDecimal.ZERO, // popusta
        var acCurrency: String? = null, // valuta
        var adDateVAT: LocalDateTime? = null,
        var acParityPost: String? = null,
        var acNote: String? = null,
        var acContactPrsn: String? = null,
        var anClerk: String? = null,
        var acFiskPrintNo: String? = null,
        var acDept: String? = null, // enota
        var acFiscStatus: String? = null,
        var adDateTimePrint: LocalDateTime? = null,
        var wasSentToPantheon: Boolean = false,
        var acStorno: String? = null,
        var acStornoFrom: String? = null,
        var anRoundHead: Int? = null,
        var anRoundItem: Int? = null,
        var acClerkName: String? = null,
        var acDoc1:String? = null
) : Serializable
