/*
 * Signs business-premises and invoice requests, sends them as SOAP and turns the XML replies into
 * response objects. Each invoke builds the payload, embeds an XML signature made with the key and
 * certificate from RenletixParams, and wraps the result in an envelope. It then checks that a
 * network is active and posts the message through a new OkHttp client built for that call. Replies
 * are parsed with one shared DocumentBuilder. The header and error list are copied into the
 * response, and for invoices the Jir value is copied too. generateZKI computes the invoice
 * protection code on its own, and invokeEcho sends a text unsigned to test the link.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eu.ralsaren.fiscalizationlibrary.R;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.KeyStoreLoader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import app.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Croatian obvimex client: builds signed SOAP requests, posts them over TLS trusting only
 * the bundled keystore, and reads the header, errors and JIR from replies.
 */
public class RenletixServiceOkHttp implements IRenletixService {
    private static final String LOG = "RenletixService";

    /**
     * Asset names of the TLS keystores; getServerKeystore picks the first in production and the
     * second otherwise.
     */
    private static final String COMBINED_FINA = "fina_combined.p12";
    private static final String COMBINED_FINA_TEST = "fina_demo_combined.p12";
    /**
     * Supplies the signing key, certificate, endpoint URL, timeout and production flag; assigned
     * only in the constructor.
     */
    private RenletixParams renletixParams;
    /**
     * Passed both to RenletixXml.toXmlString and to XmlSigner, so the signature's reference
     * matches the id written into the payload.
     */
    private static final String DOCID = "Bubamara";
    /**
     * Shared by every parse; both methods that use it lock on the class, so it is never used by
     * two threads at once.
     */
    private static final DocumentBuilder DOCUMENT_BUILDER;
    /**
     * Needed to open the keystore asset and to reach the connectivity service.
     */
    private Context context;

    /**
     * Content type of every SOAP post made by invokeSoap.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/xml; charset=utf-8");


    static {
        // Any exception is swallowed, so loading the class never fails because of parser setup.
        DocumentBuilder b = null;

        try {
            b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (final Exception e) {
            // builder stays null if no parser can be created
        }

        DOCUMENT_BUILDER = b;
    }

    /**
     * The signature is computed over the bare payload before the envelope exists. Any runtime
     * failure while building, signing or wrapping becomes a RenletixError with the SOAP XML
     * message.
     */
    static String generateSoap(final X509Certificate certificate, final PrivateKey privateKey,
                               final Renletix.PoslovniProstorZahtjev zahtjev) throws RenletixError {
        try {
            Logger.verbose( LOG + "generateSoap PoslovniProstorZahtjev");

            // generate xml with payload
            String xml = RenletixXml.toXmlString(zahtjev, DOCID);

            // add signature to xml payload

            String sig = XmlSigner.generateXmlSignature(certificate, privateKey, xml, DOCID);
            // Puts the signature as the last child of the request element; the literal prefixed
            // tag must match RenletixXml output or nothing is replaced and no signature is sent.
            xml = xml.replace("</tns:PoslovniProstorZahtjev>", sig + "</tns:PoslovniProstorZahtjev>");

            // add SOAP envelope
            xml = RenletixXml.addEnvelope(xml);

            Logger.verbose( LOG + "generateSoap PoslovniProstorZahtjev=" + xml);
            return xml;
        } catch (final RuntimeException e) {
            throw new RenletixError(R.string.error_soap_xml, e);
        }
    }

    /**
     * Uses the private key from RenletixParams; validation and hashing happen in the static
     * overload.
     */
    @Override
    public String generateZKI(String oib, Date datumVrijeme, Renletix.BrojRacuna brojRacuna,
                              double iznosUkupno) throws RenletixError {
        Logger.verbose( LOG + "generateZKI oid=" + oib + ", datumVrijeme" + datumVrijeme +
                ", brojRacuna=" + brojRacuna + ", iznosUkupno=" + iznosUkupno);

        return generateZKI(renletixParams.getPrivateKey(), oib, datumVrijeme, brojRacuna, iznosUkupno);
    }

