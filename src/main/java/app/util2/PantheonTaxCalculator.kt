/*
 * Splits a tax-inclusive unit price into net, discount, tax, insurance and balance figures for a
 * quantity. The constructor stores the inputs and the init block runs calculate once, so the
 * public read-only totals are filled as soon as an instance exists. Calculate overwrites several
 * intermediate fields in turn, so its last assignments decide each published value. Companion
 * helpers convert between gross and net prices for a percentage rate, and minus2 and roundTo do
 * null-asserting subtraction and HALF_UP rescaling.
 */
package app.util2

import java.io.Serializable
import java.math.BigDecimal

/**
 * npDavek, discount and insurance are percentages, each divided by 100 before use; calculate
 * replaces a null discount or insurance with zero.
 */
class PantheonTaxCalculator(private val npCena: BigDecimal, private val npDavek: BigDecimal, private val npKolicina: BigDecimal, private var discount: BigDecimal?, private val roundingScale: Int, private var insurance: BigDecimal?, private var retailPrice: BigDecimal?) : Serializable {
    private var discountedTotal = BigDecimal.ZERO;
    private var roundedDiscountedTotal = BigDecimal.ZERO
    private var insuranceAmount = BigDecimal.ZERO
    private var baseTotal = BigDecimal.ZERO
    var roundedBaseTotal = BigDecimal.ZERO
        private set
    var discountAmount = BigDecimal.ZERO
        private set
    var insuranceDeduction = BigDecimal.ZERO
        private set
    var taxAmount = BigDecimal.ZERO
        private set
    private var grossTotal = BigDecimal.ZERO
    private var netTotal = BigDecimal.ZERO
    /**
     * Ends as npCena with tax removed, or as retailPrice when one above zero is given.
     */
    lateinit var cena: BigDecimal
    var finalPrice = BigDecimal.ZERO
        private set
    var finalBalance = BigDecimal.ZERO
        private set

    // Computes the discounted, insured, taxed and rounded totals from the constructor inputs
    fun calculate() {
        cena = removeTax(npCena, npDavek)
        val anRetailPrice: BigDecimal? = if (retailPrice == null || retailPrice!!.compareTo(BigDecimal.ZERO) <= 0) null else retailPrice
        if (anRetailPrice != null) cena = anRetailPrice
        if (insurance == null) insurance = BigDecimal.ZERO
        if (discount == null) discount = BigDecimal.ZERO
        if (insurance!!.compareTo(BigDecimal.ZERO) > 0) {
            discountedTotal = cena.multiply(npKolicina).multiply(BigDecimal.ONE.minus(discount?.divide(BigDecimal(100), dividePrecision, roundingMode)!!))
            insuranceAmount = discountedTotal.multiply(insurance!!.divide(BigDecimal(100), dividePrecision, roundingMode))
        } else {
            insuranceAmount = BigDecimal.ZERO
            discountedTotal = cena * (npKolicina * BigDecimal.ONE.minus(discount!!.divide(BigDecimal(100), dividePrecision, roundingMode)))
        }
        // Example: npCena 121, npKolicina 2, discount 10 gives 121 × (2 × 0.9) = 217.8, which
        // replaces the value set in either branch above.
        discountedTotal = npCena.multiply(npKolicina.multiply(BigDecimal.ONE.minus(discount!!.divide(BigDecimal(100), dividePrecision, roundingMode))))
        roundedDiscountedTotal = roundTo(discountedTotal, roundingScale)
        finalPrice = roundTo(roundedDiscountedTotal, roundingScale)
        baseTotal = npCena.multiply(npKolicina)
        roundedBaseTotal = roundTo(baseTotal, roundingScale)
        grossTotal = npCena.multiply(npKolicina)
        discountAmount = minus2(grossTotal, discountedTotal)
        netTotal = minus2(grossTotal, discountAmount)
        // Continuing the example: 242 − 24.2 = 217.8, then divided by 1 + 21/100 gives a net of
        // 180 for npDavek 21.
        netTotal = netTotal.divide(BigDecimal.ONE.plus(npDavek.divide(BigDecimal(100), dividePrecision, roundingMode)), dividePrecision, roundingMode)
        finalPrice = roundTo(netTotal, roundingScale)
        discountAmount = roundTo(discountAmount, roundingScale)
        // Only runs for a positive insurance, so insuranceDeduction otherwise stays zero; with
        // insurance 5 the example gives 180.00 × 0.05 = 9.00 and a deduction of 180.00 − 9.00 =
        // 171.00.
        if (insurance!!.compareTo(BigDecimal.ZERO) > 0) {
            insuranceAmount = roundTo(netTotal, roundingScale).multiply(insurance!!.divide(BigDecimal(100), dividePrecision, roundingMode))
            insuranceDeduction = minus2(roundTo(netTotal, roundingScale), roundTo(insuranceAmount, roundingScale))
        }
        // The literal 4 is the same HALF_UP mode as roundingMode; the example gives 180 × 0.21 =
        // 37.80.
        taxAmount = roundTo(netTotal.multiply(npDavek.divide(BigDecimal(100), dividePrecision, 4)), roundingScale)
        // Example: 242.00 − 24.20 = 217.80, before any insurance deduction.
        finalBalance = roundTo(minus2(roundedBaseTotal, discountAmount), roundingScale)
        finalBalance = minus2(finalBalance, insuranceDeduction)
        // Example: 242.00 − 37.80 − 24.20 = 180.00, matching the rounded net from above.
        finalPrice = roundTo(minus2(minus2(roundedBaseTotal, taxAmount), discountAmount), roundingScale)
        // From here roundedBaseTotal holds the base less tax, 204.20 in the example, not the plain
        // base.
        roundedBaseTotal = roundTo(minus2(roundedBaseTotal, taxAmount), roundingScale)
        discountAmount = roundTo(discountAmount, roundingScale)
        finalPrice = roundTo(finalPrice, roundingScale)
    }

