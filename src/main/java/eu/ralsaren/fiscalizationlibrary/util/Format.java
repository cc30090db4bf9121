package eu.ralsaren.fiscalizationlibrary.util;

/**
 * Text and number checks shared by the library.
 */
public class Format {

	/**
	 * Whitespace-only strings count as empty.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	/**
	 * Tolerance 1e-7: 0.00000009 counts as zero, 0.0000002 does not.
	 */
	public static boolean isZero(double d) {
		return Math.abs(d) < 0.0000001;
	}

	/**
	 * True for a non-empty string of ASCII digits only; null, "", signs and separators give false.
	 */
	public static boolean isNumeric(String s) {
		if (s == null || s.isEmpty()) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
}