    /**
     * Signing runs before the network check, so key or XML errors surface even when offline. The
     * reply is parsed against zahtjev so that message ids can be compared.
     */
    @Override
    public Renletix.PoslovniProstorOdgovor invoke(Renletix.PoslovniProstorZahtjev zahtjev) throws RenletixError {
        Logger.verbose( LOG + "invoke PoslovniProstorZahtjev");

        PrivateKey privateKey = renletixParams.getPrivateKey();
        String soap = generateSoap(renletixParams.getCertificate(), privateKey, zahtjev);
        checkNetworkAvailable();
        String res = invokeSoap(soap, renletixParams.getTimeoutSeconds());
        return parsePoslovniProstorOdgovor(zahtjev, res);
    }

    /**
     * The result is the MD5 of the SHA1withRSA signature over the joined fields, written as 32
     * lowercase hex characters, because MD5 yields 16 bytes and each byte becomes two digits.
     */
    static String generateZKI(PrivateKey privateKey, String oib, Date datumVrijeme, Renletix.BrojRacuna brojRacuna,
                              double iznosUkupno) throws RenletixError {


        // Rejects missing fields, an invoice number of 0 and a device mark of zero or below before
        // any crypto work.
        if (datumVrijeme == null || oib == null || brojRacuna == null
                || brojRacuna.brOznRac == 0 || brojRacuna.oznPosPr == null || brojRacuna.oznNapUr <= 0) {
            throw new RenletixError(R.string.error_zki_missing_data);
        }


        String dat = Format.asRenletixDateTimeString(datumVrijeme);
        String iznos = Format.currency(iznosUkupno);
        // Fields are joined with no separators in this order: oib, formatted date-time, invoice
        // number, premises mark, device mark, formatted amount. Changing the order or either
        // format changes the code.
        String oznacavanje = oib + dat + brojRacuna.brOznRac + brojRacuna.oznPosPr + brojRacuna.oznNapUr
                + iznos;

        try {
            // signature
            java.security.Signature sig = java.security.Signature.getInstance("SHA1withRSA");
            sig.initSign(privateKey);
            // Signs UTF-8 bytes, so non-ASCII characters in any field enter the signature as
            // multi-byte sequences.
            sig.update(oznacavanje.getBytes("UTF-8"));
            byte[] signatureBytes = sig.sign();

            MessageDigest md = MessageDigest.getInstance("MD5");
            InputStream is = new ByteArrayInputStream(signatureBytes);
            is = new BufferedInputStream(is);
            DigestInputStream dis = new DigestInputStream(is, md);

            // Reading the stream to its end feeds every signature byte into md.
            while (dis.read() != -1) {
                // nothing
            }
            final byte[] digest = md.digest();

            Formatter fmt = new Formatter();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints bytes unsigned, e.g. 0x0a gives "0a" and -1
                // gives "ff".
                fmt.format("%02x", b);
            }

            String zki = fmt.toString();
            fmt.close();

            return zki;
        } catch (Exception e) {
            // Any failure, such as a null or unusable key, ends as a RenletixError with the ZKI
            // message.
            throw new RenletixError(R.string.error_zki, e);
        }
    }

    /**
     * Same steps as the business-premises overload, with the signature placed before the closing
     * RacunZahtjev tag.
     */
    static String generateSoap(final X509Certificate certificate, final PrivateKey privateKey,
                               final Renletix.RacunZahtjev zahtjev) throws RenletixError {

        try {
            Logger.verbose( LOG + "generateSoap RacunZahtjev");

            // generate xml with payload
            String xml = RenletixXml.toXmlString(zahtjev, DOCID);

            // add signature to xml payload

            String sig = XmlSigner.generateXmlSignature(certificate, privateKey, xml, DOCID);
            xml = xml.replace("</tns:RacunZahtjev>", sig + "</tns:RacunZahtjev>");

            // add SOAP envelope
            xml = RenletixXml.addEnvelope(xml);

            Logger.verbose( LOG + "generateSoap RacunZahtjev=" + xml);
            return xml;
        } catch (final RuntimeException e) {
            throw new RenletixError(R.string.error_soap_xml, e);
        }
    }

    @Override
    public Renletix.RacunOdgovor invoke(Renletix.RacunZahtjev zahtjev) throws RenletixError {
        Logger.verbose( LOG + "invoke RacunZahtjev");
        PrivateKey privateKey = renletixParams.getPrivateKey();
        String soap = generateSoap(renletixParams.getCertificate(), privateKey, zahtjev);
        checkNetworkAvailable();
        String res = invokeSoap(soap, renletixParams.getTimeoutSeconds());
        return parseRacunOdgovor(zahtjev, res);
    }

    /**
     * Returns the first child of the SOAP Body, which is the reply element that
     * parseCommonResponse and the Jir lookup work from. If there is no Body, evaluate returns null
     * and getFirstChild throws, and callers wrap that as a parse or echo error.
     */
    private static synchronized Node getResponseNode(String soap)
            throws SAXException, IOException, XPathExpressionException {
        final Document document = getXmlDocument(soap);
        XPath xpath = XPathFactory.newInstance().newXPath();
        final String expression = "/Envelope/Body";

        return ((Node) xpath.evaluate(expression, document, XPathConstants.NODE)).getFirstChild();

    }

    /**
     * Locks on the class, like getResponseNode, so the shared builder is used by one thread at a
     * time.
     */
    private static synchronized Document getXmlDocument(String res) throws SAXException, IOException {
        InputSource inputSource = new InputSource(new StringReader(res));
        return DOCUMENT_BUILDER.parse(inputSource);
    }

    private static Renletix.PoslovniProstorOdgovor parsePoslovniProstorOdgovor(Renletix.Zahtjev zahtjev, final String res)
            throws RenletixCallError {
        final Renletix.PoslovniProstorOdgovor response = new Renletix.PoslovniProstorOdgovor();

        try {
            final Node responseNode = getResponseNode(res);
            parseCommonResponse(zahtjev, responseNode, response);

        } catch (RenletixCallError e) {
            // Rethrown unchanged so its message is not replaced by the generic parse error.
            throw e;
        } catch (final Exception e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }

        return response;
    }

    /**
     * Besides the common header and errors, copies the Jir text when present. Without a Jir
     * element, jir keeps its default value.
     */
    private static Renletix.RacunOdgovor parseRacunOdgovor(final Renletix.Zahtjev zahtjev, final String res)
            throws RenletixCallError {
        final Renletix.RacunOdgovor response = new Renletix.RacunOdgovor();

        try {
            final Node node = getResponseNode(res);
            parseCommonResponse(zahtjev, node, response);

            XPath xpath = XPathFactory.newInstance().newXPath();
            final Node oidNode = (Node) xpath.evaluate("Jir",
                    node, XPathConstants.NODE);

            if (oidNode != null) {
                response.jir = oidNode.getTextContent();
            }

        } catch (RenletixCallError e) {
            throw e;
        } catch (final Exception e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }


        return response;
    }

    /**
     * Errors are collected on response rather than thrown. A missing Zaglavlje adds s010, a
     * message id that differs from the request's adds s011, and each Greske/Greska entry adds its
     * code and message. Only XPath failures throw.
     */
    private static void parseCommonResponse(Renletix.Zahtjev zahtjev, Node node, Renletix.Odgovor response)
            throws RenletixCallError {
        Logger.verbose( LOG + "parseCommonResponse");
        try {
            XPathFactory xPathFactory = XPathFactory.newInstance();
            XPath xpath = xPathFactory.newXPath();

            // check header
            Node headerNode = (Node) xpath.compile("Zaglavlje").evaluate(node, XPathConstants.NODE);

            if (headerNode == null) {
                response.addGreska("s010", "Greška u komunikaciji sa serverom");
            } else {
                Node zaglavljeChild = headerNode.getFirstChild();

                while (zaglavljeChild != null) {
                    String name = zaglavljeChild.getNodeName();
                    // Uses contains rather than equals, so the child matches whatever namespace
                    // prefix it carries, e.g. tns:IdPoruke.
                    if (name.contains("IdPoruke")) {
                        if (!zahtjev.zaglavlje.idPoruke.equals(zaglavljeChild.getTextContent())) {
                            // ID is not identical
                            response.addGreska("s011", "ID odgovora ne odgovara IDu zahtjeva");
                        } else {
                            // The id is stored only when it matches the request.
                            response.zaglavlje.idPoruke = zaglavljeChild.getTextContent();
                        }
                    } else if (name.contains("DatumVrijeme")) {
                        // The text is passed on as is; setDatumVrijeme decides how it is parsed.
                        String sDateTime = zaglavljeChild.getTextContent();
                        response.setDatumVrijeme(sDateTime);
                    }

                    zaglavljeChild = zaglavljeChild.getNextSibling();
                }
            }

            // check errors
            Node greskeNode = (Node) xpath.compile("Greske").evaluate(node, XPathConstants.NODE);

            if (greskeNode != null) {
                NodeList greskeNodes = (NodeList) xpath.compile("Greske/Greska")
                        .evaluate(node, XPathConstants.NODESET);

                for (int j = 0; j < greskeNodes.getLength(); j++) {
                    Node greska = greskeNodes.item(j);
                    Node greskaChild = greska.getFirstChild();
                    // Each stays null if its child element is absent, and the pair is still added.
                    String sifra = null;
                    String poruka = null;
                    while (greskaChild != null) {
                        String greskaName = greskaChild.getNodeName();
                        if (greskaName.contains("SifraGreske")) {
                            sifra = greskaChild.getTextContent();
                        } else if (greskaName.contains("PorukaGreske")) {
                            poruka = greskaChild.getTextContent();
                        }
                        greskaChild = greskaChild.getNextSibling();
                    }
                    response.addGreska(sifra, poruka);
                }
            }
        } catch (XPathExpressionException e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }
    }

    /**
     * The bundled keystore serves both as the client key source and as the only trust anchors, so
     * the server certificate must chain to one stored in it.
     */
    private SSLContext sslContextForTrustedCertificates(RenletixParams renletixParams) throws RenletixCallError {
        KeyStore serverKeystore = getServerKeystore(renletixParams);

        try{
            // Create a KeyManager from the server keystore
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
            // A null password is used for key recovery; a failure there raises
            // UnrecoverableKeyException, which maps to the certificates error below.
            kmf.init(serverKeystore,null);

            // Create a TrustManager that trusts the CAs in our ServerKeyStore
            TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(serverKeystore);

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

            return context;
        }
        catch(NoSuchAlgorithmException|UnrecoverableKeyException|KeyStoreException|KeyManagementException e){
            throw new RenletixCallError(R.string.error_certificates_missing, e);
        }
    }

    /**
     * Loads the production asset when isInProduction is true and the test asset otherwise, with an
     * empty store password.
     */
    private KeyStore getServerKeystore(final RenletixParams renletixParams) throws RenletixCallError{

        try {
            final String serverKeystore = renletixParams.isInProduction() ? COMBINED_FINA : COMBINED_FINA_TEST;
            // The type follows the extension: p12 or pfx gives PKCS12, bks gives BKS, anything
            // else gives PKCS12. Both constants end in p12, so the result is PKCS12 either way.
            final String type = serverKeystore.toLowerCase(Locale.US).endsWith("p12")
                    || serverKeystore.toLowerCase(Locale.US).endsWith("pfx") ? "PKCS12"
                    : (serverKeystore.toLowerCase(Locale.US).endsWith("bks") ? "BKS" : "PKCS12");

            return KeyStoreLoader.loadKeystore(context.getAssets()
                    .open(serverKeystore), type, "");
        } catch (Exception e) {
            // Any failure, including a missing asset, becomes a RenletixCallError that carries the
            // cause's message as a format argument.
            throw new RenletixCallError(R.string.error_keystore_open, e, e.getMessage());
        }

    }


    /**
     * Both arguments are stored without checks; a null context fails later, when assets or the
     * connectivity service are first used.
     */
    public RenletixServiceOkHttp(RenletixParams renletixParams, Context context) {

        this.renletixParams = renletixParams;
        this.context = context;
    }

    /**
     * Checks only that some network is active; it does not test whether the server can be reached.
     */
    private void checkNetworkAvailable() throws RenletixCallError {
        final ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            throw new RenletixCallError(R.string.error_soap_internet);
        }
    }

    /**
     * True when the keystore stream can be obtained; a null stream or a RuntimeException gives
     * false. TestParams wraps a missing asset in a RuntimeException, so in that case this reports
     * false.
     */
    @Override
    public boolean hasCertificate() {
        try {
            final InputStream inputStream = renletixParams.getKeyStoreInputStream();
            if (inputStream == null) {
                return false;
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                // the stream was obtained, which is all that is checked here
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Sends the text unsigned and returns true only when the reply element's text equals it
     * exactly, so any character changed on the round trip gives false.
     */
    @Override
    public boolean invokeEcho(String text) throws RenletixError {
        Logger.verbose( LOG + "invokeEcho echoText=" + text);
        String n = RenletixXml.echoString(text);

        String soap = RenletixXml.addEnvelope(n);
        checkNetworkAvailable();
        String res = invokeSoap(soap, renletixParams.getTimeoutSeconds());
        try {
            final Node node = getResponseNode(res);
            Logger.verbose( LOG + "invokeEcho response=" + node.getTextContent());
            return text.equals(node.getTextContent());
        } catch (Exception e) {
            throw new RenletixError(R.string.error_soap_echo, e);
        }
    }

    /**
     * A new client, with its own SSL context, is built for every call. Connect and read each use
     * timeoutSeconds, so 5 from TestParams allows 5 s to connect and 5 s per read.
     */
    String invokeSoap(String soap, int timeoutSeconds) throws RenletixTimeoutError,
            RenletixCallError {
        Logger.verbose( LOG + "invokeSoap timeoutSec=" + timeoutSeconds);
        // The catches go from specific to general. MalformedURLException and
        // SocketTimeoutException both extend IOException and must come before it, and only
        // timeouts become RenletixTimeoutError.
        try {
            final URL url = new URL(renletixParams.getRenletixUrl());
            Logger.verbose( LOG + "invokeSoap url=" + url + "  opening connection");

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
            httpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            // Keystore or certificate failures throw RenletixCallError here and pass out uncaught,
            // since the handlers below catch only IOException types.
            SSLContext sslContext = sslContextForTrustedCertificates(renletixParams);
            httpClient.sslSocketFactory(sslContext.getSocketFactory());
            OkHttpClient client = httpClient.build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MEDIA_TYPE_MARKDOWN, soap))
                    .build();

            Response response = client
                    .newCall(request).execute();

            // The status code is only logged. The body is returned whatever the code, and parsing
            // decides the outcome.
            Logger.verbose( LOG + "invokeSoap response code=" + response.code());

            final String responseText = response.body().string();

            Logger.verbose( LOG + "invokeSoap response text=" + responseText);
            return responseText;

        } catch(MalformedURLException e){
            Logger.verbose( LOG + "invokeSoap MalformedURLException error " + e);
            throw new RenletixCallError(R.string.error_soap_url, e);
        } catch (final SocketTimeoutException e) {
            Logger.verbose( LOG + "invokeSoap SocketTimeoutException error " + e);
            throw new RenletixTimeoutError(R.string.error_soap_timeout, e);
        } catch (final IOException e) {
            Logger.verbose( LOG + "invokeSoap IOException error " + e);
            throw new RenletixCallError(R.string.error_soap_call, e);
        }
    }

    /**
     * Any exception while loading the certificate, such as a wrong password, is printed and
     * answered with false.
     */
    @Override
    public boolean isValidPassword(String password) {
        try {
            X509Certificate certificate = renletixParams.getCertificate(password);
            return certificate != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
