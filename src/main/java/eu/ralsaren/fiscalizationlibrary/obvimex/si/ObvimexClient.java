/*
 * Sends fiscal requests over HTTPS and turns the replies into ObvimexResponse objects. The
 * constructor builds one OkHttp client from an SSL context made from the client key store and
 * trust store. It also decides once whether the key store holds a test certificate. Each execute
 * overload then asks RequestFactory for the production or test variant of its request, sends it,
 * decodes the JWS reply and unwraps its payload. The key store and password are kept for building
 * requests, reading replies and creating ZOI codes.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremiseRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.ObvimexResponse;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.InvoiceRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.SalesBookInvoiceRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObvimexClient {
    private final static String LOG = "ObvimexClient";

    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private final OkHttpClient client;
    private final String privateKeyStorePassword;
    private final KeyStore privateKeyStore;
    private final boolean isProduction;

    /**
     * Only the connect timeout comes from timeoutSeconds; read and write timeouts keep OkHttp's
     * defaults. The first trust manager from SSLContextCreator is cast to X509TrustManager, so it
     * must be one.
     */
    public ObvimexClient(KeyStore privateKeyStore, String privateKeyStorePassword, KeyStore trustStore, String version, int timeoutSeconds, Context context) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        this.privateKeyStorePassword = privateKeyStorePassword;
        this.privateKeyStore = privateKeyStore;
        SSLContextCreator sslContextCreator = new SSLContextCreator(trustStore, this.privateKeyStore, version, this.privateKeyStorePassword);
        SSLContext sslContext = sslContextCreator.createSSLContext();
        okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) sslContextCreator.getTrustManagers()[0]);

        // Test certificates carry a "testno " / "TESTNO " prefix in their alias
        Enumeration<String> aliases = this.privateKeyStore.aliases();
        // Only the first alias decides the mode. An empty key store makes nextElement throw
        // NoSuchElementException.
        String alias = aliases.nextElement();
        isProduction = !alias.startsWith("testno ") && !alias.startsWith("TESTNO ");
        client = okHttpClientBuilder.build();
    }

    /**
     * Builds the invoice request for the current mode, sends it, and copies the raw request text
     * onto the parsed response.
     */
    public ObvimexResponse execute(InvoiceRequest request) throws IOException, UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        RequestWrapper rw;
        if (isProduction) {
            rw = RequestFactory.getInvoiceRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        } else {
            rw = RequestFactory.getTestInvoiceRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        }
        ObvimexResponse response = executeRequest(rw.request);
        response.rawRequest = rw.rawRequest;
        return response;
    }

    /**
     * Follows the invoice overload's flow for sales book invoice requests.
     */
    public ObvimexResponse execute(SalesBookInvoiceRequest request) throws IOException, UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        RequestWrapper rw;
        if (isProduction) {
            rw = RequestFactory.getSalesBookInvoiceRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        } else {
            rw = RequestFactory.getTestSalesBookInvoiceRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        }
        ObvimexResponse response = executeRequest(rw.request);
        response.rawRequest = rw.rawRequest;
        return response;
    }

    /**
     * Follows the same flow for business premise requests.
     */
    public ObvimexResponse execute(BusinessPremiseRequest request) throws IOException, UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        RequestWrapper rw;
        if (isProduction) {
            rw = RequestFactory.getBusinessPremisesRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        } else {
            rw = RequestFactory.getTestBusinessPremisesRequest(request, this.privateKeyStore, this.privateKeyStorePassword);
        }

        ObvimexResponse response = executeRequest(rw.request);
        response.rawRequest = rw.rawRequest;
        return response;
    }

    public String execute(String msg) throws IOException, UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        Request req;
        // A null or empty msg selects the echo request with no message. Either way the raw reply
        // body is returned without JWS decoding.
        req = (TextUtils.isEmpty(msg)) ? ((isProduction) ? (RequestFactory.getEchoRequest()) : (RequestFactory.getTestEchoRequest())) : ((isProduction) ? (RequestFactory.getEchoRequest(msg)) : (RequestFactory.getTestEchoRequest(msg)));
        return executeRequestToString(req);


    }

    /**
     * The body must be a JSON object whose "token" holds three dot-separated parts, or JWSMessage
     * throws IllegalArgumentException. The decoded payload is unwrapped from
     * BusinessPremiseResponse or InvoiceResponse when one is present and otherwise mapped as is.
     * Its dates are read with the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    private ObvimexResponse executeRequest(Request request) throws IOException {
        String responseBody = executeRequestToString(request);

        JWSMessage responseMessage = new JWSMessage(responseBody, privateKeyStore, privateKeyStorePassword);

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(responseMessage.getPayload()).getAsJsonObject();
        if (o.has("BusinessPremiseResponse")) {
            o = o.getAsJsonObject("BusinessPremiseResponse");
        } else if (o.has("InvoiceResponse")) {
            o = o.getAsJsonObject("InvoiceResponse");
        }
        ObvimexResponse response = gson.fromJson(o, ObvimexResponse.class);
        // rawResponse keeps the decoded payload JSON, not the token string the server sent.
        response.rawResponse = responseMessage.getPayload();
        return response;
    }

    /**
     * A non-2xx status is logged, the response is closed and an IOException is thrown, so no error
     * body reaches the JWS parsing. On success, every header and the body are logged.
     */
    private String executeRequestToString(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            Log.d(LOG, String.valueOf(response.code()));
            Log.d(LOG, response.message());
            response.close();
            throw new IOException("Connection not successful");
        }
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            Log.d(LOG, responseHeaders.name(i) + ": " + responseHeaders.value(i));
        }

        // string() reads the whole body into memory and closes it.
        String responseBody = response.body().string();
        Log.d(LOG, responseBody);
        return responseBody;
    }

    /**
     * Loads the same first private key used for signing and passes it, with the invoice fields as
     * given, to ZOICreator.
     */
    public String createZOI(String taxNumber, String businessPremisesId, String electronicDeviceId, String invoiceNumber, String invoiceAmount, Date date) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, UnsupportedEncodingException, InvalidKeyException, SignatureException {
        PrivateKey privateKey = KeyStoreLoader.getPrivateKeyFromKeystore(privateKeyStore, privateKeyStorePassword);
        ZOICreator zoi = new ZOICreator(taxNumber, businessPremisesId, electronicDeviceId, invoiceNumber, invoiceAmount, date, privateKey);
        return zoi.generate();
    }
}
