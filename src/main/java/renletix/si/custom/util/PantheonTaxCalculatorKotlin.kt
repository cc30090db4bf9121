/*
 * Derives the amounts of one priced line (discount, tax base, tax, net and gross values) from a
 * tax-inclusive unit price, a tax percentage, a quantity, and an optional discount, insurance and
 * preset price. Init runs calculate, which fills the public na* fields in sequence; later steps
 * read and often overwrite earlier ones. Companion helpers add or remove a percentage tax at
 * fifteen decimal places, and the private round extension brings results to nRoundItem places,
 * rounding half up.
 */
package renletix.si.custom.util

import java.io.Serializable
import java.math.BigDecimal

/**
 * Description:<br>
 *
 * <pre>
 * PantheonTaxCalculator handles different tax calculations and roundings.
 * The results are computed once on construction by [calculate]; intermediate values are
 * rounded to nRoundItem decimal places along the way.
 * </pre>
 */
data class PantheonTaxCalculatorKotlin(
    private val npCena: BigDecimal,
    private val npDavek: BigDecimal,
    private val npKolicina: BigDecimal,
    private var npRabat: BigDecimal?,

    private val nRoundItem: Int,

    private var npInsurance: BigDecimal?,

    private var anRetailPrice: BigDecimal?): Serializable {


    /**
     * Set first from the tax-free price, or from anRetailPrice when one is given; only
     * naInsuranceOsnDDV reads it.
     */
    lateinit var cena: BigDecimal
    var naOsnovaDDV: BigDecimal = BigDecimal.ZERO
    var naRabOsnova: BigDecimal = BigDecimal.ZERO
    var naNewOsnovaDDV: BigDecimal = BigDecimal.ZERO
    var naInsuranceOsnDDV: BigDecimal = BigDecimal.ZERO

    var naNewVredNeto: BigDecimal = BigDecimal.ZERO
    var naVredNeto: BigDecimal = BigDecimal.ZERO
    var naRabat: BigDecimal = BigDecimal.ZERO
    /**
     * Stays zero unless npInsurance is positive.
     */
    var naInsurance: BigDecimal = BigDecimal.ZERO
    var naDavek: BigDecimal = BigDecimal.ZERO
    var naBrutto: BigDecimal = BigDecimal.ZERO
    var naNetto: BigDecimal = BigDecimal.ZERO
    var naVredBruto: BigDecimal = BigDecimal.ZERO

    init {
        calculate()
    }

    companion object {
        val MAX_CALCULATING_PRECISION = 15
        val DEFAULT_ROUND_METHOD = BigDecimal.ROUND_HALF_UP

        /**
         * <pre>
         * Round given number num to precision decimals (half up).
         *
         * @param num number to round
         * @param precision decimal places
         * @return rounded number
        </pre> *
         */
        fun round(num: Double, precision: Int): Double {
            // valueOf goes through the double's decimal string, so round(2.675, 2) gives 2.68.
            val bd = BigDecimal.valueOf(num).setScale(precision, DEFAULT_ROUND_METHOD)
            return bd.toDouble()
        }

        /**
         * Removes the tax from the given price: npCena / (1 + npDavek / 100).
         *
         * @param npCena price including tax
         * @param npDavek tax rate in percent
         * @return price without tax
         */
        fun calculateRetailPrice(npCena: BigDecimal, npDavek: BigDecimal): BigDecimal {
            // For 122 at 22 percent: 122 / 1.22 = 100 at fifteen places. A rate of -100 makes the
            // divisor zero, and divide throws ArithmeticException.
            return npCena.divide(BigDecimal.ONE.add(npDavek.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)),
                MAX_CALCULATING_PRECISION,
                DEFAULT_ROUND_METHOD)

        }

        /**
         * calculate price with given tax
         *
         * @param anRetailPrice price without tax
         * @param npDavek tax rate in percent
         * @return price including tax
         */
        fun calculatePriceWithTax(anRetailPrice: BigDecimal, npDavek: BigDecimal): BigDecimal {
            // Not rounded: 100 at 22 percent gives 122.000000000000000, with scale fifteen.
            return anRetailPrice.multiply(BigDecimal.ONE.add(npDavek.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)))
        }

    }

    fun calculate() {
        this.cena = calculateRetailPrice(this.npCena, this.npDavek)

        if (anRetailPrice != null)
            this.cena = anRetailPrice!!

        // Null inputs are written back as zero in the properties themselves, so the later !! calls
        // hold, and equals and toString show zero.
        if (npInsurance == null)
            npInsurance = BigDecimal.ZERO
        if (npRabat == null)
            npRabat = BigDecimal.ZERO

        // The chained compareTo equals 1 only when npInsurance is greater than zero; zero or
        // negative takes the else branch.
        if (npInsurance?.compareTo(BigDecimal.ZERO)?.compareTo(0) == 1) {
            naRabOsnova = cena.multiply(npKolicina).multiply(BigDecimal.ONE.minus(npRabat?.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)!!))
            naInsuranceOsnDDV = naRabOsnova.multiply(npInsurance?.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)!!)
        } else {
            naInsuranceOsnDDV = BigDecimal.ZERO
            naRabOsnova = cena.multiply(npKolicina.multiply(BigDecimal.ONE.minus(npRabat?.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)!!)))
        }

        // Replaces both branches' value with a base built on the tax-inclusive npCena, e.g. 122 ×
        // 2 × (1 − 10/100) = 219.6.
        naRabOsnova = npCena.multiply(npKolicina.multiply(BigDecimal.ONE.minus(npRabat?.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)!!)))


        this.naNewOsnovaDDV = this.naRabOsnova.round(nRoundItem)
        this.naOsnovaDDV = naNewOsnovaDDV.round(nRoundItem)
        this.naNewVredNeto = npCena.multiply(npKolicina)
        this.naVredNeto = naNewVredNeto.round(nRoundItem)
        this.naBrutto = this.npCena.multiply(npKolicina)
        // The discount amount is 244 − 219.6 = 24.4, so naNetto returns to 219.6 before tax is
        // removed.
        this.naRabat = naBrutto.minus(naRabOsnova)
        this.naNetto = naBrutto.minus(naRabat)
        // Removes the tax: 219.6 / 1.22 = 180, from which naDavek is 180 × 0.22 = 39.60.
        this.naNetto = naNetto.divide(BigDecimal.ONE.add(npDavek.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD)
        this.naOsnovaDDV = naNetto.round(nRoundItem)


        this.naRabat = naRabat.round(nRoundItem)

        if (npInsurance?.compareTo(BigDecimal.ZERO)?.compareTo(0) == 1) {
            this.naInsurance = naNetto.round(nRoundItem).minus(naInsuranceOsnDDV.round(nRoundItem))
        }

        this.naDavek = naNetto.multiply(npDavek.divide(BigDecimal(100), MAX_CALCULATING_PRECISION, DEFAULT_ROUND_METHOD))
        this.naDavek = naDavek.round(nRoundItem)

        this.naVredBruto = naVredNeto.minus(naRabat)
        // Gross is the undiscounted total less the rounded discount and insurance: 244.00 − 24.40
        // − 0 = 219.60.
        this.naVredBruto = naVredBruto.round(nRoundItem).minus(naInsurance)

        // The tax base becomes 244 − 39.60 − 24.40 = 180.00, and the net value becomes 244 − 39.60
        // = 204.40.
        this.naOsnovaDDV = naVredNeto.minus(naDavek).minus(naRabat).round(nRoundItem)
        this.naVredNeto = naVredNeto.minus(naDavek).round(nRoundItem)
        this.naRabat = naRabat.round(nRoundItem)

        this.naOsnovaDDV = naOsnovaDDV.round(nRoundItem)
    }


    fun Double.toBigDecimal(): BigDecimal {
        return BigDecimal.valueOf(this)
    }

    private infix fun BigDecimal.minus(a: BigDecimal?): BigDecimal {
        return this.subtract(a)
    }

    private fun BigDecimal.round(precision: Int): BigDecimal {
        // 0.125 at two places gives 0.13; a larger scale only pads with zeros.
        return this.setScale(precision, DEFAULT_ROUND_METHOD)
    }




}
