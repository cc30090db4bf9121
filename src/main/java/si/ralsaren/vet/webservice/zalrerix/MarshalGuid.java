/*
 * Reads and writes values of the xsd "guid" type as java.util.UUID text. register adds the mapping
 * to the given envelope, which must happen before that envelope reads or writes such values; the
 * envelope in this package does it in its constructor.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Handles a GUID/UUID. It configures the SoapSerializationEnvelope to map the xsd "guid" type to a java.util.UUID.
 */
public class MarshalGuid implements Marshal {
    public Object readInstance(XmlPullParser parser, String namespace, String name,
                               PropertyInfo expected) throws IOException, XmlPullParserException {
        // nextText consumes the element's text content; text that is not in UUID form makes
        // UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(parser.nextText());
    }

    public void register(SoapSerializationEnvelope cm) {
        cm.addMapping(cm.xsd, "guid", UUID.class, this);
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        // For a UUID, toString gives the 36-character hyphenated form that fromString reads back.
        writer.text(instance.toString());
    }
}
