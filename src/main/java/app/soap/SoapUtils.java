/*
 * Helpers for SOAP handling: copying one stream into another, finding an attribute by name and
 * namespace in a ksoap2 attribute container, and rebuilding the XML text of the element an
 * XmlPullParser currently sits on, including everything nested in it.
 */
package app.soap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.AttributeInfo;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SoapUtils {

	public static void copyStream(InputStream from, OutputStream to) throws IOException {
		// Copies in 1024-byte chunks until read returns -1; neither stream is flushed or closed
		// here.
		byte[] buffer = new byte[1024];
		int bytesRead;
		while (true) {
			bytesRead = from.read(buffer);
			if (-1 == bytesRead)
				break;
			to.write(buffer, 0, bytesRead);
		}
	}

	public static Object getAttributeValue(AttributeContainer container, String attrName, String namespace) {
		// Checks attributes in order and returns the value of the first one whose name and
		// namespace both match exactly, or null if none does.
		for (int i = 0; i < container.getAttributeCount(); i++) {
			AttributeInfo tmpAI = new AttributeInfo();
			container.getAttributeInfo(i, tmpAI);
			if (tmpAI.name.equals(attrName) && tmpAI.namespace.equals(namespace)) {
				return tmpAI.getValue();
			}
		}
		return null;
	}

	public static String serializeElement(XmlPullParser rd) throws IOException, XmlPullParserException {
		StringBuilder sb = new StringBuilder();
		int depth = 0;
		// The parser must already be on the element's START_TAG, because state starts there
		// without asking the parser. The loop stops when depth falls back to 0 at the matching
		// END_TAG and leaves the parser there: <a><b/></a> goes to depth 1, 2, 1, 0.
		int state = XmlPullParser.START_TAG;
		// Maps each namespace URI to the depth where it was last declared. It is declared again
		// when it is unseen or was recorded at this depth or deeper, so siblings each get an xmlns
		// while descendants reuse their ancestor's.
		Hashtable<String, Integer> nameSpaceDepth = new Hashtable<String, Integer>();

		do {

			switch (state) {
			case XmlPullParser.START_TAG:

				depth++;
				StringBuilder attrStr = new StringBuilder();

				// We add the namespace declaration of the element itself.

				String prefix = rd.getPrefix();
				// Namespaces already declared on this element, so an attribute in the same
				// namespace does not repeat the xmlns.
				List<String> hadNS = new ArrayList<String>();

				String defNs = rd.getNamespace();
				if (defNs != null && !defNs.equals("")) {
					if (!nameSpaceDepth.containsKey(defNs) || nameSpaceDepth.get(defNs) >= depth) {
						attrStr.append("xmlns:" + prefix + "=\"" + defNs + "\" ");
						nameSpaceDepth.put(defNs, depth);
						hadNS.add(defNs);
					}
				}

				// We add attributes.
				for (int i = 0; i < rd.getAttributeCount(); i++) {
					String curNs = rd.getAttributeNamespace(i);
					String curPrefix = rd.getAttributePrefix(i);

					if (curNs != null && !curNs.equals("")) {
						if ((!nameSpaceDepth.containsKey(curNs) || nameSpaceDepth.get(curNs) >= depth)
						    && !hadNS.contains(curNs)) {
							attrStr.append("xmlns:" + curPrefix + "=\"" + curNs + "\" ");
							nameSpaceDepth.put(curNs, depth);
							hadNS.add(curNs);
						}
					}

					if (curPrefix != null && !curPrefix.equals("")) {
						attrStr.append(curPrefix + ":" + rd.getAttributeName(i) + "=\"" + rd.getAttributeValue(i)
						    + "\" ");
					} else {
						attrStr.append(rd.getAttributeName(i) + "=\"" + rd.getAttributeValue(i) + "\" ");
					}
				}

				// We write the start tag with its declarations and attributes.
				if (prefix != null && !prefix.equals("")) {
					sb.append("<" + prefix + ":" + rd.getName() + " " + attrStr.toString() + ">");
				} else {
					// A space always comes before '>', so an element with no attributes comes out
					// as <a >.
					sb.append("<" + rd.getName() + " " + attrStr.toString() + ">");
				}

				break;

			case XmlPullParser.END_TAG:

				depth--;

				if (depth >= 0) {
					prefix = rd.getPrefix();
					if (prefix != null && !prefix.equals("")) {
						sb.append("</" + prefix + ":" + rd.getName() + ">");
					} else {
						sb.append("</" + rd.getName() + ">");
					}
				}
				break;

			default:
				// Text and other events are appended exactly as getText returns them, with no
				// escaping.
				sb.append(rd.getText());
			}

			if (depth > 0) {
				state = rd.next();
			}

		} while (depth > 0);

		return sb.toString();
	}

}
