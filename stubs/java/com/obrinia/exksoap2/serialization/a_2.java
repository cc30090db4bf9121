/*
 * Stand-in for outside code (the exksoap2 SOAP extension library, not served by any registry here); the
 * name is the obfuscated one the app's code uses. Own code, written from the callers: judged from
 * ExtendedSoapSerializationEnvelope (its subclass) and MicrosoftReferenceEnvelope (its base), it is the
 * concrete envelope that records, while reading, each object carrying a Microsoft serialization Id, so
 * that a later element's Ref to that id resolves (MicrosoftReferenceEnvelope.getReference) to the object.
 */
package com.obrinia.exksoap2.serialization;

import java.io.IOException;

import app.soap.SoapUtils;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class a_2 extends MicrosoftReferenceEnvelope {
    private static final String MS_NS = "http://schemas.microsoft.com/2003/10/Serialization/";

    public a_2(int version) {
        super(version);
    }

    @Override
    public Object read(XmlPullParser parser, Object owner, int type, String name, String namespace,
                       PropertyInfo expected) throws IOException, XmlPullParserException {
        Object result = super.read(parser, owner, type, name, namespace, expected);
        if (result instanceof AttributeContainer) {
            Object id = SoapUtils.getAttributeValue((AttributeContainer) result, "Id", MS_NS);
            if (id != null) {
                Add((String) id, result);
            }
        }
        return result;
    }
}
