/*
 * Forwards the Throwable it is invoked or cancelled with to the wrapped listener; invoke returns
 * Unit, and a non-Throwable argument fails the cast.
 */
package app.coroutine;

final class CallbackNode extends NodeBase {
    private final app.invoke.ItemClickListener handler;

    public CallbackNode(app.invoke.ItemClickListener handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj) {
        cancel((Throwable) obj);
        return app.util.Unit.INSTANCE;
    }

    @Override
    public void cancel(Throwable th) {
        this.handler.invoke(th);
    }
}
