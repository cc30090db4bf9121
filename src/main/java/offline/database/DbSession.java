/*
 * Holds the one process-wide database session. It opens the database lazily through DbHelper,
 * allows only flat transactions on each thread, and caches entities keyed by table and id. The
 * session is created on the first getSession call, which first backs up the database file into a
 * private backup directory. Callers bracket their work with begin, success and end on one thread,
 * and the static shortcuts forward each step to the singleton. Further helpers copy the file out
 * for debugging, copy a backup over it, and run a Runnable in its own transaction on a new thread.
 */
package offline.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import app.db.CacheKey;
import app.device.StorageNames;
import offline.entitiy.Entity;
import offline.util.FileUtil;
import offline.util.WeakValueHashMap;

import si.ralsaren.vet.activities.DatalabVet;

public class DbSession {

    /** This is a DatabaseSession Singleton. */
    private static DbSession mSession;
    private static String LOG = "DbSession";
    /**
     * When true, soloDb switches on foreign-key enforcement right after it opens the connection.
     */
    public static final boolean PRAGMA_FOREIGN_KEYS = true;
    /**
     * Must equal the constructor argument, or construction throws.
     */
    public static final boolean MULTITHREADED = false; // multithreaded support not good enough
    private Context mCtx;
    private DbHelper mDbHelper;
    /**
     * Opened on the first soloDb call and kept until closeForDBdelete.
     */
    private SQLiteDatabase mDb;

    /**
     * Default nLevel is no transactions is active. Possible counts are {0,
     * n>0}. Never negative!
     */
    private static ThreadLocal<Integer> mCountTL = new ThreadLocal<Integer>() {
        @Override
        protected Integer initialValue() {
            return 0;
        }
    };

    /**
     * Public and mutable, so transaction tracing through logTx can be switched on at runtime.
     */
    public static boolean LOG_TX = false;
    private static ThreadLocal<DbSession> mSessionTL = new ThreadLocal<DbSession>() {
        @Override
        protected DbSession initialValue() {
            return new DbSession(true);
        }
    };

    /**
     * Every accessor synchronizes on the map itself.
     */
    private WeakValueHashMap<CacheKey, Entity> mIdentityMap;
    private String mDatabaseFilename;

    /**
     * @param multithreaded must match MULTITHREADED
     */
    private DbSession(boolean multithreaded) {
        Log.i(LOG, "DbSession");
        if (multithreaded != MULTITHREADED) {
            throw new RuntimeException(
                    "Cannot operate in multithreaded != MULTITHREADED mode: multithreaded="
                            + multithreaded + ", MULTITHREADED=" + MULTITHREADED);
        }
        // The backup runs before DbHelper is built, so the copy shows the file as it was before
        // this session could create or upgrade it.
        mDatabaseFilename = StorageNames.getDatabaseFileName();
        // make a backup of the database file before opening it
        automaticBackupBeforeOpen(mDatabaseFilename);

        Log.i(LOG, "Creating session with database " + mDatabaseFilename + "; stack trace:");
        Thread.currentThread().getStackTrace();

        mCtx = DatalabVet.appContext;
        // Building the helper does not open the file; that happens on the first soloDb call.
        mDbHelper = new DbHelper(mDatabaseFilename, mCtx);
        mIdentityMap = new WeakValueHashMap<>();
    }

    /**
     * Leaves the connection open; closeForDBdelete is the only method here that closes it.
     */
    public static void close() {
        // no close needed, everything is done with each transaction
    }

