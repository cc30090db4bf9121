/*
 * Wraps a Runnable in a Disposable whose disposal runs it; toString reports the disposed flag and
 * the value held through get().
 */
package app.disposables;

final class RunnableDisposable extends ReferenceDisposable {
    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDisposed(Object run) {
        runRunnable((Runnable) run);
    }

    protected void runRunnable(Runnable run) {
        run.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
