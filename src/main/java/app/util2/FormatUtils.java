/*
 * Holds shared date and number formatters and builds unique ids. The static block sets three date
 * formats to UTC and builds the decimal formats; the other date formats use the default time zone.
 * generateUid writes the bits of a random UUID in base 62 after the site id from SettingsReader.
 * formatDateMinutes renders a date as dd.MM.yyyy HH:mm.
 */
package app.util2;

import android.util.Log;

import app.device.SettingsReader;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public abstract class FormatUtils {

	private static final SimpleDateFormat utcIsoDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
	    .US);
	private static final SimpleDateFormat dotDateTimeT = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
	private static final SimpleDateFormat dotDate = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	private static final SimpleDateFormat dotDateUtc = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	private static final SimpleDateFormat dotDateTimeTUtc = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
	private static final SimpleDateFormat dotDateAlt = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	private static final SimpleDateFormat dotDateTimeSpaced = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
	private static final SimpleDateFormat dotDateMinutes = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
	private static final SimpleDateFormat timeOfDay = new SimpleDateFormat("HH:mm:ss", Locale.US);
	private static final SimpleDateFormat isoDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	private static final SimpleDateFormat fileStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
	private static final SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	private static final SimpleDateFormat isoDateTimeAlt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	public static final NumberFormat defaultNumberFormat = NumberFormat.getInstance();
	public static final NumberFormat decimalFlexible;
	public static final NumberFormat currencyFormat;
	public static final NumberFormat shortDecimal;
	public static final NumberFormat twoDecimal;
	static {
		utcIsoDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));
		dotDateTimeTUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
		dotDateUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Symbols from the default locale, so separators follow the device; only shortDecimal uses
		// US symbols and always prints '.' as its decimal point.
		DecimalFormatSymbols defaultSymbols = new DecimalFormatSymbols();
		// At least one and at most six fraction digits, so 3 formats as 3.0.
		decimalFlexible = new DecimalFormat("##############0.0#####",defaultSymbols);
		currencyFormat = new DecimalFormat("###,###,###,###,##0.00", defaultSymbols);
		shortDecimal = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
		twoDecimal = new DecimalFormat("#.##", defaultSymbols);
		// Any exception from these setters is swallowed, and currencyFormat keeps whatever
		// settings were applied before it.
		try {
			currencyFormat.setGroupingUsed(true);
			currencyFormat.setMaximumFractionDigits(2);
			currencyFormat.setMinimumFractionDigits(2);
			currencyFormat.setMinimumIntegerDigits(1);
			currencyFormat.setCurrency(Currency.getInstance("EUR"));
		} catch (Exception e) {}
	}

	public static String generateUid() {
		UUID uuid = UUID.randomUUID();
		String toAlphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";


		// Combines the halves as msb * 2^64 + lsb, with lsb taken as a signed long. It then takes
		// the absolute value so the digit loop works on a non-negative number.
		BigInteger bi = new BigInteger(String.valueOf(uuid.getLeastSignificantBits()));
		bi = bi.add(new BigInteger(String.valueOf(uuid.getMostSignificantBits())).shiftLeft(64));
		bi = bi.abs();

		BigInteger base = new BigInteger(String.valueOf(toAlphabet.length()));

		StringBuffer newId = new StringBuffer();
		// Repeated division by 62 gives digits least significant first, hence the reverse.
		// Example: 125 = 2 * 62 + 1 appends '1' then '2', which reverses to "21"; a value of 0
		// gives no digits.
		while (!bi.equals(BigInteger.ZERO)) {
			BigInteger[] qr = bi.divideAndRemainder(base);
			bi = qr[0];
			BigInteger ix = qr[1];
			newId.append(toAlphabet.charAt(ix.intValue()));
		}
		newId.reverse();
		// The site id is prepended in its String.valueOf form, ahead of the base-62 digits.
		String uid = String.valueOf(SettingsReader.getSiteId()) + newId;
		Log.d("Format","New UID: "+uid);

		return uid;
	}

	public static String formatDateMinutes(Date value) {
		// A null date returns null; otherwise the pattern uses the default time zone, since no
		// zone is set on dotDateMinutes.
		if (value == null) {
			return null;
		}
		return dotDateMinutes.format(value);
	}
}
