// Stand-in for the animal registry's HoldingAnimalsService (SOAP 1.1 over HTTP): not the real service.
// It listens on 127.0.0.1 at a free port and answers getHoldingAnimals for the holdings in a small data
// file (holdings.json beside this file: the registry's users, and each holding's animals with the fields
// the app's binding reads). A request with an unknown user or password, or for a holding the file does
// not have, is answered with the service's serviceFault. Tests point the app's "zalrerix_url" setting at
// url().
package standin.registry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The constructor reads the data file once, expecting a "holdings" object keyed by kmgMid and a
 * "users" array of username/password pairs, then starts the server. Each request's SOAPAction is
 * logged before anything is parsed. Checks run in order: a POST whose SOAP Body has an element,
 * then Basic credentials, then the operation's namespace and name. A non-POST request, an empty
 * Body, an unknown operation or a parse error gets a soap:Client fault. Bad credentials get
 * AUTH-01, and an unknown trimmed kmgMid gets KMG-404. Every fault has status 500. A success lists
 * each animal's present, non-null fields in FIELDS order. Only &, < and > are escaped.
 */
public final class ZalrerixRegistryStandIn implements AutoCloseable {

    public static final String PATH = "/zalrerixWS/HoldingAnimalsService";
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SERVICE = "http://www.uvhvvr.gov.si/zalrerix/ws/HoldingAnimalsService/";
    private static final String DATA = "http://www.uvhvvr.gov.si/zalrerix/ws/xsd/data";
    /** The animal fields in the order of the service's animalType. */
    private static final String[] FIELDS = {"anmMid", "state", "idAnimal", "GMID", "DBirth", "sex", "breed",
            "stateImport", "DImport", "GMIDFrom", "DArrival", "GMIDTo", "DDeparture", "reasonDeparture"};

    private final JsonObject data;
    private final HttpServer server;
    /** The SOAPAction of each request received, in order, without its quotes. */
    public final List<String> actions = new CopyOnWriteArrayList<>();

    public ZalrerixRegistryStandIn() throws IOException {
        this(new File("stubs/server/standin/registry/holdings.json"));
    }

    public ZalrerixRegistryStandIn(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestHeaders().getFirst("SOAPAction");
        actions.add(action == null ? null : action.replace("\"", ""));
        String answer;
        int status = 200;
        try {
            Element request = firstBodyElement(readAll(exchange.getRequestBody()));
            if (!"POST".equals(exchange.getRequestMethod()) || request == null) {
                status = 500;
                answer = fault("soap:Client", "A SOAP request is expected", null, null);
            } else if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 500;
                answer = fault("soap:Server", "Authentication failed", "AUTH-01", "Invalid user name or password");
            } else if (SERVICE.equals(request.getNamespaceURI()) && "getHoldingAnimalsRequest".equals(request.getLocalName())) {
                String kmgMid = childText(request, "kmgMid");
                JsonElement animals = kmgMid == null ? null : data.getAsJsonObject("holdings").get(kmgMid.trim());
                if (animals == null) {
                    status = 500;
                    answer = fault("soap:Server", "Holding not found", "KMG-404",
                            "Holding " + (kmgMid == null ? "" : kmgMid.trim()) + " does not exist");
                } else {
                    answer = holdingAnimals(animals.getAsJsonArray());
                }
            } else {
                status = 500;
                answer = fault("soap:Client", "Unknown operation " + request.getLocalName(), null, null);
            }
        } catch (Exception e) {
            status = 500;
            answer = fault("soap:Client", "Malformed request: " + e.getMessage(), null, null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon < 0) {
            return false;
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("username").getAsString().equals(pair.substring(0, colon))
                    && u.get("password").getAsString().equals(pair.substring(colon + 1))) {
                return true;
            }
        }
        return false;
    }

    private static String holdingAnimals(JsonArray animals) {
        StringBuilder sb = new StringBuilder();
        sb.append("<ns2:getHoldingAnimalsResponse xmlns:ns2=\"").append(SERVICE).append("\" xmlns:ns3=\"").append(DATA).append("\">");
        for (JsonElement element : animals) {
            JsonObject animal = element.getAsJsonObject();
            sb.append("<animalList>");
            for (String field : FIELDS) {
                JsonElement value = animal.get(field);
                if (value != null && !value.isJsonNull()) {
                    sb.append("<ns3:").append(field).append('>').append(escape(value.getAsString()))
                            .append("</ns3:").append(field).append('>');
                }
            }
            sb.append("</animalList>");
        }
        sb.append("</ns2:getHoldingAnimalsResponse>");
        return envelope(sb.toString());
    }

    private static String fault(String code, String string, String errorCode, String errorText) {
        StringBuilder sb = new StringBuilder("<soap:Fault><faultcode>").append(code).append("</faultcode><faultstring>")
                .append(escape(string)).append("</faultstring>");
        if (errorCode != null) {
            sb.append("<detail><ns2:serviceFault xmlns:ns2=\"").append(SERVICE).append("\" xmlns:ns3=\"").append(DATA)
                    .append("\"><errorMessage><ns3:code>").append(escape(errorCode)).append("</ns3:code><ns3:text>")
                    .append(escape(errorText)).append("</ns3:text></errorMessage></ns2:serviceFault></detail>");
        }
        return envelope(sb.append("</soap:Fault>").toString());
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    private static Element firstBodyElement(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
        NodeList bodies = document.getElementsByTagNameNS(ENV, "Body");
        if (bodies.getLength() == 0) {
            return null;
        }
        for (org.w3c.dom.Node n = bodies.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String childText(Element parent, String localName) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return n.getTextContent();
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) > 0) {
            bos.write(buffer, 0, n);
        }
        return bos.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
