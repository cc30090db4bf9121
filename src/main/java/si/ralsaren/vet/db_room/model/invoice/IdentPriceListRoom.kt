/*
 * Room entity for one price-list item row, with pricing, VAT, stock, flag and withdrawal-period
 * columns, all nullable. The two secondary constructors build placeholder items by passing
 * positional arguments to the primary constructor. Equality comes from the data class over every
 * field, while toString shows only the ident.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

/**
 * The table name is fixed here, and with autoGenerate off, Room never assigns anQId, so its value
 * must come from whoever creates the row.
 */
@Entity(tableName = "vVt_IdentPriceList")
data class IdentPriceListRoom (
    @PrimaryKey(autoGenerate = false)
    var anQId: Int? = null,
    var acIdent: String?,
    var acName: String?,
    var acClassif: String?,
    var acUm: String?,
    var anSalePrice: BigDecimal?,
    var anVat: BigDecimal?,
    var acVatCode: String?,
    var acSerialNo: String?,
    var acDateDue: String?,
    var anStock: BigDecimal?,
    var acSetOfItem: String?,
    var acWarehouse: String?,
    var ifStock: String?,
    var acSemen: String?,
    var acVacc: String?,
    var acEvta: String?,
    var acMed: String?,
    var acDogPass: String?,
    var acDogChip: String?,
    var acHumanMed: String?,
    var acSemenPig: String?,
    var anQtyAllocated: BigDecimal?,
    var anRetailPrice: BigDecimal?,
    var anDiscount: BigDecimal?,
    var acDescr: String?,
    var acIns: String?,
    var acTechProcedure: String?,
    var anWaitingMilkDays: Int?,
    var anWaitingMeatDays: Int?,
    var anWaitingOrgansDays: Int?,
    var abTransferWaitTime: Int?

) : Serializable {
    // Empty item: everything null except stock and allocated quantity, which start at zero
    constructor(): this(null, null, null, null, null, null, null, null, null, null,
        BigDecimal.ZERO, null, null, null, null, null, null, null, null, null, null, null,
        BigDecimal.ZERO, null, null, null, null, null, null, null, null, null)

    /**
     * Builds an item that has only its ident set, with the same zero stock and allocation defaults
     * as the empty item. Arguments are positional, so reordering primary fields silently shifts
     * them.
     */
    constructor(ident: String): this(null, ident, null, null, null, null, null, null, null, null,
        BigDecimal.ZERO, null, null, null, null, null, null, null, null, null, null, null,
        BigDecimal.ZERO, null, null, null, null, null, null, null, null, null)

    /**
     * Returns only the ident, so a null ident prints as "null".
     */
    override fun toString(): String =
        acIdent.toString()
}
