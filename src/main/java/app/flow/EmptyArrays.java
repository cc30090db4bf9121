/*
 * Holds one shared zero-length Continuation array that callers can reuse instead of allocating a
 * new one.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class EmptyArrays {
    public static final Continuation<?>[] EMPTY_ARRAY = new Continuation[0];
}
