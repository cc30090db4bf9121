package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Utility methods for closing {@link Closeable}s.
 */
public abstract class Closeables {

    /**
     * Closes the {@link Closeable}. If there is an exception thrown before calling the method,
     * an exception occurring during closing is added to it as suppressed; otherwise the
     * exception from closing is thrown.
     *
     * @param obj Closeable to close. Can be `null`.
     * @param currentException the current exception in calling code. Can be `null`.
     */
    public static final void closeSuppressed(final Closeable obj, final Throwable currentException) {
        if (obj != null) {
            if (currentException == null) {
                try {
                    obj.close();
                } catch (IOException e) {
                    // The checked IOException is rethrown as is, without wrapping or a throws
                    // clause.
                    throw sneakyThrow(e);
                }
            } else {
                try {
                    obj.close();
                } catch(Throwable e){
                    currentException.addSuppressed(e);
                }
            }
        }
    }

    /**
     * Rethrows the throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so any Throwable passes through. The return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
