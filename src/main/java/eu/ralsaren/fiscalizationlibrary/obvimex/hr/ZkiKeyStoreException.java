/*
 * Checked exception thrown by ZkiCreator when no keystore type can open the file or when signing
 * cannot be set up; each constructor only passes its message and cause to Exception.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

/**
 * Exception for ZkiCreator.
 *
 */
public class ZkiKeyStoreException extends Exception {

    private static final long serialVersionUID = 9124719503218233245L;

    public ZkiKeyStoreException() {

    }

    public ZkiKeyStoreException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ZkiKeyStoreException(final String message) {
        super(message);
    }

    public ZkiKeyStoreException(final Throwable cause) {
        super(cause);
    }

}
