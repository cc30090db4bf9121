/*
 * Client for a SOAP 1.1 service with five operations, each offered as a blocking call and as an
 * Android AsyncTask wrapper. A blocking call passes an IWcfMethod to execute, which creates a
 * transport from url, lets the IWcfMethod build the request envelope, sends it with the shared
 * httpHeaders, and then either throws the converted SoapFault or hands the reply body to
 * ProcessResult. ProcessResult uses getResult to map the body onto a typed object. The async
 * variants run the blocking call through executeAsync, which reports start and completion to the
 * callback given at construction. The configuration fields are read on each call, so a change
 * applies to the next request.
 */
package si.ralsaren.vet.webservice.zalrerix;

import android.os.AsyncTask;
import android.util.Log;

import transport.AdvancedHttpTransportSE;
import transport.AdvancedHttpsTransportSE;
import call.CallState;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

public class HoldingAnimalsServiceImplServiceSoapBinding {
    
    /**
     * Receives Starting and Completed from every task made by executeAsync; only the constructors
     * taking an IServiceEvents set it, so the async methods need one of those constructors.
     */
    IServiceEvents callback = null;

    /**
     * Leaves callback null, which suits only the blocking methods.
     */
    public HoldingAnimalsServiceImplServiceSoapBinding(){
    }

    public HoldingAnimalsServiceImplServiceSoapBinding(IServiceEvents callback){
        this.callback = callback;
    }

    public HoldingAnimalsServiceImplServiceSoapBinding(IServiceEvents callback, String url){
        this.callback = callback;
        this.url = url;
    }

    /**
     * timeOut is handed to whichever transport createTransport builds.
     */
    public HoldingAnimalsServiceImplServiceSoapBinding(IServiceEvents callback, String url, int timeOut){
        this.callback = callback;
        this.url = url;
        this.timeOut = timeOut;
    }


    /**
     * Endpoint for every request; createTransport parses it again on each call, and its scheme
     * picks the transport class.
     */
    String url = "https://webapl.mkgp.gov.si/zalrerixWS/HoldingAnimalsService";
    /**
     * Timeout value passed to both transport constructors.
     */
    int timeOut = 60000;
    
    /**
     * Copied to transport.debug in execute; when true, the request and response dumps are written
     * to the Android log after every send, including a failing one.
     */
    public boolean enableLogging;
    /**
     * Read by createEnvelope for each new envelope.
     */
    public boolean enableMTOM;

    /**
     * Extra HTTP headers that sendRequest sends with every request; the same list object is used
     * by all calls.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

    /**
     * For https, host, port and path are passed to AdvancedHttpsTransportSE separately, so any query string in
     * url is not passed on. Any other scheme passes the full url string to AdvancedHttpTransportSE. A
     * URISyntaxException gives null.
     */
    protected Transport createTransport()
    {
        try
        {
            URI uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // An absent port makes getPort return -1, so the https default is used: no port
                // gives 443, while ':8443' gives 8443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                return new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            }
            return new AdvancedHttpTransportSE(url, timeOut);
        }
        catch (URISyntaxException e)
        {
            return null;
        }
    }

    /**
     * Picks the send overload by the runtime class of transport, and anything that is not an
     * AdvancedHttpTransportSE is cast to AdvancedHttpsTransportSE. The returned list is ignored by
     * execute, which reads the reply from envelope.bodyIn instead.
     */
    protected List sendRequest(String method, ExtendedSoapSerializationEnvelope envelope, Transport transport, CallState cs) throws Exception{
        if (transport instanceof AdvancedHttpTransportSE) {
            AdvancedHttpTransportSE aht = (AdvancedHttpTransportSE) transport;
            return aht.send(method, envelope, httpHeaders, null, cs);
        }
        AdvancedHttpsTransportSE kht = (AdvancedHttpsTransportSE) transport;
        return kht.send(method, envelope, httpHeaders, null, cs);
    }
    /**
     * Copied onto each envelope by createEnvelope.
     */
    public boolean createClassesForAny = false;

    protected ExtendedSoapSerializationEnvelope createEnvelope(){
        // Every envelope uses SOAP 1.1.
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
        // 2 when MTOM is enabled, 0 otherwise
        envelope.mtomMode = this.enableMTOM ? 2 : 0;
        
        envelope.createClassesForAny = createClassesForAny;
        return envelope;
    }


