package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

/**
 * Continuation of a suspended computation.
 */

public  interface Continuation  {
    /**
     * Returns the coroutine context.
     */

    CoroutineContext getContext();

    /**
     * Resumes execution with the given result.
     */

    void resumeWith(Object result);
}
