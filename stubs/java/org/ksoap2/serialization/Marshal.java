/*
 * Stand-in for ksoap2's org.ksoap2.serialization.Marshal (ksoap2 is not served by any registry here).
 * Own code, written from the app's callers: reads and writes the text of one XML schema type.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    /** Starts on the element's start tag and ends on its end tag. */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    /** Adds this marshal's type mappings to the envelope. */
    void register(SoapSerializationEnvelope envelope);
}
