/*
 * Stand-in for outside code (the exksoap2 SOAP extension library, not served by any registry here).
 * Own code, written from the callers: the serialization envelope that knows binary content (b_2) as
 * xsd:base64Binary, and holds the MTOM mode the binding sets (0 off, 2 when the binding enables MTOM).
 * This stand-in always sends binary content inline as base64, which every MTOM receiver also accepts;
 * nothing in the app sends binary content.
 */
package com.obrinia.exksoap2.mtom;

import android.util.Base64;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class MtomSoapEnvelope extends SoapSerializationEnvelope {
    public int mtomMode;

    public MtomSoapEnvelope(int version) {
        super(version);
        new Marshal() {
            public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
                    throws IOException, XmlPullParserException {
                return new b_2(Base64.decode(parser.nextText(), Base64.DEFAULT));
            }

            public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
                writer.text(Base64.encodeToString(((b_2) instance).getData(), Base64.NO_WRAP));
            }

            public void register(SoapSerializationEnvelope envelope) {
                envelope.addMapping(envelope.xsd, "base64Binary", b_2.class, this);
            }
        }.register(this);
    }
}
