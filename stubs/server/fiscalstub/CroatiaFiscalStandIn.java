// Stand-in (test code, not the authority's software) for Croatia's fiscalization service: SOAP over
// TLS on 127.0.0.1. It checks the request's enveloped XML signature (certificate of the stand-in CA,
// OIB of the request in that certificate) and the protective code's form, then answers an invoice
// with a new JIR, a business premise with its header, an echo with its text, or with Greske.
package fiscalstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serves each request on loopback at an ephemeral port rather than at the service's host: handle
 * parses the SOAP body, answer picks the reply from the request element's local name, and
 * verifiedSigner checks the enveloped signature. Each JIR it issues and each premise mark it
 * accepts is appended to the two public lists.
 */
public final class CroatiaFiscalStandIn implements AutoCloseable {
    public static final String TEST_HOST = "cistest.apis-it.hr";
    public static final int TEST_PORT = 8449;
    private static final String F73 = "http://www.apis-it.hr/fin/2012/types/f73";

    /** JIRs issued, in order. */
    public final List<String> jirs = new CopyOnWriteArrayList<>();
    /** Business premise marks registered (closing ones included), in order. */
    public final List<String> premises = new CopyOnWriteArrayList<>();

    private final HttpsServer server;
    private final X509Certificate ca;

    public CroatiaFiscalStandIn() throws Exception {
        ca = StandInKeys.ca();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(StandInKeys.serverContext()));
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
            Element body = firstChild(doc.getDocumentElement(), "Body");
            Element request = firstElement(body);
            answer = answer(request);
        } catch (Exception e) {
            answer = null;
        }
        // Any parse or structure failure gets a bare fault element with status 500, not the SOAP
        // Fault envelope that SOAP 1.1 defines for errors.
        byte[] out = (answer == null ? "<fault/>" : envelope(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 500 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String answer(Element request) throws Exception {
        String name = request.getLocalName();
        if ("EchoRequest".equals(name)) {
            return "<tns:EchoResponse xmlns:tns=\"" + F73 + "\">" + escape(request.getTextContent()) + "</tns:EchoResponse>";
        }
        boolean invoice = "RacunZahtjev".equals(name);
        String responseName = invoice ? "RacunOdgovor" : "PoslovniProstorOdgovor";
        Element header = firstChild(request, "Zaglavlje");
        String id = firstChild(header, "IdPoruke").getTextContent();
        Element data = firstChild(request, invoice ? "Racun" : "PoslovniProstor");
        String oib = firstChild(data, "Oib").getTextContent();

        List<String[]> errors = new ArrayList<>();
        X509Certificate signer = verifiedSigner(request);
        if (signer == null) {
            errors.add(new String[]{"s004", "Neispravan digitalni potpis."});
        } else if (!signer.getSubjectX500Principal().getName().contains(oib)) {
            errors.add(new String[]{"s005", "OIB iz poruke zahtjeva nije jednak OIB-u iz certifikata."});
        }
        if (invoice && !firstChild(data, "ZastKod").getTextContent().matches("[0-9a-f]{32}")) {
            errors.add(new String[]{"s006", "Neispravan zastitni kod racuna."});
        }

        StringBuilder sb = new StringBuilder();
        // The reply is built as plain text and carries no XML signature, unlike the real service,
        // whose responses are signed.
        sb.append("<tns:").append(responseName).append(" xmlns:tns=\"").append(F73).append("\" Id=\"").append(UUID.randomUUID()).append("\">");
        sb.append("<tns:Zaglavlje><tns:IdPoruke>").append(escape(id)).append("</tns:IdPoruke><tns:DatumVrijeme>")
                .append(new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US).format(new Date()))
                .append("</tns:DatumVrijeme></tns:Zaglavlje>");
        if (errors.isEmpty()) {
            if (invoice) {
                String jir = UUID.randomUUID().toString();
                jirs.add(jir);
                sb.append("<tns:Jir>").append(jir).append("</tns:Jir>");
            } else {
                premises.add(firstChild(data, "OznPoslProstora").getTextContent());
            }
        } else {
            sb.append("<tns:Greske>");
            for (String[] e : errors) {
                sb.append("<tns:Greska><tns:SifraGreske>").append(e[0]).append("</tns:SifraGreske><tns:PorukaGreske>")
                        .append(escape(e[1])).append("</tns:PorukaGreske></tns:Greska>");
            }
            sb.append("</tns:Greske>");
        }
        sb.append("</tns:").append(responseName).append(">");
        return sb.toString();
    }

    /** The certificate that made the request's valid signature, or null. */
    private X509Certificate verifiedSigner(Element request) {
        try {
            request.setIdAttribute("Id", true);
            NodeList sigs = request.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
            if (sigs.getLength() != 1) {
                return null;
            }
            final X509Certificate[] signer = new X509Certificate[1];
            DOMValidateContext ctx = new DOMValidateContext(new KeySelector() {
                @Override
                public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
                        throws KeySelectorException {
                    for (Object o : keyInfo.getContent()) {
                        if (o instanceof X509Data) {
                            for (Object c : ((X509Data) o).getContent()) {
                                if (c instanceof X509Certificate) {
                                    X509Certificate cert = (X509Certificate) c;
                                    try {
                                        cert.verify(ca.getPublicKey());
                                    } catch (Exception e) {
                                        throw new KeySelectorException("Certificate not issued by the stand-in CA", e);
                                    }
                                    signer[0] = cert;
                                    final Key key = cert.getPublicKey();
                                    return () -> key;
                                }
                            }
                        }
                    }
                    throw new KeySelectorException("No certificate in KeyInfo");
                }
            }, sigs.item(0));
            // The service takes RSA-SHA1 signatures, which the JDK's secure validation refuses.
            ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
            XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx);
            return signature.validate(ctx) ? signer[0] : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("Missing " + localName);
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("Empty " + parent.getLocalName());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
