/*
 * Maps SOAP types to Java classes through the static classNames table, whose keys join a namespace
 * and a local type name with "^^". When writing, the table is searched by class to emit an
 * xsi:type attribute for registered types. When reading, a SoapObject's "namespace^^name" picks
 * the class, which is then built with its public no-argument constructor and its
 * loadFromSoap(Object, envelope) method. The constructor registers the GUID and float marshals, so
 * those values are read and written as simple text.
 */
package si.ralsaren.vet.webservice.zalrerix;

import com.obrinia.exksoap2.mtom.b_2;
import com.obrinia.exksoap2.serialization.a_2;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ExtendedSoapSerializationEnvelope extends a_2 {
    /**
     * When true, getAny replaces SoapObject values with instances of registered classes; it is
     * false by default, so any-content stays as a SoapObject.
     */
    public boolean createClassesForAny = false;
    protected static final int QNAME_NAMESPACE = 0;
    /**
     * Keys are split with the regex "\\^\\^" when writing, so neither the namespace nor the local
     * name may contain "^^".
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();
    /**
     * Lets getAny turn an element key ("namespace^^name") into a classNames key when an element's
     * name differs from its type's name; keys not found here are used unchanged.
     */
    static HashMap<String, String> elementNames = new HashMap<String, String>();
    // XSI_TYPE
    private static final String TYPE_LABEL = "type";

    static {
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data^^breedType", breedType.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data^^errorMessage", errorMessage.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data^^animalType", ZalrerixAnimal.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data^^holdingType", holdingType.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/^^serviceFault", serviceFault.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/^^getBreedsResponse", getBreedsResponse.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/^^getHoldingAnimalsResponse", getHoldingAnimalsResponse.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/^^getHoldingResponse", getHoldingResponse.class);
        classNames.put("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/^^getReasonsDepResponse", getReasonsDepResponse.class);
    }

    public ExtendedSoapSerializationEnvelope() {
        // Defaults to SOAP 1.1.
        this(VER11);
    }

    public ExtendedSoapSerializationEnvelope(int version) {
        super(version);
        // With implicitTypes on, writeProperty leaves out xsi:type whenever the value's class
        // matches the declared property type.
        this.implicitTypes = true;
        setAddAdornments(false);
        this.mtomMode = 2;

        new MarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    @Override
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type)
            throws IOException {
        // Null values only get the marker attribute set to "true": "nil" for SOAP 1.2 and later,
        // "null" for 1.1.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }

        // When writeReferenceObject returns true, the property counts as written and nothing else
        // is emitted.
        if (writeReferenceObject(writer, obj)) {
            return;
        }

        Object[] qName = getInfo(null, obj);
        // Multi-ref properties, values whose getInfo entry at index 2 is set, and b_2 instances
        // are all handed unchanged to the superclass's writing.
        if (type.multiRef || qName[2] != null || obj instanceof b_2) {
            super.writeProperty(writer, obj, type);
            return;
        }

        // No type attribute is needed here: the value's class equals the declared type, the value
        // is a Vector, or the property is declared as String.
        if (this.implicitTypes && (obj.getClass() == type.type || obj instanceof Vector
                || type.type == String.class)) {
            writeElement(writer, obj, type, qName[3]);
        } else {
            // A registered class is found by value; a key "ns^^holdingType" writes
            // xsi:type="p:holdingType", where p is the prefix bound to ns (getPrefix with true
            // generates and declares one if none exists).
            String classNameKey = Helper.getKeyByValue(classNames, obj.getClass());
            if (classNameKey != null) {
                String[] arr = classNameKey.split("\\^\\^");
                String theNs = writer.getPrefix(arr[0], true);
                writer.attribute(xsi, TYPE_LABEL, theNs + ":" + arr[1]);
            } else if (type.type instanceof String) {
                String theNs = writer.getPrefix(xsd, true);
                String itemName = (String) type.type;
                String[] itemNameArr = itemName.split("\\^\\^");
                if (itemNameArr.length == 2) {
                    theNs = writer.getPrefix(itemNameArr[0], true);
                    itemName = itemNameArr[1];
                }
                writer.attribute(xsi, TYPE_LABEL, theNs + ":" + itemName);
            } else {
                // As a last resort, the property's namespace and the Java simple class name form
                // the type.
                String theNs = writer.getPrefix(type.namespace, true);
                writer.attribute(xsi, TYPE_LABEL, theNs + ":" + obj.getClass().getSimpleName());
            }
            writeElement(writer, obj, type, qName[3]);
        }
    }

    private Object createObject(Object soapObj, Class classOfObject) throws InstantiationException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class needs a public no-argument constructor and a public loadFromSoap(Object,
        // ExtendedSoapSerializationEnvelope); reflection errors, and loadFromSoap's own exceptions
        // wrapped in InvocationTargetException, propagate to callers, each of which catches them.
        Object res = classOfObject.newInstance();
        Method loadFromSoap = res.getClass().getMethod("loadFromSoap", Object.class, ExtendedSoapSerializationEnvelope.class);

        loadFromSoap.invoke(res, soapObj, this);
        return res;
    }

    /**
     * Returns an XSD simple type name for boxed numbers, strings and booleans; for any other class
     * it returns its classNames key if registered, otherwise the Class object itself, so callers
     * receive either a String or a Class. A null argument gives null.
     */
    static public Object getXSDType(Object paramValue) {
        Class c = null;
        if (paramValue == null) {
            return null;
        }
        c = paramValue.getClass();

        if (c.equals(String.class)) {
            return "string";
        } else if (c.equals(int.class) || c.equals(Integer.class)) {
            return "int";
        } else if (c.equals(float.class) || c.equals(Float.class)) {
            return "float";
        } else if (c.equals(double.class) || c.equals(Double.class)) {
            return "double";
        } else if (c.equals(BigDecimal.class)) {
            return "decimal";
        } else if (c.equals(short.class) || c.equals(Short.class)) {
            return "short";
        } else if (c.equals(long.class) || c.equals(Long.class)) {
            return "long";
        } else if (c.equals(boolean.class) || c.equals(Boolean.class)) {
            return "boolean";
        } else {
            String classNameKey = Helper.getKeyByValue(classNames, c);
            if (classNameKey == null) {
                return c;
            }
            return classNameKey;
        }
    }



    public SoapObject GetExceptionDetail(Element source, String namespace, String name) {
        // The search starts at child 0; -1 means no matching detail element, and null is returned.
        int i = source.indexOf(namespace, name, 0);
        if (i > -1) {
            return GetSoapObject(source.getElement(i));
        }

        return null;
    }

    public Object GetHeader(Element element) {
        // When the first child is text, the header becomes a SoapPrimitive holding that text;
        // otherwise the element is parsed as a structured object.
        if (element.getChildCount() > 0 && element.getText(0) != null) {
            return new SoapPrimitive(element.getNamespace(), element.getName(), element.getText(0));
        }
        return GetSoapObject(element);
    }

    public SoapObject GetSoapObject(Element element) {
        SoapObject result = null;
        try {
            // Round-trips the kdom element through a string: it is serialized, reparsed, and the
            // parser is placed on the start tag so readSerializable can fill the SoapObject's
            // properties. Any failure prints the trace and returns null.
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);

            element.write(serializer);
            serializer.flush();

            XmlPullParser reader = new KXmlParser();
            // Namespace processing makes the parser report each reparsed element's namespace and
            // local name, not raw prefixed names.
            reader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            reader.setInput(new StringReader(writer.toString()));
            reader.nextTag();

            result = new SoapObject(element.getNamespace(), element.getName());

            readSerializable(reader, result);

        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }

        return result;
    }

    /**
     * With dotNet true, reference and type lookups are skipped and expectedClass is built
     * directly. Otherwise a getReference hit wins; a SoapObject is returned as-is when SoapObject
     * is requested; and a registered "namespace^^name" replaces whatever expectedClass was passed.
     * Any failure yields null.
     */
    public Object get(Object source, Class expectedClass, boolean dotNet) {

        if (source == null)
            return null;
        Object result = null;

        try {
            if (dotNet) {
                result = createObject(source, expectedClass);
                return result;
            }

            result = getReference(source);
            if (result != null)
                return result;
            if (source instanceof SoapObject) {
                if (expectedClass == SoapObject.class) {
                    return source;
                }
                String itemName = String.format("%s^^%s", ((SoapObject) source).getNamespace(), ((SoapObject) source).getName());
                if (classNames.containsKey(itemName)) {
                    expectedClass = classNames.get(itemName);
                }
            }

            result = createObject(source, expectedClass);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Acts only when createClassesForAny is on and the value is a SoapObject; the key goes through
     * elementNames, then classNames, and a match replaces the value in place. If building fails,
     * the SoapObject stays, and the same prop is always returned.
     */
    public PropertyInfo getAny(PropertyInfo prop) {
        if (prop == null) {
            return null;
        }
        try {
            if (this.createClassesForAny) {
                if (prop.getValue() instanceof SoapObject) {
                    String itemName = String.format("%s^^%s", prop.getNamespace(), prop.getName());
                    if (elementNames.containsKey(itemName)) {
                        itemName = elementNames.get(itemName);
                    }
                    Class expectedClass = null;
                    if (classNames.containsKey(itemName)) {
                        expectedClass = classNames.get(itemName);
                    }
                    if (expectedClass != null) {
                        Object obj = createObject(prop.getValue(), expectedClass);
                        prop.setValue(obj);
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return prop;
    }

    /**
     * Non-SoapObjects and unregistered SoapObjects are returned unchanged, and a registered one
     * whose construction throws also falls back to the original SoapObject.
     */
    public Object getSpecificType(Object obj) {
        if (obj == null) {
            return null;
        }
        if (!(obj instanceof SoapObject)) {
            return obj;
        }
        SoapObject soapObj = (SoapObject) obj;
        String itemName = soapObj.getNamespace() + "^^" + soapObj.getName();
        if (classNames.containsKey(itemName)) {
            Class expectedClass = classNames.get(itemName);
            try {
                Object objResult = createObject(obj, expectedClass);
                return objResult;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return obj;
    }

}
