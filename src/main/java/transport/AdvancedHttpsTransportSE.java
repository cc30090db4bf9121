package transport;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * The HTTPS transport of the SOAP bindings: the HTTP transport on https://host:port/file, refusing any
 * connection that is not TLS.
 */
public class AdvancedHttpsTransportSE extends AdvancedHttpTransportSE {

    public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }

    @Override
    protected HttpURLConnection openConnection() throws IOException {
        return (HttpsURLConnection) super.openConnection();
    }
}
