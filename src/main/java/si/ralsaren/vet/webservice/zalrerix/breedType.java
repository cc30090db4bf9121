/*
 * Holds one breed as a code and name pair, mapped to and from ksoap2 SOAP objects.
 * getPropertyCount, getPropertyInfo and getProperty describe the two elements in index order for
 * sending, while loadFromSoap walks incoming children and loadProperty copies each recognized one
 * into its field. getBreedsResponse asks the envelope for instances of this class, one per list
 * entry.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Breed type
 *
 */
public class breedType extends AttributeContainer implements KvmSerializable {
    /**
     * Last object given to loadFromSoap; null until a load and excluded from Java serialization by
     * transient.
     */
    private transient Object xmlSource = null;

    public String code;
    public String name;

    public Object getOriginalXmlSource() {
        return xmlSource;
    }

    /**
     * Index 0 is code and 1 is name, the same order getPropertyInfo declares; any other index
     * returns null. A null field is returned as null, not as a skip marker.
     */
    public Object getProperty(int index) {

        if (index == 0) {
            return code;
        } else if (index == 1) {
            return name;
        }

        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    /**
     * Separate ifs, so an index other than 0 or 1 leaves info untouched; both names must stay
     * equal to the ones loadProperty compares.
     */
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {


        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "code";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
        }
    }

    public void setProperty(int arg0, Object arg1) {

    }

    /**
     * Null input changes nothing, and input that is not an AttributeContainer throws
     * ClassCastException. Fields missing from the input keep their earlier values, and
     * loadProperty's result is ignored.
     */
    public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramSoapObject != null) {
            AttributeContainer container = (AttributeContainer) paramSoapObject;
            xmlSource = container;
            if (container instanceof SoapObject) {
                SoapObject inObj = (SoapObject) container;
                int size = inObj.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo propertyInfo = inObj.getPropertyInfo(i);
                    loadProperty(propertyInfo, inObj, __envelope);
                }
            }
        }
    }

    /**
     * @return true if the property was loaded from the source to the attribute
     * and false if not.
     */
    protected boolean loadProperty(PropertyInfo info,
                                   SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {

        // Get this property:

        Object complexProperty = info.getValue();

        // A match returns true even when the value is null or neither a SoapPrimitive nor a
        // String, leaving the field as it was.
        if (info.name.equals("code")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        code = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    code = (java.lang.String) complexProperty;
                }
            }
            return true;
        }

        if (info.name.equals("name")) { // Read this property

            if (complexProperty != null) {
                if (complexProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) complexProperty;
                    if (j.toString() != null) {
                        name = j.toString();
                    }
                } else if (complexProperty instanceof java.lang.String) {
                    name = (java.lang.String) complexProperty;
                }
            }
            return true;
        }


        // Reached for any element name other than code or name.
        return false; // NOT loaded property
    }

}
