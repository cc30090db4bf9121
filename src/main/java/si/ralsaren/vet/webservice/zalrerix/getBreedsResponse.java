/*
 * Presents a list of breeds as a ksoap2 serializable object, each Vector element being one
 * repeated child element. loadFromSoap fills the list by asking the envelope to convert each
 * container child into a breedType, and the getters expose the same elements by index for sending.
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
 * Response type holding a list of breeds
 */
public class getBreedsResponse extends Vector<breedType> implements KvmSerializable {
    private transient Object xmlSource = null;

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside the list; a null entry
     * is sent as a nil element rather than dropped.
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
     * Every index gets the same element name and type with an empty namespace, since all entries
     * are breeds.
     */
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        info.name = "breedList";
        info.type = breedType.class;
        info.namespace = "";
    }

    public void setProperty(int arg0, Object arg1) {

    }

    public Object getSourceObject() {
        return xmlSource;
    }

    /**
     * Casts to SoapObject, so other input throws ClassCastException. Entries are appended without
     * clearing, so loading twice doubles the list, and children that are not AttributeContainer
     * are skipped.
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
                        breedType j = (breedType) __envelope.get(((AttributeContainer) inObj.getProperty(i)), breedType.class, false);
                        add(j);
                    }
                }
            }
        }
    }
}
