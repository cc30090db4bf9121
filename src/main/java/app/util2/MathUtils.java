/*
 * Rounds to a given number of decimal places: doubles half-up through BigDecimal, and BigDecimals
 * away from zero with ROUND_UP.
 */
package app.util2;

import java.math.BigDecimal;

public abstract class MathUtils {
	
	public static double roundDouble(double value, int places) {
		return BigDecimal.valueOf(value).setScale(places, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static BigDecimal roundDecimal(BigDecimal value, int places) {
		return value.setScale(places, BigDecimal.ROUND_UP);
	}
}
