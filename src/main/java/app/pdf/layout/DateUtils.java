/*
 * Turns Joda LocalDateTime values into text using fixed day-first patterns or the device's medium
 * date pattern, and rewrites date text as dd.MM.yyyy. The static formatters return "" for null
 * input and for failures, which they print instead of rethrowing. parseDate tries
 * LocalDateTimeFormat first. Only when that fails does it fall back to the static SimpleDateFormat
 * fields, and it replaces isoDateFormat on each fallback call.
 */
package app.pdf.layout;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {
    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dottedDateFormat = new SimpleDateFormat("dd.MM.yyyy");

    public static String formatDateTime(LocalDateTime dateTime) {
        if(dateTime != null) {
            try {
                     return dateTime.toString(DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String formatDate(LocalDateTime dateTime) {
        if(dateTime != null) {
            try {
                return dateTime.toString(DateTimeFormat.forPattern("dd.MM.yyyy"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * When LocalDateTimeFormat returns null, the text is read as yyyy.MM.dd or yyyy-MM-dd and rewritten as
     * dd.MM.yyyy. Null, empty or unparsable text gives "".
     */
    public static String parseDate(String dateTime) {
        if (dateTime != null && !dateTime.isEmpty()) {
            final LocalDateTime localDateTime = LocalDateTimeFormat.INSTANCE.parseDateTime(dateTime);
            if (localDateTime != null)
                return DateUtils.formatDate(localDateTime);
            // two dots mean a dotted year-first date, otherwise a dashed one
            if (dateTime.indexOf('.', dateTime.indexOf('.') + 1) != -1)
                isoDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            else
                isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // SimpleDateFormat is lenient by default, so a month of 13 rolls over into the
                // next year instead of failing, and trailing text after a valid date is ignored.
                return dottedDateFormat.format(isoDateFormat.parse(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String formatTime(LocalDateTime dateTime) {
        if(dateTime != null) {
            try {
                return dateTime.toString(DateTimeFormat.forPattern("HH:mm"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Keeps year, month and day and sets hour and minute to 0; this constructor also sets seconds
     * and milliseconds to zero. Null input gives null.
     */
    public static LocalDateTime truncateToDay(LocalDateTime dateTime) {
        if (dateTime != null)
            return new LocalDateTime(dateTime.getYear(),dateTime.getMonthOfYear(),dateTime.getDayOfMonth(),
                    0,0 );
        return null;
    }

    public String formatWithPattern(LocalDateTime date, String pattern) {
        // The pattern is compiled before the null check and outside the try, so an invalid pattern
        // throws IllegalArgumentException even for a null date.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);

        if (date == null) {
            return "";
        }
        try {
            return formatter.print(date);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatMedium(LocalDateTime date, Context context) {
        // The cast assumes Android returns a SimpleDateFormat and throws ClassCastException
        // otherwise; formatWithPattern then reads the localized pattern as a Joda pattern.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getMediumDateFormat(context);
        String pattern = sdf.toLocalizedPattern();
        return formatWithPattern(date, pattern);
    }
}
