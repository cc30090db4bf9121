/*
 * Creates the process-wide schedulers once, in the static initializer. Each
 * plugins.ErrorPlugins.init* method receives a Callable whose call() reads a holder class's
 * INSTANCE. The JVM initializes a holder, and so constructs its scheduler, the first time that
 * INSTANCE is read. The trampoline scheduler comes from Trampoline.getInstance() without a plugin.
 * Only the computation and trampoline schedulers have getters.
 */
package app.schedulers;

import reactive.Scheduler;

import java.util.concurrent.Callable;

import scheduler.Default;
import scheduler.Empty;
import scheduler.Trampoline;

public abstract class Schedulers {

    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler single;

    static final Scheduler newThread;

    static final Scheduler trampoline;

    static {
        // The schedulers are initialized in this order: single, computation, io, trampoline,
        // newThread. Whatever each init method returns is what the fields keep.
        single = plugins.ErrorPlugins.initSingleScheduler(new SingleSupplier());
        computation = plugins.ErrorPlugins.initComputationScheduler(new ComputationSupplier());
        io = plugins.ErrorPlugins.initIoScheduler(new IoSupplier());

        trampoline = Trampoline.getInstance();

        newThread = plugins.ErrorPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    public static Scheduler getComputation(){
        // Each call passes the stored scheduler through onComputationScheduler, so a hook can
        // substitute it at access time. getTrampoline below returns its field with no hook.
        return plugins.ErrorPlugins.onComputationScheduler(computation);
    }
    public static Scheduler getTrampoline(){
        return trampoline;
    }

    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override public Scheduler call() {
            // Reading INSTANCE here triggers the holder's class initialization, so scheduler.Basic
            // is built on the first call() and reused after that.
            return ComputationHolder.INSTANCE;
        }
    }

    static final class SingleSupplier implements Callable<Scheduler> {
        @Override public Scheduler call() {
            return SingleHolder.INSTANCE;
        }
    }
    static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override public Scheduler call() {
            return NewThreadHolder.INSTANCE;
        }
    }

    static final class IoSupplier implements Callable<Scheduler> {
        @Override public Scheduler call() {
            return IoHolder.INSTANCE;
        }
    }



    abstract static class NewThreadHolder {
        static final Scheduler INSTANCE = new scheduler.Lazy();
    }

    abstract static class IoHolder {
        /**
         * An Empty instance backs the io field.
         */
        static final Scheduler INSTANCE = new Empty();
    }

    /** Initialized on-demand. */
    abstract static class ComputationHolder {
        static final Scheduler INSTANCE = new scheduler.Basic();

    }
    /** Initialized on-demand. */
    abstract static class SingleHolder {
        static final Scheduler INSTANCE = new Default();
    }

}
