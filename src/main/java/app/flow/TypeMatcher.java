/*
 * Subclasses decide whether an object matches and convert it to a Continuation array.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class TypeMatcher {
    public abstract boolean matches(Object obj);

    public abstract Continuation<?>[] toArray(Object obj);
}
