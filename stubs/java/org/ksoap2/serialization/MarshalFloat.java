/*
 * Stand-in for ksoap2's org.ksoap2.serialization.MarshalFloat (ksoap2 is not served by any registry
 * here). Own code, written from the app's callers: xsd float, double and decimal as Float, Double and
 * BigDecimal.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String text = parser.nextText();
        if (name.equals("float")) {
            return Float.valueOf(text);
        } else if (name.equals("double")) {
            return Double.valueOf(text);
        } else if (name.equals("decimal")) {
            return new BigDecimal(text);
        }
        throw new RuntimeException("float, double or decimal expected, not " + name);
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        // Unlike ksoap2's MarshalFloat, which writes every value with toString, this stub writes a
        // BigDecimal with toPlainString, so 1E+3 goes out as 1000.
        if (instance instanceof BigDecimal) {
            writer.text(((BigDecimal) instance).toPlainString());
        } else {
            writer.text(instance.toString());
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "float", Float.class, this);
        envelope.addMapping(envelope.xsd, "double", Double.class, this);
        envelope.addMapping(envelope.xsd, "decimal", BigDecimal.class, this);
    }
}
