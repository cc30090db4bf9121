/*
 * Derives PBKDF2 hashes of a password with a random salt and checks a password against a stored
 * hash. createSalt feeds createHash, which writes iteration count, salt and hash into one text.
 * validatePassword reads the count and salt back from that text, so a hash made with other
 * settings still checks.
 */
package si.ralsaren.vet.login;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 hash of the sign-in password, kept for the offline sign-in. A hash is stored as
 * "iterations:salt:hash" (salt and hash in hex), so it can be checked without the salt kept elsewhere.
 */
public class LoginPasswordHash
{
    private static final String ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int ITERATIONS = 1000;
    private static final int SALT_BYTES = 16;
    private static final int HASH_BITS = 512;

    public static byte[] createSalt()
    {
        byte[] salt = new byte[SALT_BYTES];
        new SecureRandom().nextBytes(salt);
        return salt;
    }

    public static String createHash(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // 512 bits give a 64-byte hash, so the stored text is "1000:", 32 hex digits of salt, ":"
        // and 128 hex digits of hash.
        byte[] hash = pbkdf2(password.toCharArray(), salt, ITERATIONS, HASH_BITS);
        return ITERATIONS + ":" + toHex(salt) + ":" + toHex(hash);
    }

    public static boolean validatePassword(String password, String storedHash) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // Text without exactly two colons is rejected, while a non-numeric count or a pair that
        // isn't hex throws NumberFormatException.
        String[] parts = storedHash.split(":");
        if (parts.length != 3)
            return false;
        int iterations = Integer.parseInt(parts[0]);
        byte[] salt = fromHex(parts[1]);
        byte[] hash = fromHex(parts[2]);
        // The key length comes from the stored hash, so testHash has as many bytes as hash and the
        // comparison can match.
        byte[] testHash = pbkdf2(password.toCharArray(), salt, iterations, hash.length * 8);
        return MessageDigest.isEqual(hash, testHash);
    }

    private static byte[] pbkdf2(char[] password, byte[] salt, int iterations, int bits) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, bits);
        return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
    }

    private static String toHex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // For a byte, %02x gives its unsigned value in two digits: -1 gives "ff", 10 gives "0a".
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] fromHex(String hex)
    {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
