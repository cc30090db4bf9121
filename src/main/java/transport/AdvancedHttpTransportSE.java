/*
 * Posts a SOAP envelope over an HttpURLConnection and parses the reply back into the same
 * envelope. send serializes the envelope with Transport's createRequestData, gets a fresh
 * connection from openConnection, stores it and the status in the caller's CallState, writes the
 * body, collects the response headers, and buffers the whole reply. Only then does it save the
 * reply to a file and parse it. openConnection is where the connection is made, so a subclass can
 * narrow its type there.
 */
package transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.soap.SoapUtils;
import call.CallState;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The HTTP transport of the SOAP bindings: posts the envelope to url and reads the answer back into it.
 */
public class AdvancedHttpTransportSE extends Transport {

    /**
     * url and timeout go to Transport; send uses the one timeout for both connecting and reading.
     */
    public AdvancedHttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    /**
     * Creates the connection but does not connect it; send calls this once per request and
     * disconnects the result in its finally block.
     */
    protected HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /**
     * Sends one SOAP 1.1 request with headers added, keeps the response in outputFile when one is given,
     * and parses it into envelope.bodyIn. A fault comes back as an XML body with an error status and is
     * parsed like any answer; an error status without an XML body throws. Returns the response headers.
     */
    public List<HeaderProperty> send(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers,
                                     File outputFile, CallState cs) throws IOException, XmlPullParserException {
        // The body is built before the connection exists, so its exact byte length is known for
        // the fixed-length streaming set below.
        byte[] request = createRequestData(envelope);
        // responseDump is cleared first, so a call that throws does not leave an earlier reply in
        // it.
        requestDump = debug ? new String(request, "UTF-8") : null;
        responseDump = null;

        HttpURLConnection connection = openConnection();
        // Set before any network I/O, so whoever holds cs can reach this connection even if the
        // call throws later.
        cs.connection = connection;
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            // Caller headers are applied after the defaults, so a header with the same key
            // replaces SOAPAction or Content-Type.
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // The request array is written in one write, so the byte count matches the announced
            // length.
            connection.setFixedLengthStreamingMode(request.length);
            OutputStream os = connection.getOutputStream();
            os.write(request);
            os.close();

            // The status goes into cs before the body is checked, so it is set even when the
            // status check below throws.
            cs.responseCode = connection.getResponseCode();
            List<HeaderProperty> responseHeaders = new ArrayList<HeaderProperty>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // getHeaderFields lists the status line under a null key, which is skipped here. A
                // header with several values gives one HeaderProperty per value.
                if (entry.getKey() != null) {
                    for (String value : entry.getValue()) {
                        responseHeaders.add(new HeaderProperty(entry.getKey(), value));
                    }
                }
            }

            // For a status of 400 or more the body is on the error stream, and getInputStream
            // would throw.
            InputStream is = cs.responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String contentType = connection.getContentType();
            // Example: a 500 with text/xml is parsed as a SOAP fault, while a 500 with text/html,
            // or a reply with no body stream, throws with the status.
            if (is == null || (cs.responseCode >= 400 && (contentType == null || !contentType.contains("xml")))) {
                throw new IOException("HTTP request failed, HTTP status: " + cs.responseCode);
            }
            // Buffering the whole body lets the file, the dump and the parser all use the same
            // bytes.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            SoapUtils.copyStream(is, body);
            is.close();
            // The file is overwritten before parsing, so it holds the reply even when parsing
            // fails.
            if (outputFile != null) {
                FileOutputStream fos = new FileOutputStream(outputFile);
                try {
                    body.writeTo(fos);
                } finally {
                    fos.close();
                }
            }
            if (debug) {
                responseDump = body.toString("UTF-8");
            }
            parseResponse(envelope, new ByteArrayInputStream(body.toByteArray()));
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }
}
