/*
 * Fiscalization SOAP client that builds signed request XML, posts it over HTTPS and parses the
 * reply into response objects. Each invoke path runs generateSoap (serialize with DOCID, sign,
 * splice the signature before the root closing tag, wrap in an envelope), then
 * checkNetworkAvailable, then invokeSoap, then a parse method. The parse method reads the Body's
 * first child through getResponseNode and fills header and error data through parseCommonResponse.
 * Keys, certificate, URL and timeout all come from the RenletixParams given at construction.
 * Parsing goes through one static DocumentBuilder shared by all instances, so the two methods that
 * touch it are static synchronized.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import eu.ralsaren.fiscalizationlibrary.R;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.BrojRacuna;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Odgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorOdgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunOdgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Zahtjev;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Formatter;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RenletixService implements IRenletixService {

    /**
     * Document id passed both to RenletixXml.toXmlString and to XmlSigner, so the serialized
     * element and the signature reference carry the same value.
     */
    private static final String DOCID = "Bubamara";
    /**
     * Shared by every instance and null when the static initializer could not create a builder;
     * DocumentBuilder is not thread-safe, which is why getXmlDocument is synchronized.
     */
    private static final DocumentBuilder DOCUMENT_BUILDER;
    private static final String LOG = "RenletixService";

    /**
     * Used only to reach the connectivity system service.
     */
    private Context context;
    private RenletixParams renletixParams;

    public RenletixService(RenletixParams renletixParams, Context context) {
        this.renletixParams = renletixParams;
        this.context = context;
    }

    /**
     * Throws only when there is no active network at all; it does not test whether the server is
     * reachable, so connection failures still surface later from invokeSoap.
     */
    private void checkNetworkAvailable() throws RenletixCallError {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) throw new RenletixCallError(R.string.error_soap_internet);
    }

    static {
        // A failure here is swallowed so loading the class never fails; the field then stays null.
        DocumentBuilder builder = null;
        try {
            builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (Exception e) {
            // if we get here we can not create document builder
        }

        DOCUMENT_BUILDER = builder;
    }

    @Override
    public boolean hasCertificate() {
        // Becomes true as soon as a non-null stream is returned, even if closing it then throws; a
        // RuntimeException from the params leaves it false.
        boolean result = false;
        try {

            java.io.InputStream keyStoreStream = this.renletixParams.getKeyStoreInputStream();
            if (keyStoreStream != null) {
                result = true;
                keyStoreStream.close();
            }

        } catch (RuntimeException | IOException ignored) {
        }
        return result;
    }

    @Override
    public boolean isValidPassword(String password) {
        X509Certificate certificate;

        // Any exception from loading the certificate with this password is printed and reported as
        // false rather than thrown.
        try {
            certificate = renletixParams.getCertificate(password);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return certificate != null;
    }

    @Override
    public boolean invokeEcho(String echo) throws RenletixError {
        Log.d(LOG, "invokeEcho echoText=" + echo);
        // The echo request is sent unsigned, unlike the invoke paths.
        String soapRequest = RenletixXml.addEnvelope(RenletixXml.echoString(echo));
        checkNetworkAvailable();
        String response = invokeSoap(soapRequest, renletixParams.getTimeoutSeconds());

        try {
            Node responseNode = getResponseNode(response);
            Log.d(LOG, "invokeEcho response=" + responseNode.getTextContent());
            // Compares the exact text of the Body's first child with the sent text, so any
            // difference, including surrounding whitespace, yields false instead of an error.
            return echo.equals(responseNode.getTextContent());
        } catch (Exception e) {
            throw new RenletixError(R.string.error_soap_echo, e);
        }
    }

    @Override
    public String generateZKI(String ikub, Date datumVrijeme, BrojRacuna brojRacuna, double iznosUkupno) throws RenletixError {
        Log.d(LOG, "generateZKI oid=" + ikub + ", datumVrijeme" + datumVrijeme + ", brojRacuna=" + brojRacuna + ", iznosUkupno=" + iznosUkupno);
        // Takes the private key from the params; the package-private overload below does the
        // validation and hashing.
        return generateZKI(renletixParams.getPrivateKey(), ikub, datumVrijeme, brojRacuna, iznosUkupno);
    }

    @Override
    public PoslovniProstorOdgovor invoke(PoslovniProstorZahtjev request) throws RenletixError {
        Log.d(LOG, "invoke PoslovniProstorZahtjev");
        // The request is built and signed before the network check, so key, certificate or XML
        // errors are reported even when offline.
        PrivateKey privateKey = renletixParams.getPrivateKey();
        String soapRequest = generateSoap(renletixParams.getCertificate(), privateKey, request);

        checkNetworkAvailable();

        String soapResponse = invokeSoap(
                soapRequest,
                renletixParams.getTimeoutSeconds()
        );

        PoslovniProstorOdgovor response = parsePoslovniProstorOdgovor(
                request,
                soapResponse,
                soapRequest
        );

        return response;
    }

    @Override
    public RacunOdgovor invoke(RacunZahtjev request) throws RenletixError {
        Log.d(LOG, "invoke RacunZahtjev");
        PrivateKey privateKey = renletixParams.getPrivateKey();
        String soapRequest = generateSoap(renletixParams.getCertificate(), privateKey, request);

        checkNetworkAvailable();

        String soapResponse = invokeSoap(
                soapRequest,
                renletixParams.getTimeoutSeconds()
        );

        // Raw request and response strings are stored on the result so callers can keep or show
        // them.
        RacunOdgovor response = parseRacunOdgovor(
                request,
                soapResponse,
                soapRequest
        );

        return response;
    }

    /**
     * Returns the first child of the SOAP Body, the operation's response element; callers run
     * relative XPath queries from it, and parsing holds the class lock.
     */
    private static synchronized Node getResponseNode(
            String soapResponse
    )
            throws SAXException, IOException, XPathExpressionException {
        Document doc = getXmlDocument(soapResponse);
        XPathFactory xpathFactory = XPathFactory.newInstance();
        XPath xpath = xpathFactory.newXPath();
        return ((Node) xpath.evaluate(
                "/Envelope/Body",
                doc,
                XPathConstants.NODE
        )).getFirstChild();
    }

    private static synchronized Document getXmlDocument(String soapResponse) throws SAXException, IOException {
        InputSource is = new InputSource(new StringReader(soapResponse));
        return DOCUMENT_BUILDER.parse(is);
    }

    /**
     * Fills fields shared by every response type from the response element; problems in the reply
     * are recorded as errors on the response rather than thrown, and only an XPath failure throws.
     */
    private static void parseCommonResponse(
            Zahtjev request,
            Node zahtjevNode,
            Odgovor response
    )
            throws RenletixCallError {

        Log.d(LOG, "parseCommonResponse");
        try {
            XPathFactory xpathFactory = XPathFactory.newInstance();
            XPath xpath = xpathFactory.newXPath();

            Node zaglavlje = (Node) xpath
                    .compile("Zaglavlje")
                    .evaluate(zahtjevNode, XPathConstants.NODE);
            // A reply without a header is recorded as a communication error with code s010, yet
            // any Greske list below is still read.
            if (zaglavlje == null) {
                response.addGreska("s010", "Greška u komunikaciji sa serverom");
            } else {
                for (Node n = zaglavlje.getFirstChild(); n != null; n = n.getNextSibling()) {
                    // Names are matched with contains so a prefixed name such as one carrying a
                    // namespace prefix still matches.
                    if (n.getNodeName().contains("IdPoruke")) {
                        // The returned message id must equal the one sent; on mismatch s011 is
                        // recorded and the response id stays unset.
                        if (!request.zaglavlje.idPoruke.equals(n.getTextContent())) {
                            response.addGreska("s011", "ID odgovora ne odgovara IDu zahtjeva");
                            continue;
                        } else {
                            response.zaglavlje.idPoruke = n.getTextContent();
                        }
                    } else if (n.getNodeName().contains("DatumVrijeme")) {
                        response.setDatumVrijeme(n.getTextContent());
                    }
                }
            }

            Node greskeNode = (Node) xpath
                    .compile("Greske")
                    .evaluate(zahtjevNode, XPathConstants.NODE);
            if (greskeNode != null) {
                NodeList greske = (NodeList) xpath
                        .compile("Greske/Greska")
                        .evaluate(zahtjevNode, XPathConstants.NODESET);

                // Each Greska yields one addGreska call; a missing SifraGreske or PorukaGreske
                // child is passed as null.
                for (int i = 0; i < greske.getLength(); i++) {
                    Node greska = greske.item(i);
                    Node n = greska.getFirstChild();
                    String sifraGreske = null;
                    String porukaGreske = null;
                    while (n != null) {
                        if (n.getNodeName().contains("SifraGreske")) {
                            sifraGreske = n.getTextContent();
                        } else if (n.getNodeName().contains("PorukaGreske")) {
                            porukaGreske = n.getTextContent();
                        }
                        n = n.getNextSibling();
                    }
                    response.addGreska(sifraGreske, porukaGreske);
                }
            }
        } catch (XPathExpressionException e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }
    }

    private static PoslovniProstorOdgovor parsePoslovniProstorOdgovor(
            Zahtjev zahtjev,
            String rawResponse,
            String rawRequest
    )
            throws RenletixCallError {

        PoslovniProstorOdgovor response = new PoslovniProstorOdgovor();
        response.rawRequest = rawRequest;
        response.rawResponse = rawResponse;

        try {
            Node odgovorNode = getResponseNode(rawResponse);
            parseCommonResponse(zahtjev, odgovorNode, response);
        } catch (RenletixCallError e) {
            throw e;
        } catch (Exception e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }
        return response;
    }

    private static RacunOdgovor parseRacunOdgovor(
            Zahtjev zahtjev,
            String rawResponse,
            String rawRequest
    )
            throws RenletixCallError {

        RacunOdgovor response = new RacunOdgovor();
        response.rawRequest = rawRequest;
        response.rawResponse = rawResponse;

        try {
            Node odgovorNode = getResponseNode(rawResponse);
            parseCommonResponse(zahtjev, odgovorNode, response);

            XPathFactory xpathFactory = XPathFactory.newInstance();
            XPath xpath = xpathFactory.newXPath();

            // Jir is read relative to the response element; when absent, jir stays unset and only
            // the recorded errors explain the reply.
            Node n = (Node) xpath
                    .evaluate("Jir", odgovorNode, XPathConstants.NODE);

            if (n != null)
                response.jir = n.getTextContent();
        } catch (RenletixCallError e) {
            throw e;
        } catch (Exception e) {
            throw new RenletixCallError(R.string.error_soap_parse, e);
        }
        return response;
    }

    /**
     * Accepts only four fixed host names and, for those, still requires the platform default
     * verifier to pass; any other host is rejected.
     */
    private static class NullHostNameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            Log.d("NullHostNameVerifier", "Approving certificate for " + hostname);
            return (hostname.equals("cis.porezna-uprava.hr")
                    || hostname.equals("cistest.apis-it.hr")
                    || hostname.equals("efi.tax.gov.me") /* ME Obvimex production */
                    || hostname.equals("efitest.tax.gov.me")) /* ME Obvimex test */
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }


    /**
     * If the custom socket factory cannot be created the failure is only logged, and since the
     * verifier line is skipped too, the connection keeps its default SSL setup.
     */
    private void setTLSPRotocol(HttpsURLConnection conn) {
        try {
            conn.setSSLSocketFactory(new TLSSocketFactory());

            conn.setHostnameVerifier(new NullHostNameVerifier());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Log.e("RenletixService", "Could not set default protocols for obvimex. It will likely fail.", e);
        }
    }

    static String generateSoap(
            X509Certificate certificate,
            PrivateKey privateKey,
            PoslovniProstorZahtjev zahtjev
    )
            throws RenletixError {
        try {
            Log.d(LOG, "generateSoap PoslovniProstorZahtjev");
            String zxml = RenletixXml.toXmlString(zahtjev, DOCID);
            String signature = XmlSigner.generateXmlSignature(
                    certificate,
                    privateKey,
                    zxml,
                    DOCID
            );
            // The signature must sit inside the root element just before its closing tag; this
            // relies on toXmlString emitting exactly this tag text with the tns prefix.
            String zXmlSigned = zxml.replace(
                    "</tns:PoslovniProstorZahtjev>",
                    signature + "</tns:PoslovniProstorZahtjev>"
            );
            String zsoap = RenletixXml.addEnvelope(zXmlSigned);
            Log.d(LOG, "generateSoap PoslovniProstorZahtjev=" + zsoap);
            return zsoap;
        } catch (RuntimeException e) {
            throw new RenletixError(R.string.error_soap_xml, e);
        }
    }

    static String generateSoap(
            X509Certificate certificate,
            PrivateKey privateKey,
            RacunZahtjev zahtjev
    )
            throws RenletixError {
        try {
            Log.d(LOG, "generateSoap RacunZahtjev");
            String zxml = RenletixXml.toXmlString(zahtjev, DOCID);
            String signature = XmlSigner.generateXmlSignature(
                    certificate,
                    privateKey,
                    zxml,
                    DOCID
            );
            // Same splice as for PoslovniProstorZahtjev, keyed on the RacunZahtjev closing tag.
            String zXmlSigned = zxml.replace(
                    "</tns:RacunZahtjev>",
                    signature + "</tns:RacunZahtjev>"
            );
            String zsoap = RenletixXml.addEnvelope(zXmlSigned);
            Log.d(LOG, "generateSoap RacunZahtjev=" + zsoap);
            return zsoap;
        } catch (RuntimeException e) {
            throw new RenletixError(R.string.error_soap_xml, e);
        }
    }

    String generateZKI(
            PrivateKey privateKey,
            String ikub,
            Date datumVrijeme,
            BrojRacuna brojRacuna,
            double iznosUkupno
    ) throws RenletixError {
        // Rejects missing values, an invoice number of 0 and a device number of 0 or below before
        // any signing is attempted.
        if (datumVrijeme == null
                || ikub == null
                || brojRacuna == null
                || brojRacuna.brOznRac == 0L
                || brojRacuna.oznPosPr == null
                || brojRacuna.oznNapUr <= 0) {
            throw new RenletixError(R.string.error_zki_missing_data);
        }

        String dateTime = Format.asRenletixDateTimeString(datumVrijeme);
        String iznos = Format.currency(iznosUkupno);
        // Fields are joined with no separators in this fixed order; for example ikub "123",
        // brOznRac 7, oznPosPr "P1" and oznNapUr 2 give "123" + dateTime + "7P12" + iznos.
        String data = ikub +
                dateTime
                + brojRacuna.brOznRac
                + brojRacuna.oznPosPr
                + brojRacuna.oznNapUr
                + iznos;
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initSign(privateKey);
            sig.update(data.getBytes("UTF-8"));
            byte[] signature = sig.sign();
            // The resulting code is the MD5 digest of the RSA signature bytes, not of the data
            // itself.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            ByteArrayInputStream bis = new ByteArrayInputStream(signature);
            BufferedInputStream bi = new BufferedInputStream(bis);
            DigestInputStream digestInputStream = new DigestInputStream(bi, md5);
            while (digestInputStream.read() != -1) ;
            byte[] md5b = md5.digest();
            Formatter formatter = new Formatter();
            // Zero-padded %02x gives two lowercase hex digits per byte, using the unsigned value
            // for negative bytes, so the 16-byte MD5 becomes a 32-character string.
            for (byte b : md5b) {
                formatter.format("%02x", b);
            }
            String hex = formatter.toString();
            formatter.close();
            return hex;
        } catch (Exception e) {
            throw new RenletixError(R.string.error_zki, e);
        }
    }

    /**
     * Posts the envelope and returns the body text whatever the status code; only URL, timeout and
     * IO failures throw.
     */
    String invokeSoap(
            String zsoap,
            int timeoutSeconds)
            throws RenletixTimeoutError, RenletixCallError {

        Log.d(LOG, "invokeSoap timeoutSec=" + timeoutSeconds);
        URL url;
        BufferedReader in = null;
        StringBuilder zresponse = new StringBuilder();
        try {
            url = new URL(renletixParams.getRenletixUrl());
            Log.d(LOG, "invokeSoap url=" + url + "  opening connection");
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();

            setTLSPRotocol(urlConnection);

            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "text/xml");
            urlConnection.setDoOutput(true);
            // The timeout is given in seconds; for example 10 becomes 10000 ms, applied separately
            // to connecting and to each read.
            urlConnection.setConnectTimeout(timeoutSeconds * 1000);
            urlConnection.setReadTimeout(timeoutSeconds * 1000);
            Log.d(LOG, "invokeSoap getOutputStream");
            OutputStream out = urlConnection.getOutputStream();
            // getBytes without a charset uses the platform default encoding.
            out.write(zsoap.getBytes());
            out.flush();
            Log.d(LOG, "invokeSoap response code=" + urlConnection.getResponseCode());
            // Status 400 and above read the error stream, so a SOAP fault body is still returned
            // and parsed rather than lost.
            if (urlConnection.getResponseCode() >= 400) {
                System.out.println(urlConnection.getResponseCode());
                in = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
            } else {
                System.out.println(urlConnection.getResponseCode());
                in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            }
            String read;
            // readLine drops line breaks, so the returned text is the lines joined without
            // separators.
            while (null != (read = in.readLine())) {
                zresponse.append(read);
            }

        } catch (MalformedURLException e) {
            Log.d(LOG, "invokeSoap MalformedURLException error " + e);
            throw new RenletixCallError(R.string.error_soap_url, e);

        } catch (SocketTimeoutException e) {
            Log.d(LOG, "invokeSoap SocketTimeoutException error " + e);
            throw new RenletixTimeoutError(R.string.error_soap_timeout, e);
        } catch (IOException e) {
            Log.d(LOG, "invokeSoap IOException error " + e);
            throw new RenletixCallError(R.string.error_soap_call, e);
        } finally {
            // Close failures are ignored so they cannot replace the result or an error already
            // being thrown.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        Log.d(LOG, "invokeSoap response text=" + zresponse.toString());
        return zresponse.toString();
    }
}
