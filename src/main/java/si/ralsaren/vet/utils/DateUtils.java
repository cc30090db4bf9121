/*
 * Converts dates between string patterns and Joda-Time values, and builds a Gson instance with
 * date handling. The static formatters turn a LocalDateTime or LocalDate into a date, time,
 * date-time or millisecond string. They return an empty string for null input or for any
 * formatting exception. getFormattedDateForDocument reformats a database date string into
 * dd.MM.yyyy through two shared SimpleDateFormat fields.
 */
package si.ralsaren.vet.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import si.ralsaren.vet.rest.DateTimeTypeConverter;

public class DateUtils {

    public static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String TIME_FORMAT = "HH:mm";
    private static final String DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";
    private static final String DATE_TIME_FORMAT_WITH_MILISECONDS = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * userFormat is fixed, but databaseFormat is replaced on every non-empty call to
     * getFormattedDateForDocument, so its current value depends on the previous input.
     */
    private static SimpleDateFormat userFormat = new SimpleDateFormat("dd.MM.yyyy");
    private static SimpleDateFormat databaseFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getFormattedDateForDocument(String date) {
        String dateToReturn;

        if (date != null && !date.isEmpty()) {
            // The second indexOf starts after the first dot, so it finds a dot only when the
            // string has at least two. Dots at index 4 and 7 select yyyy.MM.dd, while one dot or
            // none selects yyyy-MM-dd.
            if (date.indexOf('.', date.indexOf('.') + 1) != -1) {
                databaseFormat = new SimpleDateFormat("yyyy.MM.dd");
            } else {
                databaseFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            try {
                dateToReturn = userFormat.format(databaseFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                dateToReturn = "";
            }
        } else {
            dateToReturn = "";
        }

        return dateToReturn;
    }

    public static String getDateFromDateTimeObject(LocalDateTime date) {
        String dateToReturn = "";
        if (date != null) {
            try {
                DateTimeFormatter parameters = DateTimeFormat.forPattern(DATE_FORMAT);
                dateToReturn = date.toString(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateToReturn;
    }
    public static String getDateFromDateTimeObject(LocalDate date) {
        String dateToReturn = "";
        if (date != null) {
            try {
                DateTimeFormatter parameters = DateTimeFormat.forPattern(DATE_FORMAT);
                dateToReturn = date.toString(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateToReturn;
    }

    public static String getTimeFromDateTimeObject(LocalDateTime date) {
        String dateToReturn = "";
        if (date != null) {
            try {
                DateTimeFormatter parameters = DateTimeFormat.forPattern(TIME_FORMAT);
                dateToReturn = date.toString(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateToReturn;
    }

    public static String getDateAndTimeFromDateTimeObject(LocalDateTime date) {
        String dateToReturn = "";
        if (date != null) {
            try {
                DateTimeFormatter parameters = DateTimeFormat.forPattern(DATE_TIME_FORMAT);
                dateToReturn = date.toString(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateToReturn;
    }

        public static String getDateAndTimeWithMSFromDateTimeObject(LocalDateTime date) {
        String dateToReturn = "";
        if (date != null) {
            try {
                DateTimeFormatter parameters = DateTimeFormat.forPattern(DATE_TIME_FORMAT_WITH_MILISECONDS);
                dateToReturn = date.toString(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dateToReturn;
    }
    public static LocalDateTime setTimeToZeroOnLocalDateTimeObject(LocalDateTime incomingDate) {
        LocalDateTime returnDate = null;
        if (incomingDate != null) {
            // The five-argument constructor also sets seconds and milliseconds to zero, so the
            // result is midnight of the same calendar day.
            returnDate = new LocalDateTime(incomingDate.getYear(), incomingDate.getMonthOfYear(), incomingDate.getDayOfMonth(), 0, 0);
        }
        return returnDate;
    }

    public static String getDateForQrCode(String date){
        // Unlike the formatters above, this method has no exception handling: input that does not
        // match the parse pattern makes parseDateTime throw IllegalArgumentException. The output
        // is twelve digits, two each for year, month, day, hour, minute and second.
        DateTimeFormatter formatterParse = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatterReturn = DateTimeFormat.forPattern("yyMMddHHmmss");
        DateTime tm = formatterParse.parseDateTime(date);
        return tm.toString(formatterReturn);
    }


    public String getLocaleStringFromDateTime(LocalDateTime dateTime, String pattern) {
        String date = "";

        // The formatter is built before the null check, so an invalid pattern throws even when
        // dateTime is null.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);

        if (dateTime == null) {
            return "";
        } else {
            try {
                date = dateTimeFormatter.print(dateTime);
            } catch (Exception ex) {
                return "";
            }
        }
        return date;
    }

    public String getStringFromDateTime(LocalDateTime dateTime, Context context) {

        Format dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        // The device's medium date format is cast to SimpleDateFormat and its localized pattern is
        // reused as a Joda pattern, so the output follows the user's locale settings.
        String pattern = ((SimpleDateFormat) dateFormat).toLocalizedPattern();

        return getLocaleStringFromDateTime(dateTime, pattern);
    }

    public static String getShortLocalStringFromObjectNew(LocalDateTime dateTime, Context mContext) {

        Format dateFormat = DateFormat.getMediumDateFormat(mContext.getApplicationContext());
        String pattern = ((SimpleDateFormat) dateFormat).toLocalizedPattern();
        // Same conversion as getStringFromDateTime, but through the application context and
        // without catching formatting exceptions.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);

        if (dateTime == null) {
            return "";
        } else {
            return dateTimeFormatter.print(dateTime);
        }

    }

    public static Gson getGson(){
        // A new Gson is built on each call. The converter handles Joda DateTime fields, and the
        // date format applies to java.util.Date, where T and Z are quoted literals rather than a
        // zone offset.
        return new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'").create();
    }
}
