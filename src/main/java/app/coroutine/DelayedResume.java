package app.coroutine;

/**
 * A Runnable holding a continuation and a delay. run hands M a delayed task built from timeMillis
 * and this object, and D0 appends the delay to the superclass text, as "(timeMillis=500)".
 */
final class DelayedResume extends kotlinx.coroutines.internal.x_2 implements Runnable {
    public final long timeMillis;

    public DelayedResume(long timeMillis, app.coroutines2.Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public String D0() {
        return super.D0() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override
    public void run() {
        M(DelayedTaskKt.createDelayedTask(this.timeMillis, this));
    }
}
