package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

/**
 * Escaping of text content as canonical XML writes it, so that the text signed is the text sent.
 */
public class CanonicalizationUtil {

	/**
	 * Escapes &amp;, &lt;, &gt; and carriage return; null gives an empty text.
	 */
	public static String escapeText(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '\r':
					sb.append("&#xD;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
