package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.JWSHeader;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

/**
 * The JWSMessage class represents a signed message of the JSON Web Signature (JWS) using the
 * compact serialization.
 * <p>
 * The message is expected, or returned, as a JSON object whose "token" property holds the
 * compact string serialization:
 * <pre>
 *  BASE64URL(UTF8(JWS Protected Header)) || '.' ||
 *  BASE64URL(JWS Payload) || '.' ||
 *  BASE64URL(JWS Signature)
 *  </pre>
 */
public class JWSMessage {

    private final String header;
    private final String payload;
    private final byte[] signature;
    private final KeyStore privateKeystore;
    private final String password;

    public JWSMessage(String payload, KeyStore privateKeystore, String password, String cty, String typ) throws KeyStoreException, UnrecoverableKeyException, SignatureException, InvalidKeyException {
        this.privateKeystore = privateKeystore;
        this.password = password;
        this.payload = (payload == null) ? "" : payload;
        JWSHeader h = new JWSHeader();
        h.subject_name = KeyStoreLoader.getSubjectFromKeyInKeystore(privateKeystore);
        h.issuer_name = KeyStoreLoader.getIssuerFromKeyInKeystore(privateKeystore);
        h.serial = KeyStoreLoader.getSerialNumberFromKeyInKeystore(privateKeystore);
        h.cty = cty;
        h.typ = typ;
        this.header = new GsonBuilder().disableHtmlEscaping().create().toJson(h);
        this.signature = generateJWSSignature();
    }

    /**
     * Creates an object from an existing message (protected header, payload and signature).
     * This can be e.g. the response from the server.
     *
     * @param compactJsonSignature JSON object whose "token" property holds the JWS compact serialization.
     */
    public JWSMessage(String compactJsonSignature, KeyStore privateKeystore, String privateKeyStorePassword) {

        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(compactJsonSignature).getAsJsonObject();
        if (jsonObj == null || TextUtils.isEmpty(jsonObj.toString())) {
            throw new IllegalArgumentException("JWS message cannot be empty");
        }
        if (!jsonObj.has("token")) {
            throw new IllegalArgumentException("JWS message mush have a token property");
        }
        String[] parts = TextUtils.split(jsonObj.get("token").getAsString(), "\\.");
        if (parts == null || parts.length != 3) {
            throw new IllegalArgumentException("JWS message token mush have three parts");
        }
        this.privateKeystore = privateKeystore;
        this.password = privateKeyStorePassword;
        try {
            this.header = new String(Base64.decode(parts[0], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            this.payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            this.signature = Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new RuntimeException("UTF-8 not supported, wrong system?");
        }
    }

    /**
     * Signs the first two parts of the JWS Compact Serialization, which have the form:
     * <pre>
     *  BASE64URL(UTF8(JWS Protected Header)) || '.' ||
     *  BASE64URL(JWS Payload)
     * </pre>
     *
     * @return the signature bytes.
     */
    private byte[] generateJWSSignature() throws UnrecoverableKeyException, SignatureException, KeyStoreException, InvalidKeyException {
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(Base64.encodeToString(header.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP)).append(".").
                            append(Base64.encodeToString(payload.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP));
            return KeyStoreLoader.sign(privateKeystore, builder.toString(), password);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new RuntimeException("UTF-8 not supported, wrong system?");
        }
    }

    /**
     * Create the final string representation of the given JWS object.
     * The message looks like this:
     * <pre>
     *  { "token": BASE64URL(UTF8(JWS Protected Header)) || '.' ||
     *  BASE64URL(JWS Payload) || '.' ||
     *  BASE64URL(JWS Signature) }
     * </pre>
     *
     * @return string representation of this JWSMessage.
     */
    public String create() {
        Log.d("HEADER", header);
        Log.d("PAYLOAD", payload);
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(Base64.encodeToString(header.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP)).append(".").
                    append(Base64.encodeToString(payload.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP)).append(".").
                    append(Base64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_WRAP));

            JsonObject tokenVal = new JsonObject();
            tokenVal.addProperty("token", builder.toString());
            return tokenVal.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new RuntimeException("UTF-8 not supported, wrong system?");
        }
    }

    /**
     * The payload of this JWSMessage object. If this object was created from signed string then it
     * is the part returned from the server.
     *
     * @return the payload string.
     */
    public String getPayload() {
        return payload;
    }
}
