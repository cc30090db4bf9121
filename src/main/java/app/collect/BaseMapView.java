/*
 * Abstract type that adds nothing; all its behaviour is inherited from CompletedExceptionally.
 */
package app.collect;

public abstract class BaseMapView extends CompletedExceptionally {
}