    /**
     * Closes the session (to allow us to delete the database!) <strong>Only
     * call when debugging!</strong>
     */
    public static void closeForDBdelete() {
        if (mSession != null) {
            Log.i(LOG, "Closing session for " + mSession.mDatabaseFilename);
            if (mSession.mDb != null) {
                try {
                    mSession.mDb.close();
                } catch (Exception e) {
                    Log.e(LOG, "Cannot close database " + mSession.mDatabaseFilename, e);
                }
            }
            if (mSession.mDbHelper != null) {
                try {
                    mSession.mDbHelper.close();
                } catch (Exception e) {
                    Log.e(LOG, "Cannot close database helper " + mSession.mDatabaseFilename, e);
                }
            }
            // Dropping the singleton makes the next getSession build a new session, which repeats
            // the backup check and reopens the file.
            mSession = null;
        }

    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one session.
     */
    public synchronized static DbSession getSession() {
        if (mSession == null) {
            // return the lone singleton session
            mSession = new DbSession(MULTITHREADED);
        }
        return mSession;
    }

    public synchronized SQLiteDatabase soloDb() {
        if (mDb == null) {
            mDb = mDbHelper.getWritableDatabase();
            if (PRAGMA_FOREIGN_KEYS) {
                mDb.execSQL("PRAGMA foreign_keys = ON;");
            }
        }
        return mDb;
    }

    public void soloBegin() {
        // The counter is per thread, so only this thread's own open transaction trips the nesting
        // check.
        int transactionCount = mCountTL.get();
        if (transactionCount > 0) {
            throw new RuntimeException("Transaction nesting is not allowed. Simplify your code!");
        }
        logTx("begin");
        // When the connection is closed the counter still moves, so a later soloEnd still finds
        // the count it expects.
        if (soloDb().isOpen()) {
            soloDb().beginTransaction();
        }
        transactionCount++;
        mCountTL.set(transactionCount);
        logTx("begun");
    }

    public void soloSuccess() {

        // Valid only between soloBegin and soloEnd on the same thread; a repeated call is accepted
        // because the count stays 1.
        if (mCountTL.get() != 1) {
            throw new RuntimeException("Transaction success without transaction.");
        }
        logTx("success");
        if (soloDb().isOpen()) {
            soloDb().setTransactionSuccessful();
        }
        logTx("successful");
    }

    public void soloEnd() {
        int transactionCount = mCountTL.get();
        if (transactionCount != 1) {
            throw new RuntimeException("Transaction end without transaction.");
        }
        // The counter drops before endTransaction, so an exception from it cannot leave this
        // thread stuck at 1. Without a prior soloSuccess, endTransaction rolls back.
        transactionCount--;
        mCountTL.set(transactionCount);
        logTx("end");
        try {
            if (soloDb().isOpen()) {
                soloDb().endTransaction();
            }
        } catch (Exception e) {
            // Errors from ending the transaction are logged and swallowed, so the caller cannot
            // tell whether the commit happened.
            Log.d("DBsession report", e.toString());
        }

        logTx("ended");

    }

    /**
     * Gets the specified entity from the identity map.
     *
     * @param table The entity table.
     * @param id The entity id.
     * @return The entity with the given table and id or null if none exists in
     *         the identity map.
     */
    public <E extends Entity> E getEntity(String table, long id) {
        // The cast is unchecked; a wrong E shows up as a ClassCastException where the caller uses
        // the result.
        synchronized (mIdentityMap) {
            return (E) mIdentityMap.get(new CacheKey(table, id));
        }
    }

    /**
     * Adds the entity into the Identity Map so it can be retrieved and updated
     * in a transaction.
     *
     * @param table Entity table.
     * @param id Entity id.
     * @param entity Entity.
     */
    public <E extends Entity> void putEntity(String table, long id, E entity) {
        synchronized (mIdentityMap) {
            // Replaces any entity already cached under the same table and id.
            mIdentityMap.put(new CacheKey(table, id), entity);
        }
    }

    /**
     * Removes the given entity from the map.
     *
     * @param table Entity table.
     * @param id Entity id.
     */
    public void removeEntity(String table, long id) {
        synchronized (mIdentityMap) {
            mIdentityMap.remove(new CacheKey(table, id));
        }
    }

    /**
     * Locks the session and then the map, so it cannot interleave with soloDb or other map
     * accessors.
     */
    public synchronized void clear() {
        synchronized (mIdentityMap) {
            mIdentityMap.clear();
        }
    }

    /**
     * Shortcuts for common DbSession calls.
     *
     * @return Shortcut to soloDb method.
     */
    public static SQLiteDatabase getDb() {
        // Creates the session and opens the database on first use.
        DbSession dbSession = getSession();
        return dbSession.soloDb();
    }

    public static void begin() {
        getSession().soloBegin();
    }

    /**
     * The boolean overloads let one code path either open its own transaction or join one the
     * caller already holds; the same flag must go to begin, success and end.
     */
    public static void begin(boolean use) {
        if (use) {
            getSession().soloBegin();
        }
    }

    public static void success() {
        getSession().soloSuccess();
    }

    public static void success(boolean use) {
        if (use) {
            getSession().soloSuccess();
        }
    }

    public static void end() {
        getSession().soloEnd();
    }

    public static void end(boolean use) {
        if (use) {
            getSession().soloEnd();
        }
    }

    public static String debugOnlyCopyDbToSdcard() {
        try {
            // Writes into a folder named after the app under external storage, overwriting any
            // earlier copy with the same file name.
            File sd = new File(Environment.getExternalStorageDirectory(), DatalabVet.Companion.getAppName());
            sd.mkdirs();
            if (sd.canWrite()) {
                String currentDBPath = DatalabVet.appContext.getDatabasePath(StorageNames.getDatabaseFileName()).getAbsolutePath();
                String backupDBPath = StorageNames.getDatabaseFileName();
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                            FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                        dst.transferFrom(src, 0, src.size());
                    }
                    return backupDB.toString();
                } else {
                    return "DB not found";
                }
            } else {
                return "Can't write to SD";
            }
        } catch (Exception e) {
            // Failures are returned as text rather than thrown, so the result is either the copy's
            // path or a message.
            return (e.toString());
        }
    }

    public static void runInThread(final Runnable runnable) {
        Log.d(LOG, "runInThread");
        // The new thread's counter starts at zero, so an open transaction on the calling thread
        // does not trip the nesting check.
        Thread t = new Thread() {
            @Override
            public void run() {
                Log.d(LOG, "runInThread run");
                DbSession dbs = DbSession.getSession();
                dbs.soloBegin();
                try {
                    runnable.run();
                    dbs.soloSuccess();
                } catch (Exception e) {
                    Log.e(LOG, "Error while running a threaded transaction", e);
                } finally {
                    dbs.soloEnd();
                }
                Log.d(LOG, "runInThread end");
            }
        };
        t.start();
    }

    public static String getstatus() {
        // "closed" means only that no session object exists, either not yet created or dropped by
        // closeForDBdelete.
        if (mSession == null) {
            return "closed";
        } else {
            return "open " + mSession.mDatabaseFilename;
        }
    }

    private void logTx(String text) {
        if (!LOG_TX) {
            return;
        }

        // The identity hash tells apart the session objects before and after closeForDBdelete.
        Log.d(LOG, Thread.currentThread() + ":" + System.identityHashCode(this) + ": " + text);
    }

    /**
     * Copies the database file into the backup directory unless the existing backup already looks
     * current. A missing backup, a smaller one, or one of equal size but older modification time
     * is replaced. An equal-size backup that is not older is kept. A larger backup is never
     * overwritten, so a database that shrank cannot replace a bigger earlier copy. Example: a 40
     * KB backup and a 48 KB database lead to a copy.
     */
    private void automaticBackupBeforeOpen(String databaseFilename) {
        try {
            File dbFile = DatalabVet.appContext.getDatabasePath(databaseFilename);
            // A first run has no database yet and so nothing to back up.
            if (!dbFile.exists()) {
                Log.d(LOG, "Database file " + dbFile + " doesn't exist!");
                return;
            }

            File bakDir = DatalabVet.appContext.getDir(StorageNames.getBackupDatabaseName(), Context.MODE_PRIVATE);
            File dbBak = new File(bakDir, databaseFilename);

            boolean mustCopy;

            if (!bakDir.exists()) {
                bakDir.mkdir();
                mustCopy = true;
                Log.d(LOG, "Database backup directory doesn't exists. Must make backup!");
            } else {
                long currentSize = FileUtil.getFileSize(dbFile);
                if (dbBak.exists()) {
                    long oldSize = FileUtil.getFileSize(dbBak);
                    if (oldSize < currentSize) {
                        Log.d(LOG,
                                "Database backup file is smaller than current database file. Must make backup!");
                        mustCopy = true;
                    } else if (oldSize == currentSize) {
                        if (dbBak.lastModified() < dbFile.lastModified()) {
                            Log.d(LOG,
                                    "Database backup file is same size but older than current database file. Must make backup!");
                            mustCopy = true;
                        } else {
                            Log.d(LOG,
                                    "Database backup file is same size and same modification date as current database file. Don't make backup!");
                            mustCopy = false;
                        }
                    } else {
                        Log.d(LOG,
                                "Database backup file is larger than current database file. Protect old backup and don't make new backup!");
                        mustCopy = false;
                    }
                } else {
                    Log.d(LOG, "Database backup file doesn't exist. Must make backup!");
                    mustCopy = true;
                }
            }
            if (mustCopy) {
                Log.i(LOG, "Making automatic database backup before we open the database "
                        + dbFile.getAbsolutePath() + " -> " + dbBak.getAbsolutePath());
                FileUtil.copyFile(dbFile, dbBak);
            } else {
                Log.d(LOG, "Skipping automatic database backup");
            }
        } catch (Exception e) {
            Log.e(LOG, "Error making automatic database backup!");
        }
    }

    /**
     * Restores the copy made by automaticBackupBeforeOpen, found under the database's own file
     * name in the backup directory.
     */
    public static void restoreAutoBackup() throws IOException {
        String databaseFilename = StorageNames.getDatabaseFileName();
        File bakDir = DatalabVet.appContext.getDir(StorageNames.getBackupDatabaseName(), Context.MODE_PRIVATE);
        File dbBak = new File(bakDir, databaseFilename);
        restoreDatabase(dbBak);
    }

    /**
     * Throws IOException before touching anything if the backup is missing; otherwise the database
     * file is overwritten with the backup's contents.
     */
    public static void restoreDatabase(File dbBak) throws IOException {
        String databaseFilename = StorageNames.getDatabaseFileName();
        File dbFile = DatalabVet.appContext.getDatabasePath(databaseFilename);
        if (!dbBak.exists()) {
            throw new IOException("Backup file doesn't exist: " + dbBak.getAbsolutePath());
        }
        Log.i(LOG, "Closing settings, config, tax calculator and database " + dbFile);
        close();
        Log.i(LOG, "Restoring " + dbBak + " -> " + dbFile);
        FileUtil.copyFile(dbBak, dbFile);
    }
}
