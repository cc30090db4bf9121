/*
 * Builds a TLS SSLContext for mutual authentication. Client keys come from one key store through
 * an X509 KeyManagerFactory, and trusted server certificates come from another through the default
 * TrustManagerFactory. Each createSSLContext call builds new factories and a new context. The
 * creator itself only holds the stores and passwords given to its constructor.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SSLContextCreator {


    private String certStorePassword;
    private String clientCertPassword;

    private KeyStore certStore;
    private KeyStore clientCert;

    public SSLContextCreator(KeyStore certStore, KeyStore clientCert, String certStorePassword, String clientCertPassword) {
        this.certStore = certStore;
        this.clientCert = clientCert;
        this.certStorePassword = certStorePassword;
        this.clientCertPassword = clientCertPassword;
    }

    /**
     * With this constructor both passwords stay null, so the client key store is opened with a
     * null password.
     */
    public SSLContextCreator(KeyStore certStore, KeyStore clientCert) {
        this.certStore = certStore;
        this.clientCert = clientCert;
    }

    private SSLContext sslContextForTrustedCertificates()
            throws NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, KeyManagementException {

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
        // The null check keeps toCharArray from throwing when no client password was given.
        keyManagerFactory.init(clientCert, clientCertPassword == null ? null : clientCertPassword.toCharArray());

        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagerFactory.getKeyManagers(), getTrustManagers(), new SecureRandom());

        return context;
    }

    public SSLContext createSSLContext()
            throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        return sslContextForTrustedCertificates();
    }

    /**
     * Builds new trust managers from certStore on every call; createSSLContext goes through this
     * same method.
     */
    public TrustManager[] getTrustManagers() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(certStore);
        return tmf.getTrustManagers();
    }
}
