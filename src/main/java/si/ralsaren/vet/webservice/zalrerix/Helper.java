package si.ralsaren.vet.webservice.zalrerix;

import java.util.Map;

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Helpers of the registry's SOAP binding.
 */
public class Helper {

    /** The first key mapped to value, or null when none is. */
    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * An xsd date or dateTime as the registry writes it ("2019-03-01", "2019-03-01T08:30:00",
     * "2019-03-01T08:30:00+01:00") to the local date and time it names, the offset dropped. Empty text is
     * no date and gives null.
     */
    public static LocalDateTime ConvertFromWebServiceDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text.trim()).toLocalDateTime();
    }
}
