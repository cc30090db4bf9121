/*
 * Stand-in for ksoap2's org.ksoap2.SoapFault (ksoap2 is not served by any registry here). Own code,
 * written from the app's callers: a SOAP 1.1 Fault read from a response body (faultcode, faultstring,
 * faultactor, and the detail as a kDOM node whose first child is the detail element), thrown as an
 * IOException carrying the faultstring.
 */
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    public Node detail;
    public int version;

    public SoapFault() {
        this.version = SoapEnvelope.VER11;
    }

    public SoapFault(int version) {
        this.version = version;
    }

    /** Starts on the Fault's start tag and ends on its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, SoapEnvelope.ENV, "Fault");
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail")) {
                detail = new Node();
                // Node.parse takes the detail element as its child and reads on to the next end tag.
                detail.parse(parser);
                if (parser.getEventType() == XmlPullParser.END_TAG && SoapEnvelope.ENV.equals(parser.getNamespace())
                        && "Fault".equals(parser.getName())) {
                    break;
                }
                continue;
            } else if (name.equals("faultcode")) {
                faultcode = parser.nextText();
            } else if (name.equals("faultstring")) {
                faultstring = parser.nextText();
            } else if (name.equals("faultactor")) {
                faultactor = parser.nextText();
            } else {
                throw new XmlPullParserException("unexpected tag in Fault: " + name, parser, null);
            }
            parser.require(XmlPullParser.END_TAG, null, name);
        }
        parser.require(XmlPullParser.END_TAG, SoapEnvelope.ENV, "Fault");
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "' faultactor: '"
                + faultactor + "' detail: " + detail;
    }
}
