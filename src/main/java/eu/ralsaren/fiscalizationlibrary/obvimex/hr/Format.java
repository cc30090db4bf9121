/*
 * Formats dates, date-times and amounts into the fixed text forms used in the XML messages, parses
 * dates back, and escapes text through CanonicalizationUtil. The formatters are shared static
 * instances and are not thread-safe, so each method that uses one is synchronized on the class.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date &amp; number formating.
 *
 */
public class Format {
	private final static SimpleDateFormat RENLETIX_DATETIME = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
	private final static SimpleDateFormat RENLETIX_DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	public final static NumberFormat RENLETIX_CURRENCY;

	static {
		DecimalFormatSymbols ds = new DecimalFormatSymbols();
		ds.setDecimalSeparator('.');
		// The pattern has no grouping separator and always gives two decimals with a dot, whatever
		// the default locale uses: 1234.5 becomes 1234.50 and 0 becomes 0.00.
		RENLETIX_CURRENCY =
				new DecimalFormat("##############0.00", ds);
	}

	/**
	 * Returns null, after printing the stack trace, when the text cannot be parsed as dd.MM.yyyy.
	 */
	public static synchronized Date asRenletixDate(String date) {
		try {
			return RENLETIX_DATE.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static synchronized String asRenletixDateString(Date date) {
		return RENLETIX_DATE.format(date);
	}

	public static synchronized String asRenletixDateTimeString(Date dateTime) {
		return RENLETIX_DATETIME.format(dateTime);
	}

	public static synchronized String currency(double number) {
		return RENLETIX_CURRENCY.format(number);
	}

	public static String canonicalText(String text) {
		return CanonicalizationUtil.escapeText(text);
	}

	public static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

}
