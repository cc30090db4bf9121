/*
 * Static helpers that convert between app values and their text forms: dates for SQLite, config,
 * JSON, license files and on-screen use, plus numbers, currency, Y/N booleans, string joins and
 * trims. Each text form has one shared formatter in a static field, built at class load, and a
 * static block pins some of them to UTC. Most converters return null for null input. The date and
 * integer parsers log a failed parse to Android's log under the LOG tag and return null instead of
 * throwing. The class also creates new unique ids from a random UUID, prefixed with the site id
 * from SettingsReader.
 */
package renletix.si.custom.util;

import android.util.Log;

import renletix.si.custom.INamed;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.device.SettingsReader;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class Format {

	/**
	 * Tag used for every Android log entry written by this class.
	 */
	public static final String LOG = "Format";

	// SQL dates (SQLite):
	private static final SimpleDateFormat SQL_DATETIME_UTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	// Renletix dates
	private static final SimpleDateFormat RENLETIX_DATETIME = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);
	private static final SimpleDateFormat RENLETIX_DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

	// Config dates:
	private static final SimpleDateFormat CONFIG_DATE_UTC = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	private static final SimpleDateFormat CONFIG_DATETIME_UTC = new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US);

	private static final SimpleDateFormat LOCAL_DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
	private static final SimpleDateFormat LOCAL_DATETIME = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
	private static final SimpleDateFormat LOCAL_DATETIME_NO_SECONDS = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
	private static final SimpleDateFormat LOCAL_TIME = new SimpleDateFormat("HH:mm:ss", Locale.US);
	private static final SimpleDateFormat JSON_DATETIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	private static final SimpleDateFormat FILENAME_DATETIME = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);

	private static final SimpleDateFormat LICENSE_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	private static final SimpleDateFormat LICENSE_DATETIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	static {
		// Only the SQL and config formats are pinned to UTC. The renletix, local, JSON, filename and
		// license formats use the device's default time zone.
		SQL_DATETIME_UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
		CONFIG_DATETIME_UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
		CONFIG_DATE_UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Uses the default locale, so the decimal and grouping characters that parseLocalNumber
	 * accepts depend on the device.
	 */
	public static final NumberFormat LOCAL_NUMBERS = NumberFormat.getInstance();
	public static final NumberFormat CONFIG_DOUBLE;
	public static final NumberFormat LOCAL_CURRENCY;
	public static final NumberFormat PERCENTAGE_REDUCED;
	public static final NumberFormat LOCAL_PERCENTAGE;
	static {
		// These symbols come from the default locale, so the separators in config doubles,
		// currency and percentages follow the device locale.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		// Always writes at least one and at most six fraction digits, with no grouping: 3 becomes
		// "3.0" under a '.' locale.
		CONFIG_DOUBLE = new DecimalFormat("##############0.0#####", dfs);
		LOCAL_CURRENCY = new DecimalFormat("###,###,###,###,##0.00", dfs);
		// US symbols keep '.' as the decimal separator whatever the device locale is, and the
		// output has at most four fraction digits.
		PERCENTAGE_REDUCED = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
		LOCAL_PERCENTAGE = new DecimalFormat("#.##", dfs);
		// Any exception from these setters is swallowed, so class loading still succeeds and the
		// pattern's settings remain in effect.
		try {
			LOCAL_CURRENCY.setGroupingUsed(true);
			LOCAL_CURRENCY.setMaximumFractionDigits(2);
			LOCAL_CURRENCY.setMinimumFractionDigits(2);
			LOCAL_CURRENCY.setMinimumIntegerDigits(1);
			LOCAL_CURRENCY.setCurrency(Currency.getInstance("EUR"));
		} catch (Exception ex) {
		}
	}

	public static String localDate(Date d) {
		return d==null ? null : LOCAL_DATE.format(d);
	}

	public static String localDateTime(Date d) {
		return d==null ? null : LOCAL_DATETIME.format(d);
	}

	public static String localDateTimeNoSeconds(Date d) {
		return d==null ? null : LOCAL_DATETIME_NO_SECONDS.format(d);
	}

	public static String localTime(Date d) {
		return d==null ? null : LOCAL_TIME.format(d);
	}

	/**
	 * With ',' grouping and '.' decimal symbols, 1234.5 becomes "1,234.50".
	 */
	public static String localCurrency(Double d) {
		return d==null ? null : LOCAL_CURRENCY.format(d);
	}

	public static String localCurrencyWithSymbol(Double d) {
		// The suffix is added with no space, so 5.0 becomes "5.00kn" under a '.' locale.
		return d==null ? null : LOCAL_CURRENCY.format(d) + "kn";
	}

	public static String sqlDate(Date d) {
		return d==null ? null : SQL_DATETIME_UTC.format(d);
	}

	/**
	 * A null input gives null. The text is read as a UTC time, so it round-trips with
	 * sqlDate(Date).
	 */
	public static Date sqlDate(String s) {
		Date d = null;
		if (s != null) {
			try {
				d = SQL_DATETIME_UTC.parse(s);
			} catch (ParseException e) {
				Log.e(LOG, "sqlDate "+s+": "+e);
				return null;
			}
		}
		return d;
	}

	public static boolean sqlBoolean(String strFromDB) {
		// Only the exact string "Y" counts as true, so "y", "N" and null all give false.
		return strFromDB==null ? false : "Y".equals(strFromDB);
	}

	public static String sqlBoolean(Boolean b) {
		if (b==null)
			return null;
		else
			return (b.booleanValue() ? "Y" : "N");
	}

	public static String sqlBoolean(boolean b) {
		return b ? "Y" : "N";
	}

	/**
	 * Stores the constant's code rather than its name, so a null constant becomes a null column
	 * value.
	 */
	public static String sqlEnum(INamed en) {
		if (en==null)
			return null;
		return en.getCode();
	}

	/**
	 * Expects a non-null date and formats it in the device's time zone, unlike the config formats.
	 */
	public static String renletixDateTime(Date date) {
		return RENLETIX_DATETIME.format(date);
	}

	public static String renletixDate(Date date) {
		return RENLETIX_DATE.format(date);
	}

	/**
	 * Parses with Double.valueOf, so malformed text throws NumberFormatException rather than
	 * returning null.
	 */
	public static Double configDouble(String d) {
		return d == null ? null : Double.valueOf(d);
	}

	/**
	 * Uses Double.toString, which switches to exponent form for large values: 1.0E7 rather than
	 * 10000000.0.
	 */
	public static String configDouble(double amount) {
		return Double.valueOf(amount).toString();
	}

	public static String configDouble(Double amount) {
		return amount == null ? null : amount.toString();
	}

	public static String configDate(Date date) {
		return date==null?null:CONFIG_DATE_UTC.format(date);
	}

	public static Date configDate(String text) {
		Date d = null;
		if (text != null) {
			try {
				d = CONFIG_DATE_UTC.parse(text);
			} catch (ParseException e) {
				Log.e(LOG, "configDate "+text+": "+e);
				return null;
			}
		}
		return d;
	}

	public static String configDateTime(Date date) {
		return date==null?null:CONFIG_DATETIME_UTC.format(date);
	}

	public static Date configDateTime(String text) {
		Date d = null;
		if (text != null) {
			try {
				d = CONFIG_DATETIME_UTC.parse(text);
			} catch (ParseException e) {
				Log.e(LOG, "configDateTime "+text+": "+e);
				return null;
			}
		}
		return d;
	}

	public static String configInteger(Integer i) {
		return i==null ? null : i.toString();
	}

	/**
	 * Integer.valueOf also rejects null with NumberFormatException, so null and malformed text are
	 * both logged and return null.
	 */
	public static Integer configInteger(String text) {
		try {
			return Integer.valueOf(text);
		} catch (NumberFormatException e) {
			Log.e(LOG, "configInteger "+text+": "+e);
			return null;
		}
	}

	public static String configLong(Long i) {
		return i==null ? null : i.toString();
	}

	/**
	 * Same rule as configInteger: null or malformed text is logged and gives null.
	 */
	public static Long configLong(String text) {
		try {
			return Long.valueOf(text);
		} catch (NumberFormatException e) {
			Log.e(LOG, "configLong "+text+": "+e);
			return null;
		}
	}

	/**
	 * Whitespace-only text counts as empty, so "  " is treated like null.
	 */
	public static boolean isEmpty(String s) {
		return s==null || s.trim().isEmpty();
	}

	public static String getTrimmed(String s) {
		return !isEmpty(s) ? s.trim() : null;
	}

	public static String getTrimmedSafe(String s) {
		return !isEmpty(s) ? s.trim() : "";
	}

	/**
	 * Treats any magnitude below 1e-7 as zero, which absorbs floating-point leftovers such as
	 * 0.1+0.2-0.3.
	 */
	public static boolean isZero(double d) {
		return Math.abs(d) < 0.0000001;
	}

	/**
	 * A null or empty array gives null. Null elements are appended as the text "null", and the
	 * delimiter goes only between elements.
	 */
	public static String join(String[] strings, String delimiter) {
		if (strings==null)
			return null;
		int k = strings.length;
		if (k==0)
			return null;
		StringBuilder out = new StringBuilder();
		out.append(strings[0]);
		for (int x=1; x<k; ++x)
			out.append(delimiter).append(strings[x]);
		return out.toString();
	}

	/**
	 * Skips null and blank entries but does not trim the ones it keeps: {"a"," ","b"} joined with
	 * "," gives "a,b". If every entry is skipped the result is "", while an empty array gives
	 * null.
	 */
	public static String joinSkipEmpty(String[] strings, String delimiter) {
		if (strings==null)
			return null;
		int k = strings.length;
		if (k==0)
			return null;
		StringBuilder out = new StringBuilder();
		for (int x=0; x<k; ++x) {
			if (isEmpty(strings[x]))
				continue;
			if (out.length()>0)
				out.append(delimiter);
			out.append(strings[x]);
		}
		return out.toString();
	}

	// New unique id: site id followed by a random UUID written in base 62
	public static String getNewUid() {
		String STR_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		UUID uid = UUID.randomUUID();
		// Combines the two signed 64-bit halves into one BigInteger, then abs makes it
		// non-negative so the digit loop ends at zero.
		BigInteger uidL = new BigInteger(String.valueOf(uid.getLeastSignificantBits()));
		BigInteger uidM = new BigInteger(String.valueOf(uid.getMostSignificantBits())).shiftLeft(64);
		BigInteger n = uidL.add(uidM).abs();
		StringBuffer result = new StringBuffer();
		// Repeated division by 62 yields digits from the least significant upward, so the result
		// is reversed afterwards: 125 gives remainder 1, then 2, which reverses to "21".
		while (!n.equals(BigInteger.ZERO)) {
			BigInteger[] x = n.divideAndRemainder(new BigInteger(String.valueOf(STR_DIGITS.length())));
			n = x[0];
			result.append(STR_DIGITS.charAt(x[1].intValue()));
		}
		result.reverse();
		// The site id is prepended as plain text, so ids from different sites differ in their
		// prefix.
		String uids = String.valueOf(SettingsReader.getSiteId()) + result.toString();
		Log.d(LOG, "New UID: " + uids);
		return uids;
	}

	public static Object jsonDateTime(Date date) {
		// JSONObject.NULL keeps an explicit null value in the JSON, where a Java null would leave
		// the key out.
		return date==null ? JSONObject.NULL : JSON_DATETIME.format(date);
	}

	public static Date jsonDateTime(String text) {
		Date d = null;
		if (text != null) {
			try {
				d = JSON_DATETIME.parse(text);
			} catch (ParseException e) {
				Log.e(LOG, "jsonDateTime "+text+": "+e);
				return null;
			}
		}
		return d;
	}

	/**
	 * A null timestamp gives a fixed text. The elapsed time picks the branch: 90,000 ms gives
	 * "1min 30sec", and 36 hours gives "1 dan 12h". A timestamp in the future gives a negative
	 * difference and lands in the minutes branch.
	 */
	public static String humanReadableAgo(Date timestamp) {
		if (timestamp == null) {
			return "Nikada.";
		}
		long recordTimestamp = System.currentTimeMillis() - timestamp.getTime(); // miliseconds
		long timestampDays = 86400000; // one day in miliseconds
		long timestampHoures = 3600000; // one hour in miliseconds
		long timestampMinutes = 60000; // one minute in miliseconds

		if (recordTimestamp < timestampDays) { // Today
			if (recordTimestamp < timestampHoures) { // minutes + seconds
				return (recordTimestamp / timestampMinutes) + "min " + ((recordTimestamp % timestampMinutes) / (timestampMinutes / 60)) + "sec";
			} else { // houres + minutes
				return (recordTimestamp / timestampHoures) + "h " + ((recordTimestamp % timestampHoures) / timestampMinutes) + "min";
			}
		} else if (recordTimestamp < 2 * timestampDays) { // Yesterday
			return "1 dan " + ((recordTimestamp % timestampDays) / timestampHoures) + "h"; // days + houres
		} else { // More than one day
			return (recordTimestamp / timestampDays) + " dana"; // days
		}
	}

	public static String nvl(Object maybeNull, String ifNull) {
		return maybeNull==null?ifNull:maybeNull.toString();
	}

	public static String filenameDate(Date d) {
		return d==null ? null : FILENAME_DATETIME.format(d);
	}

	/**
	 * Masking with 0xFF stops sign extension, so byte -1 becomes 255 and then "FF". Each byte
	 * gives two uppercase digits, so the result is twice the array length.
	 */
	public static String bytesToHex(byte[] bytes) {
		final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		char[] hexChars = new char[bytes.length * 2];
		for ( int j = 0; j < bytes.length; j++ ) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * A precision of 0 falls back to formatDouble(d) instead of "%.0f". String.format uses the
	 * default locale, so (2.5, 2) gives "2.50" or "2,50".
	 */
	public static String formatDouble(Double d, int precision) {
		if (d == null) {
			return "";
		} else if (precision == 0) {
			return formatDouble(d);
		}
		return String.format("%." + String.valueOf(precision) + "f", d);
	}

	public static String formatDouble(Double d) {
		if (d == null) {
			return "";
		}
		// Return without decimals if possible:
		long i = Math.round(d);
		return d == i ? String.valueOf(i) : String.valueOf(d);
	}

	public static String licenseDate(Date date) {
		return date==null?null:LICENSE_DATE.format(date);
	}

	/**
	 * License dates use the device's time zone, not UTC.
	 */
	public static Date licenseDate(String text) {
		Date d = null;
		if (text != null) {
			try {
				d = LICENSE_DATE.parse(text);
			} catch (ParseException e) {
				Log.e(LOG, "licenseDate "+text+": "+e);
				return null;
			}
		}
		return d;
	}

	public static String licenseDateTime(Date date) {
		return date==null?null:LICENSE_DATETIME.format(date);
	}

	public static Date licenseDateTime(String text) {
		Date d = null;
		if (text != null) {
			try {
				d = LICENSE_DATETIME.parse(text);
			} catch (ParseException e) {
				Log.e(LOG, "licenseDateTime "+text+": "+e);
				return null;
			}
		}
		return d;
	}

	public static String localPercentage(Double d) {
		if (d==null)
			return "";
		// Writes at most two fraction digits and no trailing zeros: 12.0 gives "12" and 12.5 gives
		// "12.5".
		return LOCAL_PERCENTAGE.format(d);
	}

	public static Double parseLocalNumber(String s) {
		if (s==null)
			return null;
		try {
			// NumberFormat.parse reads the longest valid prefix, so "12abc" gives 12.0. Text with
			// no number at its start gives null.
			return Double.valueOf ( LOCAL_NUMBERS.parse( s ).doubleValue() );
		} catch (ParseException e) {
			return null;
		}
	}
}
