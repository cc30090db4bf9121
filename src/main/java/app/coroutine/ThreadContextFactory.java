/*
 * Wraps a ThreadLocal and a value in a context element; the element's constructor takes them
 * value-first.
 */
package app.coroutine;

public abstract class ThreadContextFactory {
    public static final ThreadLocalContext createContextElement(ThreadLocal threadLocal, Object obj) {
        return new kotlinx.coroutines.internal.e0_2(obj, threadLocal);
    }
}
