package app.disposables;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Utility class to help create disposables by wrapping
 * other types.
 */
public abstract class Disposables {

    /**
     * Constructs a Disposable by wrapping the Action and calling it
     * when the Disposable is disposed.
     *
     * @param action the action to wrap, not null
     * @return the new Disposable instance
     */
    public static Disposable fromAction(app.actions.Action action) {
        // Checked here so a null action fails when the disposable is created, not later when it is
        // disposed.
        ObjectHelper.requireNonNull(action, "run is null");

        return new ActionDisposable(action);
    }


    /**
     * Construct a Disposable by wrapping a Runnable and running
     * it when the Disposable is disposed.
     *
     * @param run the Runnable to wrap, not null
     * @return the new Disposable instance
     */
    public static Disposable fromRunnable(Runnable run) {
        // Same early null check as fromAction, applied to the runnable.
        ObjectHelper.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }
}
