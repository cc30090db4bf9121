/*
 * Loads a key store from a file path, first as PKCS12 and then as BKS, takes the private key
 * stored under the alias RENLETIX 1, and prepares an SHA1withRSA signature over the given text.
 * The storeType argument is used as the password that opens either store type.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateException;

public class ZkiCreator {

	/**
	 * Each failed attempt is printed and swallowed, so a wrong password or an unreadable file
	 * shows up only as the general keystore error after both types have failed.
	 */
	public static String createZKI(Context context, String storeType, String signDocument, String fileUri) throws Exception {

		// try PKCS12 first, then fall back to BKS
		KeyStore keystore;
		try{
			keystore = openPKCS12Keystore(fileUri, storeType);
		} catch (Exception e){
			e.printStackTrace();
			keystore = null;
		}

		if (keystore == null) {
			try{
				keystore = openBKSKeystore(fileUri, storeType);
			} catch (Exception e){
				e.printStackTrace();
				keystore = null;
			}
		}

		if (keystore == null)
			throw new ZkiKeyStoreException("Error opening keystore.");

		try {
			Key key;
			// The key alias is always "RENLETIX 1". Which password unlocks it depends on the
			// keystore type.
			if ("PKCS12".equals(keystore.getType())){
				key = keystore.getKey("RENLETIX 1", storeType.toCharArray());
			} else {
				key = keystore.getKey("RENLETIX 1", "password".toCharArray());
			}

			// Any exception while getting the key or setting up the signature is wrapped in
			// ZkiKeyStoreException, including the case where the alias is missing and no key is
			// found. signDocument is turned into bytes with the platform default charset.
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign((PrivateKey) key);
			signature.update(signDocument.getBytes());
		} catch (Exception e){
			throw new ZkiKeyStoreException("Error signing ZKI.", e);
		}

		return null;
	}

	/**
	 * Both openers close the stream in finally, whether or not load succeeds; a missing file
	 * throws before any stream exists.
	 */
	private static KeyStore openBKSKeystore(String fileUri, String storeType) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		FileInputStream fis = new FileInputStream(fileUri);
		try {
			KeyStore keyStore = KeyStore.getInstance("BKS");
			keyStore.load(fis, storeType.toCharArray());
			return keyStore;
		} finally {
			fis.close();
		}
	}

	private static KeyStore openPKCS12Keystore(String fileUri, String storeType) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		FileInputStream fis = new FileInputStream(fileUri);
		try {
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			keyStore.load(fis, storeType.toCharArray());
			return keyStore;
		} finally {
			fis.close();
		}
	}


}
