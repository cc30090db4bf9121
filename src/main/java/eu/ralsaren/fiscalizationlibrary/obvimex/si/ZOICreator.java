/*
 * Computes an invoice's protected ID. The identifying fields are joined in a fixed order, signed
 * with SHA256withRSA using the given private key, and the signature is reduced with MD5 to a hex
 * string. The constructor only stores the inputs, so generate can be called repeatedly. With an
 * RSA key the same inputs give the same result, since these signatures are deterministic.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.logging.Logger;

import okio.ByteString;

public class ZOICreator {
    private final PrivateKey privateKey;
    private final String taxNumber;
    private final String invoiceNumber;
    private final String businessPremiseID;
    private final String electronicDeviceID;
    private final String invoiceAmount;
    private final Date issueDateTime;
    /**
     * Formats in the JVM default time zone, so the hashed time follows the device's zone;
     * Locale.US keeps the digits ASCII.
     */
    private final SimpleDateFormat dursDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);


    public ZOICreator(String taxNumber, String invoiceNumber, String businessPremiseID, String electronicDeviceID, String invoiceAmount, Date issueDateTime, PrivateKey privateKey){
        this.taxNumber = taxNumber;
        this.invoiceNumber = invoiceNumber;
        this.businessPremiseID = businessPremiseID;
        this.electronicDeviceID = electronicDeviceID;
        this.invoiceAmount = invoiceAmount;
        this.issueDateTime = issueDateTime;
        this.privateKey = privateKey;
    }

    public String generate()
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, SignatureException {
        Signature dsa = Signature.getInstance("SHA256withRSA");
        dsa.initSign(privateKey);
        // The issue date is hashed in the dd.MM.yyyy HH:mm:ss form, with the colons kept as they are.

        String toHash = taxNumber + dursDateFormat.format(issueDateTime) + invoiceNumber +
                businessPremiseID + electronicDeviceID + invoiceAmount;
        Logger.verbose("ZOICreator" + "To hash: " + toHash);

        // The signed input is the UTF-8 encoding of the same concatenation, built again here, so
        // the logged string matches what is signed.
        dsa.update((taxNumber + dursDateFormat.format(issueDateTime) +
                invoiceNumber + businessPremiseID + electronicDeviceID + invoiceAmount).getBytes("UTF-8"));
        byte[] signedBytes = dsa.sign();

        // MD5 of the signature yields 16 bytes, which hex() turns into the 32 lowercase
        // hexadecimal characters that are returned as the ID.
        final MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(signedBytes);
        ByteString hash = ByteString.of(md5.digest());
        Logger.verbose("ZOICreator" + "ZOI: " + hash.hex());
        return hash.hex();
    }
}
