/*
 * Wraps an Action in a Disposable whose disposal runs it, turning any Throwable the Action throws
 * into an unchecked exception through ExceptionHelper.
 */
package app.disposables;

final class ActionDisposable extends ReferenceDisposable {
    ActionDisposable(app.actions.Action action) {
        super(action);
    }

    @Override
    protected void onDisposed(Object action) {
        runAction((app.actions.Action) action);
    }

    protected void runAction(app.actions.Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            throw app.util.ExceptionHelper.wrapOrThrow(e);
        }
    }
}
