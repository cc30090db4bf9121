package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import eu.ralsaren.fiscalizationlibrary.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/**
 * Where and how to call the service, and the PKCS12 keystore holding the user's fiscal certificate
 * and its private key.
 */
public abstract class RenletixParams {

	/** Url on which invocation are made to the service */
	protected abstract String getRenletixUrl();

	public abstract InputStream getKeyStoreInputStream();

	public abstract String getPassword();

	public abstract int getTimeoutSeconds();

	public abstract boolean isInProduction();

	public X509Certificate getCertificate() throws RenletixError {
		return getCertificate(getPassword());
	}

	/**
	 * The certificate of the keystore's key entry, opened with the given password.
	 */
	public X509Certificate getCertificate(String password) throws RenletixError {
		try {
			KeyStore keyStore = loadKeyStore(password);
			return (X509Certificate) keyStore.getCertificate(getKeyAlias(keyStore));
		} catch (RenletixError e) {
			throw e;
		} catch (Exception e) {
			throw new RenletixError(R.string.error_keystore_open, e, e.getMessage());
		}
	}

	public PrivateKey getPrivateKey() throws RenletixError {
		try {
			KeyStore keyStore = loadKeyStore(getPassword());
			Key key = keyStore.getKey(getKeyAlias(keyStore), getPassword().toCharArray());
			return (PrivateKey) key;
		} catch (RenletixError e) {
			throw e;
		} catch (Exception e) {
			throw new RenletixError(R.string.error_keystore_open, e, e.getMessage());
		}
	}

	private KeyStore loadKeyStore(String password) throws Exception {
		InputStream in = getKeyStoreInputStream();
		try {
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			keyStore.load(in, password == null ? null : password.toCharArray());
			return keyStore;
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * The first alias holding a private key.
	 */
	private static String getKeyAlias(KeyStore keyStore) throws Exception {
		Enumeration<String> aliases = keyStore.aliases();
		while (aliases.hasMoreElements()) {
			String alias = aliases.nextElement();
			if (keyStore.isKeyEntry(alias)) {
				return alias;
			}
		}
		throw new RenletixError(R.string.error_certificates_missing);
	}
}
