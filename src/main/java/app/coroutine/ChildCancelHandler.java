/*
 * Links a job to a ParentJob. When invoked or cancelled it reports itself to the parent's
 * childCancelled, ignoring the Throwable, and childCancelled cancels the node's own job.
 */
package app.coroutine;

public final class ChildCancelHandler extends CancelHandler implements ListNode {
    public final ParentJob parent;

    public ChildCancelHandler(ParentJob parent) {
        this.parent = parent;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        // Returns whatever cancelImpl reports for the job this node belongs to.
        return getJob().cancelImpl(th);
    }

    @Override
    public Object invoke(Object obj) {
        cancel((Throwable) obj);
        return app.util.Unit.INSTANCE;
    }

    @Override
    public Job getParent() {
        return getJob();
    }

    @Override
    public void cancel(Throwable th) {
        this.parent.childCancelled(getJob());
    }
}
