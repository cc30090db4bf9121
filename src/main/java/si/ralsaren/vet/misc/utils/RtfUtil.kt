/*
 * Converts RTF text to plain text, either with rtfparserkit or by splitting on a fixed font-size
 * and colour group.
 */
package si.ralsaren.vet.misc.utils

import com.rtfparserkit.converter.text.StringTextConverter
import com.rtfparserkit.parser.RtfStringSource

object RtfUtil {
    fun changeRtfFormatToPlainString(rtfText: String): List<String> {
        // Each chunk after a "{\fs18\cf2" group, except the header chunk, is cut at the group's
        // closing sequence, and one escaped š is restored.
        val test = rtfText.split("{\\fs18\\cf2").filter { !it.startsWith("{\\rtf1") }.map {
            it.substringBefore("}\\fs18\\cf2\\").replace("\\u353\\'9a", "š")
        }
        return test
    }

    fun isRtfFormat(rtfText: String): Boolean {
        return rtfText.startsWith("{\\rtf1", ignoreCase = true)
    }

    fun checkIfRtfAndActAccordingly(rtfText: String?): String? {
        // Null and non-RTF input come back unchanged.
        return if(rtfText != null && isRtfFormat(rtfText)) rtfToPlainText(rtfText) else rtfText
    }

    fun rtfToPlainText(rtfText: String): String {
        val source = RtfStringSource(rtfText)
        val converter = StringTextConverter()
        converter.convert(source);
        val text = converter.text
        // Converter newlines are removed, so paragraphs run together.
        return  text.replace("\n", "")
    }
}