    /**
     * Turns a SOAP fault into the exception that execute throws. When the fault detail has at
     * least one child, that first child is checked for a serviceFault element; if one is found, a
     * new serviceFault is filled from it, otherwise the original fault is kept. An exception while
     * parsing is printed and also falls back to the original fault. A null or empty detail returns
     * the fault unchanged.
     */
    protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
        if (fault.detail != null && fault.detail.getChildCount() > 0)
        {
            Element ele = (Element) fault.detail.getChild(0);
            SoapFault result;

            try {
                SoapObject detail = envelope.GetExceptionDetail(ele, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "serviceFault");

                if (detail != null) {
                    serviceFault serviceFault = new serviceFault();
                    result = serviceFault;
                    serviceFault.loadFromSoap(detail, envelope);
                } else {
                    result = fault;
                }
            }
            catch (Exception e1) {
                e1.printStackTrace();
                result = fault;
            }

            // The standard fault fields are copied onto result so that a serviceFault carries the
            // same detail, actor, code, string and version as the received fault; when result is
            // the fault itself, each field is copied onto itself.
            result.detail = fault.detail;
            result.faultactor = fault.faultactor;
            result.faultcode = fault.faultcode;
            result.faultstring = fault.faultstring;
            result.version = fault.version;

            return result;
        }

