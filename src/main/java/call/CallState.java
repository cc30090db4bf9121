package call;

import java.net.HttpURLConnection;

/**
 * The state of one SOAP call, handed by the binding to the transport's send: the connection the call runs
 * on while it runs, and the HTTP status it was answered with.
 */
public class CallState {
    public HttpURLConnection connection;
    public int responseCode;
}
