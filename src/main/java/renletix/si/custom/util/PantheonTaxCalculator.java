/*
 * Works out one line item's amounts when constructed: the discounted base, the discount amount,
 * tax, an optional insurance share and the gross value, each rounded half-up to the given number
 * of decimals. The getters only read fields that calculate() has already set.
 */
package renletix.si.custom.util;

import java.math.BigDecimal;

public class PantheonTaxCalculator {

	private double npCena;
	private Double npRabat;
	private double npKolicina;
	private Double npInsurance; // percent
	private double npDavek;
	private int nRoundItem;

	private double naNewOsnovaDDV;
	private double naNewVredNeto;
	private double naOsnovaDDV;
	private double naRabat;
	private double naVredNeto;
	private double naInsurance;
	private double naInsuranceOsnDDV;
	private double naRabOsnova;
	private double naDavek;
	private double naVredBruto;

	public PantheonTaxCalculator(double npCena, double npDavek, double npKol, Double npRabat, int roundItem, Double npInsurance) {
		this.nRoundItem = roundItem;
		this.npKolicina = npKol;
		this.npCena = npCena;
		this.npRabat = npRabat;
		this.npInsurance = npInsurance;
		this.npDavek = npDavek;
		calculate();
	}

	public double getNaVredBruto() {
		return naVredBruto;
	}

	public double davek() {
		return naDavek;
	}

	public double zavarovanje() {
		return naInsurance;
	}

	public double getNaRabat() {
		return naRabat;
	}

	// Computes discount, tax, insurance and gross value of a single item
	public void calculate() {
		// A null discount or insurance is replaced with 0 in place, so later calls to calculate()
		// see 0.
		npRabat = npRabat == null? 0.0d : npRabat;
		// For price 10, quantity 2, discount 10% and tax 22% at two decimals, the base is 18.0,
		// the discount is 20.0 - 18.0 = 2.0, and the tax is 3.96.
		double npBase = npCena*npKolicina*(1-(npRabat/100));
		naRabOsnova = npBase;
		npInsurance = npInsurance == null? 0.0d : npInsurance;
		if (npInsurance > 0) {
			// round the discounted base and calculate insurance base
			naInsuranceOsnDDV = round(npBase, nRoundItem) * (npInsurance/100);
		} else {
			naInsuranceOsnDDV = 0;
		}

		naNewOsnovaDDV = npBase;
		naOsnovaDDV = round(naNewOsnovaDDV, nRoundItem);

		naNewVredNeto = npCena * npKolicina;
		naVredNeto = round(naNewVredNeto, nRoundItem);
		// The discount is the difference of two rounded values, so it agrees with the printed net
		// and base amounts.
		naRabat = naVredNeto - round(npBase, nRoundItem);

		if (npInsurance > 0) {
			// With 80% insurance on a base of 18.0, the insurance base is 14.4, so naInsurance is
			// 3.6.
			naInsurance = round(npBase, nRoundItem) - round(naInsuranceOsnDDV, nRoundItem);
		} else {
			naInsurance = 0;
		}

		// tax is computed from the unrounded base
		naDavek = round((naNewOsnovaDDV * npDavek/100), nRoundItem);

        naVredBruto = naOsnovaDDV + naDavek;
        // Continuing the example, the gross value is 18.0 + 3.96 = 21.96, less 3.6 of insurance,
        // which gives 18.36.
        naVredBruto = round(naVredBruto, nRoundItem) - naInsurance;
	}

	public static double round(double unrounded, int precision) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds
        // half-up to 2.68 rather than falling to 2.67.
        BigDecimal bd = BigDecimal.valueOf(unrounded);
        bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

	public static BigDecimal roundWithBigDecimal(BigDecimal unrounded, int precision){
        // ROUND_UP moves away from zero at any remainder: 1.231 becomes 1.24 and -1.231 becomes
        // -1.24.
        return unrounded.setScale(precision, BigDecimal.ROUND_UP);
    }
}
