// Stand-in (test code, not the authorities' software): the test keys shipped beside this file
// (made by make-keys.sh) and the TLS contexts the fiscalization stand-ins serve with.
package fiscalstub;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInKeys {
    public static final String DIR = "stubs/server/fiscalstub/";
    public static final String PASSWORD = "standin";
    public static final String HR_CLIENT = DIR + "hr-client.p12";
    public static final String SI_CLIENT = DIR + "si-client.p12";
    private static final String SERVER = DIR + "server.p12";

    private StandInKeys() {
    }

    public static KeyStore load(String path) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    /** The stand-in CA that issued the server's and both clients' certificates. */
    public static X509Certificate ca() throws Exception {
        KeyStore ks = load(SERVER);
        Certificate[] chain = ks.getCertificateChain(ks.aliases().nextElement());
        return (X509Certificate) chain[chain.length - 1];
    }

    public static PrivateKey serverKey() throws Exception {
        KeyStore ks = load(SERVER);
        return (PrivateKey) ks.getKey(ks.aliases().nextElement(), PASSWORD.toCharArray());
    }

    /** A truststore holding only the stand-in CA. */
    public static KeyStore caTrustStore() throws Exception {
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("stand-in ca", ca());
        return ts;
    }

    /** Server side TLS: the server certificate, trusting client certificates of the stand-in CA. */
    public static SSLContext serverContext() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(SERVER), PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(caTrustStore());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx;
    }
}
