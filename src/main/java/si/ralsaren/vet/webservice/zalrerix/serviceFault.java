/*
 * Fault type that carries one errorMessage value, exposed as the single SOAP property at index 0
 * and filled from a response by loadFromSoap. Because it extends SoapFault, it can be thrown and
 * caught as an exception.
 */
package si.ralsaren.vet.webservice.zalrerix;

import java.util.Hashtable;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings({"unchecked","rawtypes"})
public class serviceFault extends SoapFault implements KvmSerializable
{
    public errorMessage errorMessage;

    private transient Object __source;

    public serviceFault()
    {
    } 

    public Object getOriginalXmlSource() 
    { 
        return __source; 
    } 

    public Object getProperty(int __index) 
    {

        if (__index == 0) 
        { 
            return this.errorMessage;

        }

        return null; 
    } 

    public int getPropertyCount() 
    {
        return 1; 
    } 

    public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info) 
    {

        if (__index == 0) 
        {
            __info.type = errorMessage.class;
            __info.name = "errorMessage";
            __info.namespace= ""; 
        } 

    }

    public void setProperty(int __index, Object __obj)
    {
    } 

    public void loadFromSoap(Object me, ExtendedSoapSerializationEnvelope __envelope) 
    { 
        // Follows the same flow as holdingType's loader. Null is ignored, the raw node is kept as
        // the source, and only a SoapObject's children are passed to loadProperty.
        if (me == null) return;
        AttributeContainer inObj = (AttributeContainer) me;
        this.__source = inObj; 
        if (inObj instanceof SoapObject) {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++){
                PropertyInfo info=soapObject.getPropertyInfo(i0);
                this.loadProperty(info,soapObject, __envelope);
            }
        }
    } 

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,ExtendedSoapSerializationEnvelope __envelope){

        Object propertyObj = info.getValue();

        if (info.name.equals("errorMessage"))
        {
            if (propertyObj!=null) {
		        // The envelope's get converts the raw child into an errorMessage, and the result
		        // is cast. A null child leaves the field null, but the name still counts as
		        // handled.
		        this.errorMessage = (errorMessage) __envelope.get(propertyObj,errorMessage.class,false);
            }
            return true;
        }

        return false;
    } 

}
