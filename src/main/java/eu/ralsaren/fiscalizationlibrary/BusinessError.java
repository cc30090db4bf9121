/*
 * PantheonError subtype that adds no state; each constructor calls a PantheonError constructor
 * with the same inputs.
 */
package eu.ralsaren.fiscalizationlibrary;

import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat;

public class BusinessError extends PantheonError {
    private static final long serialVersionUID = 3660235037021033362L;

    public BusinessError(int resId) {
        super(resId);
    }

    public BusinessError(int resId, Rezultat rezultat) {
        super(resId, rezultat);
    }

    public BusinessError(String message) {
        super(message);
    }

    public BusinessError(int resId, Object... args) {
        super(resId, args);
    }

    public BusinessError(int resId, Rezultat rezultat, Object... args) {
        super(resId, rezultat, args);
    }

    public BusinessError(int resId, Throwable cause, Object... args) {
        super(resId, cause, args);
    }

    public BusinessError(int resId, Throwable cause) {
        super(resId, cause);
    }

    /**
     * The arguments are reordered for super. With no varargs given, Java picks PantheonError(int,
     * Throwable, Rezultat, Object...) as most specific, so rezultat is kept.
     */
    public BusinessError(int resId, Rezultat rezultat, Throwable throwable) {
        super(resId, throwable, rezultat);
    }
}
