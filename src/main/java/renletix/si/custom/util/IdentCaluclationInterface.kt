/*
 * Declares creating a calculator and filling its results at a given precision.
 */
package renletix.si.custom.util

interface IdentCaluclationInterface {
    var calculator: PantheonTaxCalculatorKotlin

    fun createCalculator(precision: Int)
    fun fillCalculationsIntoProperties(precision: Int)
}
