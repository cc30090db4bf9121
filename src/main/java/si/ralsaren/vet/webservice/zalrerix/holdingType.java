/*
 * Carries one holding record made of two Long identifiers and thirteen String fields, laid out as
 * fifteen ordered SOAP properties for the ksoap2 serialization API. getPropertyCount, getProperty
 * and getPropertyInfo share one index order, from 0 for kmgMid to 14 for keeperZipName, so a
 * serializer walking indexes 0 to 14 pairs each value with its element name, type and namespace.
 * Incoming data flows the other way: loadFromSoap keeps the raw node and hands each child to
 * loadProperty, which matches the child by element name and converts its value into the field.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The rawtypes warning comes from the raw Hashtable in getPropertyInfo's signature.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class holdingType extends AttributeContainer implements KvmSerializable
{
    // Index 0 in the property order. It starts at 0 from the constructor and keeps that value when
    // the incoming node has no kmgMid child or the child's value is null.
    public Long kmgMid;

    // Index 1. It follows the same defaulting and parsing rules as kmgMid.
    public Long GMID;

    // The String fields at indexes 2 to 14 stay null until loadProperty assigns them, so an
    // element missing from the response leaves its field null.
    public String houseName;

    public String village;

    public String street;

    public String hn;

    public String zipCode;

    public String zipName;

    public String keeperName;

    public String keeperState;

    public String keeperVillage;

    public String keeperStreet;

    public String keeperHn;

    public String keeperZipCode;

    public String keeperZipName;

    // Holds the raw node passed to the last non-null loadFromSoap call, and getOriginalXmlSource
    // returns it unchanged. Being transient, it is left out of Java object serialization.
    private transient Object __source;

    public holdingType()
    {
        // The Long fields get 0 rather than null, so a freshly built object returns 0 from
        // getProperty for indexes 0 and 1. A later load that lacks those elements keeps the 0.
        this.kmgMid = 0L;
        this.GMID = 0L;

    } 

    // Returns null until loadFromSoap has run with a non-null argument.
    public Object getOriginalXmlSource() 
    { 
        return __source; 
    } 

    // The index order must match getPropertyInfo. For example, index 3 returns village, and
    // getPropertyInfo(3) names it village with a String type. Any index outside 0 to 14 returns
    // null instead of throwing.
    public Object getProperty(int __index) 
    {

        if (__index == 0) 
        { 
            return this.kmgMid;

        }

        if (__index == 1) 
        { 
            return this.GMID;

        }

        if (__index == 2) 
        { 
            return this.houseName;

        }

        if (__index == 3) 
        { 
            return this.village;

        }

        if (__index == 4) 
        { 
            return this.street;

        }

        if (__index == 5) 
        { 
            return this.hn;

        }

        if (__index == 6) 
        { 
            return this.zipCode;

        }

        if (__index == 7) 
        { 
            return this.zipName;

        }

        if (__index == 8) 
        { 
            return this.keeperName;

        }

        if (__index == 9) 
        { 
            return this.keeperState;

        }

        if (__index == 10) 
        { 
            return this.keeperVillage;

        }

        if (__index == 11) 
        { 
            return this.keeperStreet;

        }

        if (__index == 12) 
        { 
            return this.keeperHn;

        }

        if (__index == 13) 
        { 
            return this.keeperZipCode;

        }

        if (__index == 14) 
        { 
            return this.keeperZipName;

        }

        return null; 
    } 

    // This count must equal the number of indexes handled by getProperty and getPropertyInfo. If
    // it were raised without adding branches, indexes past 14 would yield null values, with their
    // info left as the caller passed it.
    public int getPropertyCount() 
    {
        return 15; 
    } 

    // Fills the caller's PropertyInfo in place with the element name, the Java type and the shared
    // data namespace for the index. The table argument is not read. For an unknown index the info
    // object is left untouched, so the caller sees whatever it held before.
    public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info) 
    {

        if (__index == 0) 
        {
            // Indexes 0 and 1 are described as Long, matching the Long fields that getProperty
            // returns for them. Every other index is described as String.
            __info.type = PropertyInfo.LONG_CLASS; 
            __info.name = "kmgMid"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 1) 
        {
            __info.type = PropertyInfo.LONG_CLASS; 
            __info.name = "GMID"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 2) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "houseName"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 3) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "village"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 4) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "street"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 5) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "hn"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 6) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "zipCode"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 7) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "zipName"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 8) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperName"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 9) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperState"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 10) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperVillage"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 11) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperStreet"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 12) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperHn"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 13) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperZipCode"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

        if (__index == 14) 
        {
            __info.type = PropertyInfo.STRING_CLASS; 
            __info.name = "keeperZipName"; 
            __info.namespace= "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data"; 
        } 

    }

    public void setProperty(int __index, Object __obj)
    {
    } 

    // Null input is ignored and leaves all fields and the source untouched. Any other argument is
    // cast to AttributeContainer, so a different type throws ClassCastException. Only a SoapObject
    // has its children read. Another container, such as a SoapPrimitive, is still stored as the
    // source but sets no field.
    public void loadFromSoap(Object me, ExtendedSoapSerializationEnvelope __envelope) 
    { 
        if (me == null) return;
        AttributeContainer inObj = (AttributeContainer) me;
        this.__source = inObj; 
        if (inObj instanceof SoapObject) {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Children are visited in document order, and each one goes to loadProperty. The
            // boolean result is ignored, so unknown elements are skipped silently. A repeated
            // element overwrites the value set by an earlier one.
            for (int i0=0;i0< size;i0++){
                PropertyInfo info=soapObject.getPropertyInfo(i0);
                this.loadProperty(info,soapObject, __envelope);
            }
        }
    } 

    // Returns true when the child's name matches one of the fifteen fields, even if its value was
    // null and nothing was assigned, and false otherwise. Names are compared exactly and
    // case-sensitively, and the namespace is not checked.
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope __envelope){

        Object propertyObj = info.getValue();

        if (info.name.equals("kmgMid"))
        {
            if (propertyObj!=null) {
		        // This is an exact class match, so only a plain SoapPrimitive takes the text path.
		        // A value that is already a Long goes through the instanceof branch. Any other
		        // value type is ignored, yet the method still returns true.
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        // Parses the text as a decimal long, so text 42 gives 42L. Text that is
                        // not a whole number throws NumberFormatException out of loadFromSoap.
                        // Fields loaded from earlier children stay set, and later children are not
                        // read.
                        this.kmgMid = new Long(j.toString());
                    }
                }
		        else if (propertyObj instanceof Long){
                    this.kmgMid = (Long) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("GMID"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        // Same parse as kmgMid: text 7 becomes 7L.
                        this.GMID = new Long(j.toString());
                    }
                }
		        else if (propertyObj instanceof Long){
                    this.GMID = (Long) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("houseName"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.houseName = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.houseName = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("village"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.village = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.village = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("street"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.street = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.street = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("hn"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.hn = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.hn = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("zipCode"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        // The value is kept as text with no trimming or number check, so a value
                        // like 01000 keeps its leading zero, which a numeric field would drop.
                        this.zipCode = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.zipCode = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("zipName"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.zipName = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.zipName = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperName"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperName = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperName = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperState"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperState = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperState = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperVillage"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperVillage = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperVillage = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperStreet"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperStreet = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperStreet = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperHn"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperHn = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperHn = (String) propertyObj;
            }
            }
            return true;
        }

        if (info.name.equals("keeperZipCode"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperZipCode = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperZipCode = (String) propertyObj;
            }
            }
            return true;
        }

        // This is the last name handled. A new field needs a branch here, plus matching entries in
        // getProperty, getPropertyInfo and getPropertyCount, to keep the index order aligned.
        if (info.name.equals("keeperZipName"))
        {
            if (propertyObj!=null) {
		        if (propertyObj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) propertyObj;
                    if(j.toString() !=null){
                        this.keeperZipName = j.toString();
                    }
                }
		        else if (propertyObj instanceof String){
                    this.keeperZipName = (String) propertyObj;
            }
            }
            return true;
        }

        // Reached for any name not listed above, and no field changes.
        return false;
    } 

}
