package app.coroutine;

/**
 * A continuation whose tryResume takes a value and returns a boolean.
 */
public interface ResumableContinuation extends CertNumberCalculator {
    boolean tryResume(Object obj);
}
