/*
 * Room entity row for the tHE_SetItem table that holds one item's catalogue, price, VAT, stock and
 * withdrawal-period columns, and implements Serializable. The pricing methods pick each value from
 * one of three places: the item's own fields, an optional ContractPriceRoom override, or the
 * reduced VAT pair. The reduced VAT pair is used when a non-null AnimalCategoryRoom reports
 * isBigPractice. The flag methods turn single-character string codes into booleans, so a null code
 * reads as false except in isSerialNo.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util2.PantheonTaxCalculator
import java.io.Serializable
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.roundDecimal

@Entity(tableName = "tHE_SetItem")
data class SetItem(

        @PrimaryKey
        var anQId: Int? = null,
        var acIdent: String?,
        var acName: String?,
        var acClassif: String?,
        var acClassif2: String?,
        var acUm: String?,
        var anSalePrice: BigDecimal?,
        var anVat: BigDecimal?,
        var acVatCode:String?,
        var acSerialNo: String?,
        var acDateDue: String?,
        var anStock: BigDecimal?,
        var acSetOfItem: String?,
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
        var abTransferWaitTime: Int?,
        var acWarehouse: String?,
        var anVATReduced: BigDecimal?,
        var acVATCodeReduced: String?,
        var anMaxRebate: BigDecimal?,
        var acCostDrv: String? = null,
        var acDept: String? = null,
        var abIsWaitingByFormType: Int?,
        var anWaitingMilkDaysCattle: Int?,
        var anWaitingMeatDaysCattle: Int?,
        var anWaitingOrgansDaysCattle: Int?,
        var anWaitingMilkDaysSmallCattle: Int?,
        var anWaitingMeatDaysSmallCattle: Int?,
        var anWaitingOrgansDaysSmallCattle: Int?,
        var anWaitingMeatDaysPigs: Int?,
        var anWaitingOrgansDaysPigs: Int?,
        var anWaitingEggsDaysPoultry: Int?,
        var anWaitingMeatDaysPoultry: Int?,
        var anWaitingOrgansDaysPoultry: Int?,
        var anWaitingMeatDaysEquine: Int?,
        var anWaitingOrgansDaysEquine: Int?,
        var anWaitingMilkDaysEquine: Int?,
        var anWaitingHoneyDaysBees: Int?,
        var acFormula: String?,
        var anWaitingHoneyDays: Int?,
        var anWaitingEggsDays: Int?,
        var acBullBreed: String?,
        var abMedicineIPH: Boolean? = null
) : Serializable {

    // Everything empty except zero stock and zero allocated quantity
    constructor():this(
            null, null, null, null, null, null, null, null, null, null, null,
            BigDecimal.ZERO,
            null, null, null, null, null, null, null, null, null, null,
            BigDecimal.ZERO,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
    )

    // Same defaults as the no-argument constructor, but with acIdent set to ident.
    constructor(ident: String):this(
            null, ident, null, null, null, null, null, null, null, null, null,
            BigDecimal.ZERO,
            null, null, null, null, null, null, null, null, null, null,
            BigDecimal.ZERO,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
    )

    // Has no backing field and simply reads anStock.
    val anStockCurrent: BigDecimal?
        get() = anStock

    // The reduced code wins only when room is non-null, isBigPractice is true and acVATCodeReduced
    // is non-empty. Otherwise acVatCode is returned, which may be null.
    fun getAcVatCode(room: AnimalCategoryRoom?): String? {
        var rVal = this.acVatCode
        if(room != null && room.isBigPractice() && !this.acVATCodeReduced.isNullOrEmpty()){
            rVal = acVATCodeReduced
        }
        return rVal
    }

    // Same test as getAcVatCode, but anVATReduced must also be non-null. For example, with anVat
    // 22 and anVATReduced 9.5 in a big practice, the result is 9.5. If the regular rate is chosen
    // and anVat is null, the !! below throws.
    fun getAnVat(room: AnimalCategoryRoom?): BigDecimal {
        var rVal = this.anVat
        if(room != null && room.isBigPractice() && !this.acVATCodeReduced.isNullOrEmpty() && anVATReduced != null){
            rVal = anVATReduced
        }
        return rVal!!
    }

    // The discount starts from anDiscount, or zero when that is null, is passed through
    // room.getRebate when a contract row exists, and goes through roundDecimal(2) either way.
    fun getDiscount(room: ContractPriceRoom?): BigDecimal {
        var discount = BigDecimal.ZERO
        if (anDiscount != null) {
            discount = this.anDiscount!!
        }
        if (room != null) {
            discount = room.getRebate(discount)
        }
        return discount.roundDecimal(2)
    }

    // A contract price is used only when room.anPrice is greater than zero; if it is null, the !!
    // throws. Otherwise the result is anRetailPrice, or zero when that is null. For example, with
    // room.anPrice 0 and anRetailPrice 10, the result is 10.
    fun getPriceWOVat(room: ContractPriceRoom?): BigDecimal {
        var retailPrice = BigDecimal.ZERO
        if (anRetailPrice != null) {
            retailPrice = this.anRetailPrice!!
        }
        return if (room != null && room.anPrice!! > BigDecimal.ZERO) {
            room.anPrice!!
        }
        else {
            retailPrice
        }
    }

    // anSalePrice must be non-null even when another branch supplies the result. A positive
    // contract anSalePrice replaces it.
    fun getPriceWithVat(room: ContractPriceRoom?, big: AnimalCategoryRoom? = null , retailPrice: BigDecimal= BigDecimal.ZERO): BigDecimal {
        var salePrice = anSalePrice!!
        if (room != null && room.anSalePrice!! > BigDecimal.ZERO) {
            salePrice = room.anSalePrice!!
        }

        // In the reduced VAT case, the result ignores salePrice and is retailPrice taxed at
        // anVATReduced. Because retailPrice defaults to zero, callers that pass big should also
        // pass a retail price.
        return if(big != null && big.isBigPractice() && !this.acVATCodeReduced.isNullOrEmpty() && anVATReduced != null){
            PantheonTaxCalculator.applyTax(retailPrice, this.anVATReduced!!)
        }
        else {
            salePrice
        }
    }

    // True only when abTransferWaitTime is exactly 1; null gives false.
    fun hasWaitDaysSet(): Boolean {
        return abTransferWaitTime != null && abTransferWaitTime == 1
    }

    // True only for the code "T"; null or any other value gives false.
    fun isAcDateDue(): Boolean {
        return "T" == acDateDue
    }

    // This helper and the four below it are true only for "Y".
    fun isAcVacc(): Boolean {
        return "Y" == acVacc
    }

    fun isDogChip(): Boolean {
        return "Y" == acDogChip
    }

    fun isDogPass(): Boolean {
        return "Y" == acDogPass
    }

    fun isEvta(): Boolean {
        return "Y" == acEvta
    }

    fun isInsurance(): Boolean {
        return "Y" == acIns
    }

    // True for every value except "N", including null and "S".
    fun isSerialNo(): Boolean {
        return "N" != acSerialNo
    }

    // "S" is a subset of isSerialNo, so both are true for it.
    fun isSerialNumberSingleAssign(): Boolean {
        return "S" == acSerialNo
    }

    // Stock tracking is on only when ifStock is "1".
    fun isStock(): Boolean {
        return "1" == ifStock
    }

    // A null acIdent gives the text "null".
    override fun toString(): String {
        return acIdent.toString()
    }

    // anStock is reassigned its own value through anStockCurrent, so only anQtyAllocated actually
    // changes, to zero.
    fun updateStockOfflineMode() {
        anStock = anStockCurrent
        anQtyAllocated = BigDecimal.ZERO
    }

}