        return fault;
    }

    /**
     * Per-operation hooks for execute: CreateSoapEnvelope is called once before sending, and
     * ProcessResult is called once after, only when the reply body is not a SoapFault.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Runs one blocking SOAP call. A new transport is built for every call, so changes to url and
     * timeOut take effect on the next call.
     */
    protected Object execute(IWcfMethod caller, String soapAction, CallState cs) throws Exception
    {
        Transport transport = createTransport();
        transport.debug = enableLogging;

        // The envelope is built before sending so that sendRequest can serialize it and fill
        // bodyIn with the parsed reply.
        ExtendedSoapSerializationEnvelope envelope = caller.CreateSoapEnvelope();

        try
        {
            this.sendRequest(soapAction, envelope, transport, cs);
        }
        finally
        {
            // This check runs inside finally, so the dumps are logged even when sending throws.
            if (transport.debug)
            {
                if (transport.requestDump != null) {
                    Log.i("requestDump", transport.requestDump);
                }

                if (transport.responseDump != null) {
                    Log.i("responseDump", transport.responseDump);
                }
            }
        }

        // The reply body is either a SoapFault or the response object that ProcessResult maps.
        Object result = envelope.bodyIn;

        if (result instanceof SoapFault)
        {
            // A fault is thrown, never returned, so callers of the blocking methods receive it as
            // an exception and executeAsync stores it in OperationResult.Exception.
            throw this.convertToException((SoapFault)result, envelope);
        }

        return caller.ProcessResult(envelope, result);
    }

    /**
     * Maps one reply node onto clazz by name. Null input gives null, and a SoapPrimitive is
     * converted only when its own name equals name. For a SoapObject, a child property called name
     * is converted first, and a present but null child gives null. Failing that, the object itself
     * is converted when its name equals name, and any other case gives null. For example,
     * getAnimal asks for 'animal', so a reply holding an 'animal' child yields that child as a
     * ZalrerixAnimal, while 'getHoldingResponse' matches the reply object itself when it has no
     * child of that name.
     */
    Object getResult(Class<?> clazz,Object paramObj, String name, ExtendedSoapSerializationEnvelope envelope) throws Exception{
        if (paramObj==null)
            return null;
        Object retObj = null;
        if (paramObj instanceof SoapPrimitive) {
            SoapPrimitive soap = (SoapPrimitive)paramObj;
            if (soap.getName().equals(name)){
                retObj = envelope.get(paramObj, clazz,false);
            }

        } else {
            SoapObject soap = (SoapObject)paramObj;
            if (soap.hasProperty(name)) {
                Object j = soap.getProperty(name);
                if (j==null) {
                    
                    return null;
                }
                retObj = envelope.get(j, clazz,false);
            } else     if (soap.getName().equals(name)){
                retObj = envelope.get(paramObj, clazz,false);
            }
        }
        return retObj;
    }

    /**
     * Wraps a blocking call in an AsyncTask and starts it at once. AsyncTask.execute returns the
     * same task, which the caller may keep to cancel it or wait on it. Starting and Completed run
     * on the main thread, and func runs on a background thread.
     */
    protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName)
    {
        AsyncTask<Void, Void, OperationResult<T>> task = new AsyncTask<Void, Void, OperationResult<T>>(){

            @Override
            protected void onPreExecute() {
                callback.Starting();
            }

            @Override
            protected void onPostExecute(OperationResult<T> operationResult) {
                callback.Completed(operationResult);
            }

            @Override
            protected OperationResult<T> doInBackground(Void... params) {
                // A failure is caught here rather than thrown, so Completed always receives an
                // OperationResult. On success Result is set; on failure Exception is set and
                // Result stays null. MethodName is set first so that it is present in both cases.
                OperationResult<T> ret = new OperationResult<T>();

                try {
                    ret.MethodName = methodName;
                    ret.Result = func.Func();
                } catch (Exception e) {
                    e.printStackTrace();
                    ret.Exception = e;
                return ret;
                }


                return ret;
            }
        };

        return task.execute();
    }

    /**
     * Async form of getAnimal; 'getAnimal' is stored in OperationResult.MethodName so that one
     * callback can tell results apart.
     */
    public AsyncTask<Void, Void, OperationResult<ZalrerixAnimal>> getAnimalAsync(final String state, final String idAnimal){

        return executeAsync(new Functions.IFunc<ZalrerixAnimal>() {
            @Override
            public ZalrerixAnimal Func() throws Exception {
                return getAnimal(state, idAnimal);
            }
        }, "getAnimal");
    }

    /**
     * Sends state and idAnimal as unqualified string elements and maps the 'animal' element of the
     * reply onto ZalrerixAnimal.
     */
    public ZalrerixAnimal getAnimal(final String state, final String idAnimal) throws Exception{

        // Each call gets its own CallState, which is passed down to the transport send.
        CallState cs = new CallState();;

        return (ZalrerixAnimal)this.execute(new IWcfMethod(){
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                //setRequestMapping
                SoapObject _getAnimalRequest = new SoapObject("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "getAnimalRequest");
                envelope.setOutputSoapObject(_getAnimalRequest);
                PropertyInfo __state = new PropertyInfo();
                // An empty namespace makes the child element unqualified, unlike the request
                // wrapper element.
                __state.namespace = "";
                __state.name = "state";
                __state.type = PropertyInfo.STRING_CLASS;
                __state.setValue(state);
                _getAnimalRequest.addProperty(__state);
                PropertyInfo __idAnimal = new PropertyInfo();
                __idAnimal.namespace = "";
                __idAnimal.name = "idAnimal";
                __idAnimal.type = PropertyInfo.STRING_CLASS;
                __idAnimal.setValue(idAnimal);
                _getAnimalRequest.addProperty(__idAnimal);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                //Response Mapping
                return (ZalrerixAnimal)getResult(ZalrerixAnimal.class,result, "animal", envelope);
            }
        }, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getAnimal", cs);
    }


    /**
     * Async form of getBreeds, reported under the method name 'getBreeds'.
     */
    public AsyncTask<Void, Void, OperationResult<getBreedsResponse>> getBreedsAsync(final Object getBreedsRequest){

        return executeAsync(new Functions.IFunc<getBreedsResponse>() {
            @Override
            public getBreedsResponse Func() throws Exception {
                return getBreeds(getBreedsRequest);
            }
        }, "getBreeds");
    }

    /**
     * Wraps getBreedsRequest in a child element of the same name in the service namespace and maps
     * the reply as getBreedsResponse.
     */
    public getBreedsResponse getBreeds(final Object getBreedsRequest) throws Exception{

        CallState cs = new CallState();;

        return (getBreedsResponse)this.execute(new IWcfMethod(){
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                //setRequestMapping
                SoapObject _getBreedsRequest = new SoapObject("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "getBreedsRequest");
                envelope.setOutputSoapObject(_getBreedsRequest);
                PropertyInfo _getBreedsRequest_ = new PropertyInfo();
                _getBreedsRequest_.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/";
                _getBreedsRequest_.name = "getBreedsRequest"; 
                _getBreedsRequest_.type = PropertyInfo.STRING_CLASS;
                // A null argument is sent as a nil element instead of being left out.
                _getBreedsRequest_.setValue((getBreedsRequest==null) ? SoapPrimitive.NullNilElement: getBreedsRequest);
                _getBreedsRequest.addProperty(_getBreedsRequest_);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                //Response Mapping
                return (getBreedsResponse)getResult(getBreedsResponse.class,result, "getBreedsResponse", envelope);
            }
        }, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getBreeds", cs);
    }


    /**
     * Async form of getHoldingAnimals, reported under 'getHoldingAnimals'.
     */
    public AsyncTask<Void, Void, OperationResult<getHoldingAnimalsResponse>> getHoldingAnimalsAsync(final Long kmgMid){

        return executeAsync(new Functions.IFunc<getHoldingAnimalsResponse>() {
            @Override
            public getHoldingAnimalsResponse Func() throws Exception {
                return getHoldingAnimals(kmgMid);
            }
        }, "getHoldingAnimals");
    }

    /**
     * Sends kmgMid as an unqualified long element; the reply is mapped as
     * getHoldingAnimalsResponse.
     */
    public getHoldingAnimalsResponse getHoldingAnimals(final Long kmgMid) throws Exception{

        CallState cs = new CallState();;

        return (getHoldingAnimalsResponse)this.execute(new IWcfMethod(){
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                //setRequestMapping
                SoapObject _getHoldingAnimalsRequest = new SoapObject("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "getHoldingAnimalsRequest");
                envelope.setOutputSoapObject(_getHoldingAnimalsRequest);
                PropertyInfo __kmgMid = new PropertyInfo();
                __kmgMid.namespace = "";
                __kmgMid.name = "kmgMid";
                __kmgMid.type = PropertyInfo.LONG_CLASS;
                __kmgMid.setValue(kmgMid);
                _getHoldingAnimalsRequest.addProperty(__kmgMid);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                //Response Mapping
                return (getHoldingAnimalsResponse)getResult(getHoldingAnimalsResponse.class,result, "getHoldingAnimalsResponse", envelope);
            }
        }, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getHoldingAnimals", cs);
    }

    /**
     * Async form of getHolding, reported under 'getHolding'.
     */
    public AsyncTask<Void, Void, OperationResult<getHoldingResponse>> getHoldingAsync(final Long kmgMid){

        return executeAsync(new Functions.IFunc<getHoldingResponse>() {
            @Override
            public getHoldingResponse Func() throws Exception {
                return getHolding(kmgMid);
            }
        }, "getHolding");
    }

    /**
     * Builds the same kmgMid request as getHoldingAnimals but uses its own wrapper element, SOAP
     * action and response type.
     */
    public getHoldingResponse getHolding(final Long kmgMid) throws Exception{

        CallState cs = new CallState();;

        return (getHoldingResponse)this.execute(new IWcfMethod(){
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                //setRequestMapping
                SoapObject _getHoldingRequest = new SoapObject("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "getHoldingRequest");
                envelope.setOutputSoapObject(_getHoldingRequest);
                PropertyInfo __kmgMid = new PropertyInfo();
                __kmgMid.namespace = "";
                __kmgMid.name = "kmgMid";
                __kmgMid.type = PropertyInfo.LONG_CLASS;
                __kmgMid.setValue(kmgMid);
                _getHoldingRequest.addProperty(__kmgMid);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                //Response Mapping
                return (getHoldingResponse)getResult(getHoldingResponse.class,result, "getHoldingResponse", envelope);
            }
        }, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getHolding", cs);
    }


    /**
     * Async form of getReasonsDeparture, reported under 'getReasonsDeparture'.
     */
    public AsyncTask<Void, Void, OperationResult<getReasonsDepResponse>> getReasonsDepartureAsync(final Object getReasonsDepRequest){

        return executeAsync(new Functions.IFunc<getReasonsDepResponse>() {
            @Override
            public getReasonsDepResponse Func() throws Exception {
                return getReasonsDeparture(getReasonsDepRequest);
            }
        }, "getReasonsDeparture");
    }

    /**
     * Works like getBreeds: the argument goes into a namespaced child element, or into a nil
     * element when it is null.
     */
    public getReasonsDepResponse getReasonsDeparture(final Object getReasonsDepRequest) throws Exception{

        CallState cs = new CallState();;

        return (getReasonsDepResponse)this.execute(new IWcfMethod(){
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                //setRequestMapping
                SoapObject _getReasonsDepRequest = new SoapObject("http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/", "getReasonsDepRequest");
                envelope.setOutputSoapObject(_getReasonsDepRequest);
                PropertyInfo _getReasonsDepRequest_ = new PropertyInfo();
                _getReasonsDepRequest_.namespace = "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/";
                _getReasonsDepRequest_.name = "getReasonsDepRequest"; 
                _getReasonsDepRequest_.type = PropertyInfo.STRING_CLASS;
                _getReasonsDepRequest_.setValue((getReasonsDepRequest==null) ? SoapPrimitive.NullNilElement: getReasonsDepRequest);
                _getReasonsDepRequest.addProperty(_getReasonsDepRequest_);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                //Response Mapping
                return (getReasonsDepResponse)getResult(getReasonsDepResponse.class,result, "getReasonsDepResponse", envelope);
            }
        }, "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/getReasonsDeparture", cs);
    }


}
