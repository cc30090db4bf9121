/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2 is not served by any
 * registry here). Own code, written from the app's callers: writes the request body from SoapObjects,
 * KvmSerializables and marshalled values (xsi:type left out where implicitTypes allows), and reads the
 * response body into SoapObjects (elements with children) and SoapPrimitives (text), taking xsi:type and
 * xsi:nil into account and using the registered marshals for typed values.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    protected static final int QNAME_TYPE = 1;
    protected static final int QNAME_NAMESPACE = 0;
    protected static final int QNAME_MARSHAL = 3;
    private static final String ANY_TYPE_LABEL = "anyType";

    /** The text types every envelope knows: xsd string, int, long and boolean. */
    private static final Marshal DEFAULT_MARSHAL = new Marshal() {
        public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
                throws IOException, XmlPullParserException {
            String text = parser.nextText();
            if (name.equals("int")) {
                return Integer.valueOf(text.trim());
            } else if (name.equals("long")) {
                return Long.valueOf(text.trim());
            } else if (name.equals("boolean")) {
                String value = text.trim();
                return Boolean.valueOf(value.equals("true") || value.equals("1"));
            }
            return text;
        }

        public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
            writer.text(instance.toString());
        }

        public void register(SoapSerializationEnvelope envelope) {
            envelope.addMapping(envelope.xsd, "string", String.class, this);
            envelope.addMapping(envelope.xsd, "int", Integer.class, this);
            envelope.addMapping(envelope.xsd, "long", Long.class, this);
            envelope.addMapping(envelope.xsd, "boolean", Boolean.class, this);
        }
    };

    /** Without it, every written value carries its xsi:type. */
    public boolean implicitTypes;
    /** With it, the body element is marked as the SOAP-encoding root. */
    protected boolean addAdornments = true;

    protected Hashtable properties = new Hashtable();
    /** "namespace^^name" of a schema type to the marshal that reads it. */
    private final Map<String, Marshal> qNameToMarshal = new HashMap<String, Marshal>();
    /** Class name to {namespace, type name, null, marshal}. */
    private final Map<String, Object[]> classToQName = new HashMap<String, Object[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
        DEFAULT_MARSHAL.register(this);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        qNameToMarshal.put(namespace + "^^" + name, marshal);
        classToQName.put(clazz.getName(), new Object[]{namespace, name, null, marshal});
    }

    /**
     * {namespace, type name, null, marshal} of type, or of instance when type is null. Index 2 is
     * always null here: this envelope keeps no template objects for a type.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null) {
            type = (instance instanceof SoapObject || instance instanceof SoapPrimitive) ? instance : instance.getClass();
        }
        if (type instanceof SoapObject) {
            SoapObject so = (SoapObject) type;
            return new Object[]{so.getNamespace(), so.getName(), null, null};
        }
        if (type instanceof SoapPrimitive) {
            SoapPrimitive sp = (SoapPrimitive) type;
            return new Object[]{sp.getNamespace(), sp.getName(), null, DEFAULT_MARSHAL};
        }
        if (type instanceof Class && type != PropertyInfo.OBJECT_CLASS) {
            Object[] info = classToQName.get(((Class) type).getName());
            if (info != null) {
                return info;
            }
        }
        return new Object[]{xsd, ANY_TYPE_LABEL, null, null};
    }

    @Override
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null) {
            return;
        }
        Object[] qName = getInfo(null, bodyOut);
        String namespace = (String) qName[QNAME_NAMESPACE];
        String name = (String) qName[QNAME_TYPE];
        writer.startTag(namespace, name);
        if (addAdornments) {
            writer.attribute(enc, "root", "1");
        }
        writeElement(writer, bodyOut, null, qName[QNAME_MARSHAL]);
        writer.endTag(namespace, name);
    }

    /** Writes each property as a child element; a NullSkip value leaves its element out. */
    public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, properties, info);
            Object value = obj.getProperty(i);
            if (value == SoapPrimitive.NullSkip) {
                continue;
            }
            String namespace = info.namespace == null ? "" : info.namespace;
            writer.startTag(namespace, info.name);
            writeProperty(writer, value, info);
            writer.endTag(namespace, info.name);
        }
    }

    /** The content and attributes of one property element. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes) {
            String prefix = writer.getPrefix((String) qName[QNAME_NAMESPACE], true);
            writer.attribute(xsi, "type", prefix + ":" + qName[QNAME_TYPE]);
        }
        writeElement(writer, obj, type, qName[QNAME_MARSHAL]);
    }

    protected void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal)
            throws IOException {
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
        } else if (element instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) element);
        } else {
            throw new RuntimeException("Cannot serialize: " + element);
        }
    }

    /** Starts on the Body's start tag and ends on its end tag; the first element read is bodyIn. */
    @Override
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && env.equals(parser.getNamespace())
                && "Fault".equals(parser.getName())) {
            SoapFault fault = new SoapFault(version);
            fault.parse(parser);
            bodyIn = fault;
            parser.nextTag();
            return;
        }
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            Object read = read(parser, null, -1, parser.getName(), parser.getNamespace(), PropertyInfo.OBJECT_TYPE);
            if (bodyIn == null) {
                bodyIn = read;
            }
            parser.nextTag();
        }
    }

    /**
     * Reads the element the parser stands on, ending on its end tag. A nil element gives null; an
     * element whose xsi:type has a marshal gives the marshal's value; any other gives readUnknown's
     * object, named after its xsi:type when it has one, otherwise after the element.
     */
    public Object read(XmlPullParser parser, Object owner, int index, String name, String namespace,
                       PropertyInfo expected) throws IOException, XmlPullParserException {
        String nil = parser.getAttributeValue(xsi, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(xsi, "null");
        }
        if ("true".equals(nil) || "1".equals(nil)) {
            skipElement(parser);
            return null;
        }
        String typeNamespace = namespace;
        String typeName = name;
        String xsiType = parser.getAttributeValue(xsi, "type");
        if (xsiType != null) {
            int colon = xsiType.indexOf(':');
            typeName = xsiType.substring(colon + 1);
            String ns = parser.getNamespace(colon > 0 ? xsiType.substring(0, colon) : "");
            typeNamespace = ns != null ? ns : "";
            Marshal marshal = qNameToMarshal.get(typeNamespace + "^^" + typeName);
            if (marshal != null) {
                return marshal.readInstance(parser, typeNamespace, typeName, expected);
            }
        }
        return readUnknown(parser, typeNamespace, typeName);
    }

    /**
     * An element with child elements becomes a SoapObject of its properties, one with text only a
     * SoapPrimitive of that text; both keep the element's attributes.
     */
    protected Object readUnknown(XmlPullParser parser, String namespace, String name)
            throws IOException, XmlPullParserException {
        AttributeContainer attributes = new AttributeContainer();
        readAttributes(parser, attributes);
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        if (event == XmlPullParser.START_TAG) {
            SoapObject so = new SoapObject(namespace, name);
            so.attributes.addAll(attributes.attributes);
            do {
                readProperty(parser, so);
            } while (parser.nextTag() == XmlPullParser.START_TAG);
            return so;
        }
        SoapPrimitive sp = new SoapPrimitive(namespace, name, text.toString());
        sp.attributes.addAll(attributes.attributes);
        return sp;
    }

    /** Fills obj from the element the parser stands on: its attributes, then its child elements. */
    protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        readAttributes(parser, obj);
        while (parser.nextTag() != XmlPullParser.END_TAG) {
            readProperty(parser, obj);
        }
    }

    private void readProperty(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        PropertyInfo info = new PropertyInfo();
        info.name = parser.getName();
        info.namespace = parser.getNamespace();
        info.setValue(read(parser, obj, obj.getPropertyCount(), info.name, info.namespace, PropertyInfo.OBJECT_TYPE));
        obj.addProperty(info);
    }

    private static void readAttributes(XmlPullParser parser, AttributeContainer container) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            AttributeInfo info = new AttributeInfo();
            info.name = parser.getAttributeName(i);
            String namespace = parser.getAttributeNamespace(i);
            info.namespace = namespace != null ? namespace : "";
            info.setValue(parser.getAttributeValue(i));
            container.addAttribute(info);
        }
    }
}
