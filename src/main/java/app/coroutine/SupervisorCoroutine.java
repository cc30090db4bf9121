/*
 * A cancellable job attached to an optional parent that decides once, in its constructor, whether
 * any job up its parent chain is a supervisor, and reports that stored flag from isSupervisor.
 * tryComplete completes it with Unit, and tryResumeException completes it with a
 * CompletedExceptionally wrapping the throwable; both return what makeCompleting returns.
 */
package app.coroutine;

public class SupervisorCoroutine extends JobSupport implements ResumableJob {
    private final boolean supervisor;

    public SupervisorCoroutine(Job job) {
        super(true);
        initParentJob(job);
        this.supervisor = computeSupervisor();
    }

    // Walks up the chain of parent jobs until one of them is a supervisor.
    private final boolean computeSupervisor() {
        // The walk starts at the job this job's own ChildCancelHandler node points to. A node that
        // is not a ChildCancelHandler, or a handler with a null job, ends it with false. Example:
        // parent not a supervisor, grandparent a supervisor: one loop step moves to the
        // grandparent, then true is returned.
        ListNode node = getNode();
        ChildCancelHandler childCancelHandler = node instanceof ChildCancelHandler ? (ChildCancelHandler) node : null;
        if (childCancelHandler != null) {
            JobSupport job = childCancelHandler.getJob();
            if (job != null) {
                while (!job.isSupervisor()) {
                    ListNode node2 = job.getNode();
                    ChildCancelHandler childCancelHandler2 = node2 instanceof ChildCancelHandler ? (ChildCancelHandler) node2 : null;
                    if (childCancelHandler2 == null || (job = childCancelHandler2.getJob()) == null) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isSupervisor() {
        return this.supervisor;
    }

    @Override
    public boolean tryComplete() {
        return makeCompleting(app.util.Unit.INSTANCE);
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public boolean tryResumeException(Throwable th) {
        return makeCompleting(new CompletedExceptionally(th, false, 2, null));
    }
}
