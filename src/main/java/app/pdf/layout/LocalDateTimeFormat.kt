/*
 * Parses timestamp strings into Joda LocalDateTime. It first strips zone markers and the T
 * separator, then tries strict patterns before lenient ISO parsing. Formatting always writes the
 * millisecond pattern.
 */
package app.pdf.layout

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

object LocalDateTimeFormat {
    private val formatterWithMillis = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS")
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    private fun normalizeDateString(input: String): String {
        var s = input

        if (s.endsWith("Z", true) && s.length > 1 && s[s.length - 2].isDigit()) {
            s = s.substring(0, s.length - 1)
        }

        // Searching from index 10 skips the hyphens inside the date part, so only an offset after
        // the date is found.
        val plus = s.indexOf('+', 10)
        val minus = s.indexOf('-', 10)

        s = when {
            plus > 0 -> s.substring(0, plus)
            // A minus counts as an offset only when a T comes before it.
            minus > 0 && s.indexOf('T') in 1 until minus -> s.substring(0, minus)
            else -> s
        }

        return s.replace('T', ' ')
    }

    /**
     * Returns null for null or blank input, or for text that no stage can parse; the last attempt
     * uses the trimmed input without normalization.
     */
    fun parseDateTime(s: String?): LocalDateTime? {
        if (s.isNullOrBlank()) return null
        val norm = normalizeDateString(s.trim())

        return try {
            formatterWithMillis.parseLocalDateTime(norm)
        } catch (e: Exception) {
            try {
                formatter.parseLocalDateTime(norm)
            } catch (e: Exception) {
                try {
                    LocalDateTime(norm)
                } catch (e: Exception) {
                    try {
                        LocalDateTime(s.trim())
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }

    fun formatDateTime(dt: LocalDateTime): String =
        formatterWithMillis.print(dt)
}
