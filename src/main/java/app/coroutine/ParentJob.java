/*
 * A job that its children report to through childCancelled, passing their own JobNode.
 */
package app.coroutine;

public interface ParentJob extends Job {
    void childCancelled(JobNode child);
}
