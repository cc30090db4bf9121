/*
 * Converts between plain text and RTF. toRtf escapes text into a fixed single-font RTF document,
 * and toPlainText parses with rtfparserkit only when the input starts with the RTF header,
 * returning null and other text unchanged.
 */
package app.serials

import com.rtfparserkit.converter.text.StringTextConverter
import com.rtfparserkit.parser.RtfStringSource

object RtfConverter {
    fun toPlainText(s: String?): String? {
            return if ((s != null) && isRtf(s)) rtfToText(s) else s
        }

    fun isRtf(rtfText: String): Boolean {
            // Detection rests only on this case-insensitive prefix.
            return rtfText.startsWith("{\\rtf1", ignoreCase = true)
        }

    fun toRtf(s: String?): String? {
        if (s == null) {
            return null
        }
        if (s.isEmpty()) {
            return ""
        }
        // Text that is already RTF is returned as is, so converting twice does not wrap it again.
        if (isRtf(s)) {
            return s
        }
        val body = StringBuilder()
        var i = 0
        while (i<s.length) {
            // This reads a UTF-16 char, not a full code point, so a character outside the basic
            // plane comes out as two escapes.
            var codePoint = s[i].toInt();
            if (codePoint == '\\'.toInt()) {
                body.append("\\\\")
            } else if (codePoint == '{'.toInt()) {
                body.append("\\{")
            } else if (codePoint == '}'.toInt()) {
                body.append("\\}")
            } else if (codePoint == '\n'.toInt()) {
                // Carriage returns are dropped below, so "\r\n" yields a single \par.
                body.append("\\par\r\n")
            } else if (codePoint == '\r'.toInt()) {
                // skip it
            } else if (codePoint == '\t'.toInt()) {
                body.append("\\tab ")
            } else if (codePoint in 0x20..0x7E) {
                body.append(codePoint.toChar())
            } else {
                // RTF \u takes a signed 16-bit value
                if (codePoint > Short.MAX_VALUE.toInt()) {
                    codePoint -= 0x10000
                }
                body.append("\\u").append(codePoint.toInt()).append("?")
            }
            i++
        }
        return "{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fswiss\\fprq2\\fcharset238 Calibri;}}{\\colortbl ;\\red0\\green0\\blue0;}\\viewkind4\\uc1\\pard\\sa160\\sl252\\slmult1\\cf1\\lang1060\\f0\\fs22 " + body + "\\par\r\n}"
    }

    fun rtfToText(rtfText: String): String {
        val data = RtfStringSource(rtfText)
        val formatter = StringTextConverter()
        formatter.convert(data)
        var s = formatter.text
        // Removing the converter's newlines joins all paragraphs into one line.
        s = s.replace("\n", "")
        return s
    }
}
