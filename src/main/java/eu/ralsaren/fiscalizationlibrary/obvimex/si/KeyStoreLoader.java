/*
 * Handles key stores for the library: it builds trust stores from X.509 certificate streams, loads
 * a client key store, and reads the private key and certificate details. The key comes from the
 * earliest key entry in the store's alias order. The subject, issuer and serial come from the
 * earliest key entry whose certificate is X.509. The sign method looks the key up again on each
 * call and produces an SHA256withRSA signature over the given text.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

public class KeyStoreLoader {
    /**
     * Each stream must yield at least one certificate, or an IllegalArgumentException is thrown.
     * An empty list also fails, because the collected list then stays null. Certificates are
     * stored under aliases "0", "1", ... in reading order, so two streams holding 2 and 1
     * certificates give aliases 0, 1 and 2.
     */
    public static KeyStore getCertificateChain(ArrayList<InputStream> pemCertificates, String certificatePassword) throws GeneralSecurityException {
        ArrayList<Certificate> certificates = null;
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        for (InputStream pemCert : pemCertificates) {
            Collection<? extends Certificate> loaded = cf.generateCertificates(pemCert);
            if (loaded.isEmpty()) {
                throw new IllegalArgumentException("expected non-empty set of trusted certificates");
            }
            if (certificates == null) {
                certificates = new ArrayList<>();
            }
            certificates.addAll(loaded);
        }

        if (certificates == null) {
            throw new IllegalArgumentException("no certificates loaded");
        }
        // certificatePassword must be non-null, since toCharArray is called on it.
        KeyStore keyStore = newEmptyKeyStore(certificatePassword.toCharArray());
        int index = 0;
        for (Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }
        return keyStore;

    }

    /**
     * Loading from a null stream sets up an empty store of the platform default type. An
     * IOException is rethrown as an AssertionError rather than as a checked exception.
     */
    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By initializing a keyStore with null we create an empty keyStore.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Does the same as the list version above for a single stream, with the same empty check and
     * numeric aliases.
     */
    public static KeyStore getCertificateChain(InputStream pemCertificates, String certificatePassword) throws GeneralSecurityException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = cf.generateCertificates(pemCertificates);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        KeyStore keyStore = newEmptyKeyStore(certificatePassword.toCharArray());
        int index = 0;
        for (Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }
        return keyStore;
    }

    public static KeyStore loadKeystore(InputStream keystoreLocation, String type, String password) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keystore = KeyStore.getInstance(type);
        // A null password is passed on as a null array instead of failing on toCharArray.
        keystore.load(keystoreLocation, (password == null) ? null : password.toCharArray());
        return keystore;
    }

    /**
     * Returns the key of the first alias that is a key entry, in the store's enumeration order,
     * and ignores any later key entries. It throws KeyStoreException when there is no key entry.
     * The password must be non-null.
     */
    public static PrivateKey getPrivateKeyFromKeystore(KeyStore store, String password) throws KeyStoreException, UnrecoverableKeyException, NoSuchAlgorithmException {
        PrivateKey privateKey = null;

        Enumeration<String> aliases = store.aliases();
        String alias;
        while (aliases.hasMoreElements()) {
            alias = aliases.nextElement();
            if (store.isKeyEntry(alias)) {
                privateKey = (PrivateKey) store.getKey(alias, password.toCharArray());
                return privateKey;
            }
        }
        throw new KeyStoreException("Private key not found!");
    }

    /**
     * Looks only at key entries and returns the first whose certificate is X.509. It never returns
     * null: a store with no such entry fails with KeyStoreException.
     */
    private static X509Certificate getX509CertificateFromKeystore(KeyStore store) throws KeyStoreException {
        Certificate certificate = null;

        Enumeration<String> aliases = store.aliases();
        String alias;
        while (aliases.hasMoreElements()) {
            alias = aliases.nextElement();
            if (store.isKeyEntry(alias)) {
                certificate = store.getCertificate(alias);
                if (certificate instanceof X509Certificate) {
                    return (X509Certificate) certificate;
                }
            }
        }
        throw new KeyStoreException("Private key not found!");
    }

    public static String getIssuerFromKeyInKeystore(KeyStore store) throws KeyStoreException {
        String issuerStr = null;
        X509Certificate certificate = KeyStoreLoader.getX509CertificateFromKeystore(store);
        if (certificate != null) {
            // This distinguished-name string is what JWSMessage puts in the header's issuer_name.
            Principal issuerPrincipal = certificate.getIssuerDN();
            issuerStr = issuerPrincipal.getName();
            Log.d("KEYSTORE", issuerStr);
        }
        return issuerStr;
    }

    public static String getSubjectFromKeyInKeystore(KeyStore store) throws KeyStoreException {
        String subjectName = null;
        X509Certificate certificate = getX509CertificateFromKeystore(store);
        if (certificate != null) {
            subjectName = certificate.getSubjectDN().getName();
            Log.d("KEYSTORE", subjectName);
        }
        return subjectName;
    }

    /**
     * JWSMessage puts this serial of the same certificate in the header's serial field.
     */
    public static BigInteger getSerialNumberFromKeyInKeystore(KeyStore store) throws KeyStoreException {
        BigInteger serial = null;
        X509Certificate certificate = getX509CertificateFromKeystore(store);
        if (certificate != null) {
            serial = certificate.getSerialNumber();
            Log.d("KEYSTORE", serial.toString());
        }
        return serial;
    }

    /**
     * Signs the UTF-8 bytes of the payload with SHA256withRSA, using the key from
     * getPrivateKeyFromKeystore. The bytes go in unhashed, and the algorithm hashes them itself.
     * JWSMessage passes the base64url header and payload joined by a dot.
     */
    public static byte[] sign(KeyStore store, String payload, String password) throws UnrecoverableKeyException, KeyStoreException, InvalidKeyException, SignatureException {
        byte[] resultBytes;

        try {
            byte[] digest = payload.getBytes("UTF-8");

            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(getPrivateKeyFromKeystore(store, password));

            signature.update(digest);
            resultBytes = signature.sign();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new RuntimeException("UTF-8 not supported, wrong system?");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException("SHA256withRSA not supported, wrong system?");
        }

        return resultBytes;
    }
}
