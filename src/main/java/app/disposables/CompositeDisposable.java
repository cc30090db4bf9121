package app.disposables;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import app.containers.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import app.util.DisposableSet;
import app.util.ExceptionHelper;

/**
 * A disposable container that can hold onto multiple other disposables.
 *
 * <p>When disposed, all held disposables are disposed, and any disposable
 * added afterwards is disposed right away.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    DisposableSet disposables;

    volatile boolean disposed;

    /**
     * Add a disposable to this composite if the composite is not disposed.
     * @param disposable the disposable to add
     * @return true if the disposable was added, false when this composite is disposed.
     */
    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        // The unlocked check skips the lock once disposed. It is repeated inside the lock because
        // dispose may run in between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet d = disposables;
                    // The set is created lazily on the first add.
                    if (d == null) {
                        d = new DisposableSet();
                        disposables = d;
                    }
                    d.add(disposable);
                    return true;
                }
            }
        }

        // This is reached only when already disposed: the given disposable is disposed at once and
        // not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Disposes only when the disposable was actually held. delete removes it without
        // disposing.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableSet set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Disposes every entry even if some throw. Fatal errors are rethrown at once, a single failure
     * is rethrown alone, and several become a CompositeException.
     */
    void disposeAll(DisposableSet set) {

        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    app.exceptions.Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Sets the flag and detaches the set under the lock, then disposes outside it, so the
            // held set is disposed at most once.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Returns the number of currently held Disposables.
     * @return the number of currently held Disposables
     */
    public int size() {
        // Zero once disposed, since dispose drops the set.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            DisposableSet set = disposables;
            return set != null ? set.size() : 0;
        }
    }
}
