/*
 * Extends the MTOM SOAP envelope to handle Microsoft serialization references and DataSet-style
 * payloads. When reading, diffgram and XML Schema elements are captured as serialized XML strings,
 * and readUnknown then merges an object holding both into a single SoapObject whose inner text is
 * the schema followed by the diffgram. Reference ids are registered through Add and resolved by
 * getReference from an element's Ref attribute in the Microsoft serialization namespace. When
 * writing, writeReferenceObject emits a nil marker or a Ref attribute taken from
 * reverseReferencesTable.
 */
package com.obrinia.exksoap2.serialization;

import com.obrinia.exksoap2.mtom.MtomSoapEnvelope;

import java.io.IOException;
import java.util.HashMap;

import app.soap.SoapUtils;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class MicrosoftReferenceEnvelope extends MtomSoapEnvelope {

    private final String MsNs = "http://schemas.microsoft.com/2003/10/Serialization/";
    /**
     * Maps an object to its reference id for writing; only writeReferenceObject reads it, and
     * lookups use the keys' equals and hashCode.
     */
    HashMap<Object, String> reverseReferencesTable = new HashMap<>();
    /**
     * Maps a reference id to its object for reading; Add fills it and getReference reads it.
     */
    HashMap<String, Object> referencesTable = new HashMap<>();


    public MicrosoftReferenceEnvelope(int version) {
        super(version);
    }

    /**
     * The first registration wins: Add("1", a) followed by Add("1", b) leaves "1" mapped to a.
     */
    public void Add(String ref, Object obj) {
        if (!referencesTable.containsKey(ref)) {
            referencesTable.put(ref, obj);
        }
    }

    /**
     * Returns null if obj is null, is not an AttributeContainer, has no Ref attribute, or carries
     * an id that was never added; the attribute value is cast to String.
     */
    public Object getReference(Object obj) {
        if (obj != null
                && obj instanceof AttributeContainer) {
            AttributeContainer propertys = (AttributeContainer) obj;
            Object ref = SoapUtils.getAttributeValue(propertys, "Ref", MsNs);
            if (ref != null) {
                String r = (String) ref;
                return referencesTable.get(r);
            }
        }
        return null;
    }

    @Override
    public Object read(XmlPullParser parser, Object owner, int type,
                       String name, String namespace, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        // Name and namespace are read before delegating, so matching elements are consumed as raw
        // XML rather than parsed into objects.
        String tagName = parser.getName();
        String tagNamespace = parser.getNamespace();
        // diffgram and schema elements are kept as serialized XML
        if (tagNamespace.equals("urn:schemas-microsoft-com:xml-diffgram-v1") && tagName.equals("diffgram")
                || tagNamespace.equals("http://www.w3.org/2001/XMLSchema") && tagName.equals("schema")) {
            return SoapUtils.serializeElement(parser);
        }

        return super.read(parser, owner, type, name, namespace, expected);
    }

    @Override
    protected Object readUnknown(XmlPullParser parser, String namespace, String name) throws IOException, XmlPullParserException {
        Object result = super.readUnknown(parser, namespace, name);
        if (result instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) result;
            // Both children must be present, and read has already turned each into a String, which
            // makes the casts below hold.
            if (soapObject.hasProperty("http://www.w3.org/2001/XMLSchema", "schema") && soapObject.hasProperty("urn:schemas-microsoft-com:xml-diffgram-v1", "diffgram")) {
                String schema = (String) soapObject.getProperty("http://www.w3.org/2001/XMLSchema", "schema");
                String diffgram = (String) soapObject.getProperty("urn:schemas-microsoft-com:xml-diffgram-v1", "diffgram");
                if (schema != null && diffgram != null) {
                    // The replacement keeps only the original namespace and name; any other
                    // properties or attributes of the parsed object are dropped.
                    result = new SoapObject(soapObject.getNamespace(), soapObject.getName());
                    ((SoapObject) result).setInnerText(new TextContent(schema.toString() + diffgram.toString()));
                }
            }
        }
        return result;
    }

    /**
     * Returns true when an attribute has been written in place of the content, so the caller can
     * skip the body; false means the object still has to be serialized normally.
     */
    protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        boolean result;
        // The NullNilElement sentinel is treated exactly like a Java null.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            // writes i:nil="true" (or i:null for older versions)
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            result = true;
        } else if (reverseReferencesTable.containsKey(obj)) {
            writer.attribute(MsNs, "Ref", reverseReferencesTable.get(obj));
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
