/*
 * Keeps at most one EventLoop per thread in a ThreadLocal behind a single shared instance.
 * peekEventLoop reads without creating, and reset or set replace only the calling thread's value.
 */
package app.coroutine;

public final class EventLoopHolder {

    public static final EventLoopHolder instance = new EventLoopHolder();

    // One event loop per thread, created lazily.
    private static final ThreadLocal eventLoopStorage = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    public final EventLoop peekEventLoop() {
        return (EventLoop) eventLoopStorage.get();
    }

    /**
     * A thread with no loop gets one from createEventLoop, stored so later calls on that thread
     * return the same object.
     */
    public final EventLoop getEventLoop() {
        ThreadLocal threadLocal = eventLoopStorage;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = EventLoopKt.createEventLoop();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }

    public final void resetEventLoop() {
        eventLoopStorage.set(null);
    }

    public final void setEventLoop(EventLoop eventLoop) {
        eventLoopStorage.set(eventLoop);
    }
}
