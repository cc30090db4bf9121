/*
 * Collects a list of plain strings from a SOAP response, one per child, with the same index-based
 * getters the other list responses use for sending. Unlike them, it stores each child's toString
 * text instead of converting the child to a typed object through the envelope.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Response type
 */
public class getReasonsDepResponse extends Vector<String> implements KvmSerializable {
    private transient Object xmlSource = null;

    /**
     * An index outside the list throws from Vector.get; a null entry is sent as a nil element.
     */
    public Object getProperty(int index) {
        if (get(index) != null) {
            return get(index);
        } else {
            return SoapPrimitive.NullNilElement;
        }
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * Declared as strings with the same name at every index and an empty namespace.
     */
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        info.name = "reasonDep";
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";
    }

    public void setProperty(int arg0, Object arg1) {

    }

    public Object getSourceObject() {
        return xmlSource;
    }

    /**
     * Non-SoapObject input throws ClassCastException, and entries append, so a second load repeats
     * them.
     */
    public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramSoapObject != null) {
            xmlSource = paramSoapObject;
            SoapObject inObj = (SoapObject) paramSoapObject;
            int size = inObj.getPropertyCount();
            for (int i = 0; i < size; i++) {
                Object propertyInfo = inObj.getProperty(i);
                if (propertyInfo != null) {
                    if (propertyInfo instanceof AttributeContainer) {
                        // SoapPrimitive and SoapObject both extend AttributeContainer, so text
                        // children pass the test above; for a SoapPrimitive, toString gives its
                        // text value.
                        add(inObj.getProperty(i).toString());
                    }
                }
            }
        }
    }
}
