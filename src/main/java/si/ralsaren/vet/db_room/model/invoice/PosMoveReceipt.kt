/*
 * Plain Serializable holder for a receipt header; it has no Room annotations. Its three
 * constructors either fill every field or fill only document type, date, user and key number,
 * which leaves the other fields null.
 */
package si.ralsaren.vet.db_room.model.invoice

import java.io.Serializable
import java.math.BigDecimal

import org.joda.time.LocalDateTime

import si.ralsaren.vet.animals.model.enums.ReportTypes

class PosMoveReceipt : Serializable {
    var acKey: String?

    var acDocType: String

    var adDate: LocalDateTime?

    var adDateTimePrint: LocalDateTime?

    var anForPay: BigDecimal?

    var acUserId: String

    var acReceiver: String?

    var anKeyNum: String?

    var acCurrency: String?

    var type: ReportTypes? = null

    /**
     * Full form: every field, including type, is taken straight from the arguments.
     */
    constructor(
        acKey: String?, acDocType: String, adDate: LocalDateTime?,
        adDateTimePrint: LocalDateTime?, anForPay: BigDecimal?, acUserId: String, acReceiver: String?, anKeyNum: String?, acCurrency: String?,
        type: ReportTypes?
    ) {
        this.acKey = acKey
        this.acDocType = acDocType
        this.adDate = adDate
        this.adDateTimePrint = adDateTimePrint
        this.anForPay = anForPay
        this.acUserId = acUserId
        this.acReceiver = acReceiver
        this.anKeyNum = anKeyNum
        this.acCurrency = acCurrency
        this.type = type
    }

    /**
     * Short form: acKey, print time, amount, receiver and currency are set to null; type is not
     * assigned here, so it keeps its null initializer.
     */
    constructor(anKeyNum: String?, acDocType: String, adDate: LocalDateTime?, acUserId: String) {
        this.acKey = null
        this.acDocType = acDocType
        this.adDate = adDate
        this.adDateTimePrint = null
        this.anForPay = null
        this.acUserId = acUserId
        this.acReceiver = null
        this.anKeyNum = anKeyNum
        this.acCurrency = null
    }

    /**
     * Same as the short form, but also records a non-null report type.
     */
    constructor(anKeyNum: String?, acDocType: String, adDate: LocalDateTime?, acUserId: String, type: ReportTypes) {
        this.acKey = null
        this.acDocType = acDocType
        this.adDate = adDate
        this.adDateTimePrint = null
        this.anForPay = null
        this.acUserId = acUserId
        this.acReceiver = null
        this.anKeyNum = anKeyNum
        this.acCurrency = null
        this.type = type
    }
}
