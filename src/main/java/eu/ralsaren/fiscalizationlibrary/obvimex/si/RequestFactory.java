/*
 * Builds OkHttp POST requests for a cash-register web service, each in a production and a test
 * variant that differ only in the target URL. Echo requests post plain JSON as it is.
 * Business-premise, invoice and sales-book requests all follow one pipeline. Gson serializes the
 * entity and wraps it in a one-key object. That JSON goes, with a key store and password, to
 * JWSMessage, and the result of create() becomes the posted body. The unsigned JSON is returned
 * beside the request in a RequestWrapper. The class keeps no mutable state, and every method is
 * static.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import androidx.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremiseRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.InvoiceRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.SalesBookInvoiceRequest;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestFactory {

    /**
     * Production endpoints on port 9003; the test constants below use the same paths on another
     * host and port 9002.
     */
    private static final String BUSINESS_PREMISES_URL = "https://blagajne.fu.gov.si:9003/v1/cash_registers/invoices/register";
    private static final String ECHO_REQUEST_URL = "https://blagajne.fu.gov.si:9003/v1/cash_registers/echo";
    private static final String SEND_INVOICE_URL = "https://blagajne.fu.gov.si:9003/v1/cash_registers/invoices";

    private static final String TEST_BUSINESS_PREMISES_URL = "https://blagajne-test.fu.gov.si:9002/v1/cash_registers/invoices/register";
    private static final String TEST_CHECK_INVOICE_URL = " https://blagajne-test.fu.gov.si:9002/cash_registers/ui/check_invoice/index.html";
    private static final String TEST_ECHO_REQUEST_URL = "https://blagajne-test.fu.gov.si:9002/v1/cash_registers/echo";
    private static final String TEST_SEND_INVOICE_URL = "https://blagajne-test.fu.gov.si:9002/v1/cash_registers/invoices";

    /**
     * Content type for every POST body built here, including the signed bodies, which are also
     * sent under this JSON type.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("application/json; charset=utf-8");

    private static final String LOG = "RequestFactory";

    /**
     * Posts the fixed JSON from getEchoMessage to the production echo endpoint. The overloads that
     * take a message post that string unchanged, so its JSON shape is up to the caller.
     */
    public static Request getEchoRequest() {
        return getRequest(ECHO_REQUEST_URL, getEchoMessage());
    }

    public static Request getTestEchoRequest() {
        return getRequest(TEST_ECHO_REQUEST_URL, getEchoMessage());
    }

    public static Request getEchoRequest(String message) {
        return getRequest(ECHO_REQUEST_URL, message);
    }

    public static Request getTestEchoRequest(String message) {
        return getRequest(TEST_ECHO_REQUEST_URL, message);
    }

    /**
     * Passes the payload, key store and password to JWSMessage with "application/json" and "JOSE",
     * then logs the result of create() at debug level and returns it. Key-store and signing
     * exceptions propagate unchanged to the public request builders.
     */
    private static String getBusinessPremisesBody(KeyStore keyStore, String password, String jsonBody)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {

        JWSMessage message = new JWSMessage(jsonBody, keyStore, password, "application/json", "JOSE");
        String jws = message.create();
        Log.d(LOG, jws);
        return jws;
    }

    /**
     * Serializes with a new Gson per call, writing Date fields as yyyy-MM-dd'T'HH:mm:ss with no
     * zone offset. The tree is then nested under the class's simple name, giving
     * {"BusinessPremiseRequest":{...}}.
     */
    private static String getBusinessPremisesBodyPayload(BusinessPremiseRequest request)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(BusinessPremiseRequest.class.getSimpleName(), gson.toJsonTree(request));
        String json = jsonObject.toString();

        return json;
    }

    /**
     * The payload is built once and used both as the signing input and as the wrapper's raw text,
     * so the two always hold the same JSON.
     */
    public static RequestWrapper getBusinessPremisesRequest(BusinessPremiseRequest request, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        String payload = getBusinessPremisesBodyPayload(request);
        return new RequestWrapper(getRequest(BUSINESS_PREMISES_URL, getBusinessPremisesBody(keyStore, password, payload)), payload);
    }

    /**
     * Builds {"EchoRequest":"Web services online"}; if put throws, the error is logged and "{}" is
     * returned instead.
     */
    private static String getEchoMessage() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("EchoRequest", "Web services online");
        } catch (JSONException e) {
            Log.e(LOG, "Error creating echo json", e);
        }
        return obj.toString();
    }

    /**
     * Same signing step as getBusinessPremisesBody, used by the regular invoice builders.
     */
    private static String getInvoiceBody(KeyStore keyStore, String password, String jsonBody)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {

        JWSMessage message = new JWSMessage(jsonBody, keyStore, password, "application/json", "JOSE");
        String jws = message.create();
        Log.d(LOG, jws);
        return jws;
    }

    /**
     * Uses the same Gson date settings as the business-premise payload, but nests the tree under
     * the key InvoiceRequest.
     */
    private static String getInvoiceBodyPayload(InvoiceRequest request) throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        JsonObject jsonObject = new JsonObject();
        jsonObject.add(InvoiceRequest.class.getSimpleName(), gson.toJsonTree(request));
        String json = jsonObject.toString();

        return json;
    }

    public static RequestWrapper getInvoiceRequest(InvoiceRequest invoiceRequest, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {

        // Serialization happens first, so any signing failure is raised before a Request object
        // exists.
        String payload = getInvoiceBodyPayload(invoiceRequest);
        return new RequestWrapper(getRequest(SEND_INVOICE_URL, getInvoiceBody(keyStore, password, payload)), payload);
    }

    /**
     * Every request built here is a POST with MEDIA_TYPE_MARKDOWN. The URL string goes to the
     * builder unchanged, and url() throws IllegalArgumentException if it cannot parse it.
     */
    private static Request getRequest(String url, String postText) {
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(MEDIA_TYPE_MARKDOWN, postText))
                .build();
    }

    /**
     * A third copy of the same signing step, used by the sales-book builders.
     */
    private static String getSalesBookInvoiceBody(KeyStore keyStore, String password, String jsonBody)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {

        JWSMessage message = new JWSMessage(jsonBody, keyStore, password, "application/json", "JOSE");
        String jws = message.create();
        Log.d(LOG, jws);
        return jws;
    }

    /**
     * Nests the sales-book tree under InvoiceRequest's simple name rather than its own class name,
     * so its wrapper key is the same as for regular invoices. Unlike the other payload builders,
     * it declares no checked exceptions.
     */
    @NonNull
    private static String getSalesBookInvoiceBodyPayload(SalesBookInvoiceRequest request) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(InvoiceRequest.class.getSimpleName(), gson.toJsonTree(request));
        return jsonObject.toString();
    }

    /**
     * Sales-book invoices go to the same invoices endpoint as regular invoices; only the
     * serialized class differs.
     */
    public static RequestWrapper getSalesBookInvoiceRequest(SalesBookInvoiceRequest request, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        String payload = getSalesBookInvoiceBodyPayload(request);
        return new RequestWrapper(getRequest(SEND_INVOICE_URL, getSalesBookInvoiceBody(keyStore, password, payload)), payload);
    }

    /**
     * The test builders mirror the production ones step for step, changing only the URL constant.
     */
    public static RequestWrapper getTestBusinessPremisesRequest(BusinessPremiseRequest request, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        String payload = getBusinessPremisesBodyPayload(request);
        return new RequestWrapper(getRequest(TEST_BUSINESS_PREMISES_URL, getBusinessPremisesBody(keyStore, password, payload)), payload);
    }

    public static RequestWrapper getTestInvoiceRequest(InvoiceRequest invoiceRequest, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {

        String payload = getInvoiceBodyPayload(invoiceRequest);
        return new RequestWrapper(getRequest(TEST_SEND_INVOICE_URL, getInvoiceBody(keyStore, password, payload)), payload);
    }

    public static RequestWrapper getTestSalesBookInvoiceRequest(SalesBookInvoiceRequest request, KeyStore keyStore, String password)
            throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        String payload = getSalesBookInvoiceBodyPayload(request);
        return new RequestWrapper(getRequest(TEST_SEND_INVOICE_URL, getSalesBookInvoiceBody(keyStore, password, payload)), payload);
    }
}
