package app.disposables;

/**
 * A releasable resource; CompositeDisposable disposes the ones it holds when it is disposed
 * itself.
 */
public interface Disposable {
    /**
     * Disposes the resource.
     */
    void dispose();

}