    private fun minus2(a: BigDecimal?, b: BigDecimal?): BigDecimal {
        // Throws NullPointerException when a is null.
        return a?.subtract(b)!!
    }

    private fun roundTo(npCena: BigDecimal?, nDecimals: Int): BigDecimal {
        // A negative nDecimals is allowed by setScale and rounds to tens, hundreds and so on.
        return npCena?.setScale(nDecimals, roundingMode)!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PantheonTaxCalculator) return false
        // Compares only the inputs, not the computed totals; BigDecimal equality counts scale, so
        // 1.0 and 1.00 differ.
        return npCena == other.npCena && npDavek == other.npDavek && npKolicina == other.npKolicina && discount == other.discount && roundingScale.equals(other.roundingScale) && insurance == other.insurance && retailPrice == other.retailPrice
    }

    override fun hashCode(): Int {
        var result = npCena.hashCode()
        result = 31 * result + npDavek.hashCode()
        result = 31 * result + npKolicina.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + roundingScale.hashCode()
        result = 31 * result + (insurance?.hashCode() ?: 0)
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PantheonTaxCalculatorKotlin(npCena=" + npCena + ", npDavek=" + npDavek + ", npKolicina=" + npKolicina + ", npRabat=" + discount + ", nRoundItem=" + roundingScale + ", npInsurance=" + insurance + ", anRetailPrice=" + retailPrice + ")"
    }

    /**
     * Sits after all property declarations, so the totals are already set to ZERO when calculate
     * runs.
     */
    init {
        calculate()
    }

    companion object {
        private const val DIVIDE_PRECISION = 15
        private const val ROUNDING_MODE = 4 // BigDecimal.ROUND_HALF_UP
        val roundingMode: Int
            get() = ROUNDING_MODE
        val dividePrecision: Int
            get() = DIVIDE_PRECISION

        fun applyTax(anRetailPrice: BigDecimal, npDavek: BigDecimal): BigDecimal {
            // Inverse of removeTax: 100 with npDavek 21 gives 121.
            return anRetailPrice.multiply(BigDecimal.ONE.add(npDavek.divide(BigDecimal(100), dividePrecision, roundingMode)))
        }

        fun removeTax(npCena: BigDecimal, npDavek: BigDecimal): BigDecimal {
            // The result carries scale 15: 121 with npDavek 21 gives 100.000000000000000.
            return npCena.divide(BigDecimal.ONE.add(npDavek.divide(BigDecimal(100), dividePrecision, roundingMode)), dividePrecision, roundingMode)
        }
    }
}
