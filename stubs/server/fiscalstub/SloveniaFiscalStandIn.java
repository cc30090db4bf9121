// Stand-in (test code, not the authority's software) for Slovenia's fiscal verification service:
// JSON web signatures over mutual TLS on 127.0.0.1. It requires a client certificate of the
// stand-in CA, checks the request's RS256 signature against it, the tax number against its subject
// and the protected ID's form, and answers with a signed InvoiceResponse (UniqueInvoiceID) or
// BusinessPremiseResponse, or with an Error; an echo gets its text back.
package fiscalstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Serves a free loopback port (tests read port() and route TEST_HOST:TEST_PORT to it), not
 * TEST_PORT itself, and the server starts in the constructor and stops at once on close(). Only
 * the first failed check is reported, in the order signature, then tax number, then ProtectedID,
 * which must be 32 lowercase hex digits. An accepted premise stores its BusinessPremiseID in
 * premises and answers without a UniqueInvoiceID. An accepted invoice gets a random UUID that is
 * both returned and appended to uniqueInvoiceIds. The reply token is signed with StandInKeys'
 * server key, and any exception while handling gives status 400 with an empty JSON object.
 */
public final class SloveniaFiscalStandIn implements AutoCloseable {
    public static final String TEST_HOST = "blagajne-test.fu.gov.si";
    public static final int TEST_PORT = 9002;

    /** UniqueInvoiceIDs issued, in order. */
    public final List<String> uniqueInvoiceIds = new CopyOnWriteArrayList<>();
    /** Business premise IDs registered, in order. */
    public final List<String> premises = new CopyOnWriteArrayList<>();

    private final HttpsServer server;
    private final PrivateKey serverKey;

    public SloveniaFiscalStandIn() throws Exception {
        serverKey = StandInKeys.serverKey();
        final SSLContext ctx = StandInKeys.serverContext();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ctx.getDefaultSSLParameters();
                p.setNeedClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        server.createContext("/v1/cash_registers/echo", ex -> {
            JsonObject echo = JsonParser.parseString(body(ex)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("EchoResponse", echo.get("EchoRequest"));
            send(ex, 200, answer.toString());
        });
        server.createContext("/v1/cash_registers/invoices", this::handleSigned);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handleSigned(HttpExchange ex) throws IOException {
        try {
            X509Certificate client = (X509Certificate) ((HttpsExchange) ex).getSSLSession().getPeerCertificates()[0];
            String token = JsonParser.parseString(body(ex)).getAsJsonObject().get("token").getAsString();
            String[] parts = token.split("\\.");
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(client.getPublicKey());
            verifier.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            boolean signed = verifier.verify(Base64.getUrlDecoder().decode(parts[2]));
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();

            boolean premise = payload.has("BusinessPremiseRequest");
            JsonObject request = payload.getAsJsonObject(premise ? "BusinessPremiseRequest" : "InvoiceRequest");
            JsonObject data = request.getAsJsonObject(premise ? "BusinessPremise" : request.has("Invoice") ? "Invoice" : "SalesBookInvoice");
            String messageId = request.getAsJsonObject("Header").get("MessageID").getAsString();

            String[] error = null;
            if (!signed) {
                error = new String[]{"S002", "Podpis sporocila ni veljaven."};
            } else if (!client.getSubjectX500Principal().getName().contains(data.get("TaxNumber").getAsString())) {
                error = new String[]{"S003", "Davcna stevilka v sporocilu se ne ujema s certifikatom."};
            } else if (data.has("ProtectedID") && !data.get("ProtectedID").getAsString().matches("[0-9a-f]{32}")) {
                error = new String[]{"S004", "Zascitna oznaka racuna ni pravilna."};
            }

            JsonObject header = new JsonObject();
            header.addProperty("MessageID", messageId);
            header.addProperty("DateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
            JsonObject response = new JsonObject();
            response.add("Header", header);
            if (error != null) {
                JsonObject err = new JsonObject();
                err.addProperty("ErrorCode", error[0]);
                err.addProperty("ErrorMessage", error[1]);
                response.add("Error", err);
            } else if (premise) {
                premises.add(data.get("BusinessPremiseID").getAsString());
            } else {
                String eor = UUID.randomUUID().toString();
                uniqueInvoiceIds.add(eor);
                response.addProperty("UniqueInvoiceID", eor);
            }
            JsonObject answer = new JsonObject();
            answer.add(premise ? "BusinessPremiseResponse" : "InvoiceResponse", response);
            send(ex, 200, sign(answer.toString()));
        } catch (Exception e) {
            send(ex, 400, "{}");
        }
    }

    /** {"token": compact JWS} of the payload, signed RS256 with the stand-in's server key. */
    private String sign(String payload) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(serverKey);
        signer.update(head.getBytes(StandardCharsets.US_ASCII));
        JsonObject token = new JsonObject();
        token.addProperty("token", head + "." + b64.encodeToString(signer.sign()));
        return token.toString();
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
