/*
 * Routes static logging calls at seven levels to every LogTree held in activeTrees. Each public
 * static method forwards to the private broadcaster, and each broadcaster override loops over the
 * current activeTrees array, calling the same level on each tree with the arguments unchanged.
 * activeTrees starts as the shared empty array, so logging does nothing until another array is
 * assigned. Because each loop reads the field once, a call works on one array throughout, even if
 * the field is swapped meanwhile.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

public abstract class Logger {

    private static final LogTree[] emptyTrees = new LogTree[0];
    private static final List trees = new ArrayList();

    /**
     * Package-private and volatile, so an array assigned from any thread is seen by the next
     * logging call. The loops below only read it and never write it.
     */
    static volatile LogTree[] activeTrees = emptyTrees;

    /**
     * Single fan-out point for all levels. If one tree throws, the trees after it in the array do
     * not get that call.
     */
    private static final LogTree broadcaster = new LogTree() {

        @Override public void verbose(String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.verbose(message,args);
        }

        @Override public void warn(Throwable exp,String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.warn(exp,message,args);
        }

        @Override public void debug(String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.debug(message,args);
        }

        @Override public void error(Throwable exp,String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.error(exp,message,args);
        }

        @Override public void info(String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.info(message,args);
        }

        @Override public void trace(String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.trace(message,args);
        }

        @Override public void fatal(Throwable exp,String message,Object ... args) {
            for (LogTree tree : activeTrees) tree.fatal(exp,message,args);
        }
    };

    public static void verbose(String message,Object ... args) {
        broadcaster.verbose(message,args);
    }

    public static void warn(Throwable exp,String message,Object ... args) {
        broadcaster.warn(exp,message,args);
    }

    public static void debug(String message,Object ... args) {
        broadcaster.debug(message,args);
    }

    public static void error(Throwable exp,String message,Object ... args) {
        broadcaster.error(exp,message,args);
    }

    public static void info(String message,Object ... args) {
        broadcaster.info(message,args);
    }

    public static void trace(String message,Object ... args) {
        broadcaster.trace(message,args);
    }

    public static void fatal(Throwable exp,String message,Object ... args) {
        broadcaster.fatal(exp,message,args);
    }

    /**
     * Receiver of forwarded calls. Subclasses implement all seven levels, and warn, error and
     * fatal take the throwable before the message.
     */
    public static abstract class LogTree {

        /**
         * Holds a separate value per thread, so a tag set on one thread is not seen on another.
         */
        final ThreadLocal explicitTag = new ThreadLocal();

        public abstract void verbose(String message,Object ... args);

        public abstract void warn(Throwable exp,String message,Object ... args);

        public abstract void debug(String message,Object ... args);

        public abstract void error(Throwable exp,String message,Object ... args);

        public abstract void info(String message,Object ... args);

        public abstract void trace(String message,Object ... args);

        public abstract void fatal(Throwable exp,String message,Object ... args);
    }
}
