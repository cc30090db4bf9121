/*
 * Creates and evolves the app's SQLite schema from SQL files in the assets folder, using DbInit to
 * split each file into statements. When the database is first created, onCreate runs model.sql and
 * then the init statements with their #UID# placeholders filled in. onUpgrade steps one version at
 * a time and runs each step's script inside its own transaction. The asset readers need the static
 * context, which the first constructor call records, so a DbHelper must be constructed before any
 * callback runs.
 */
package offline.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    /** Debugging tag */
    private static final String TAG = "DbHelper";
    /** Shared helper instance returned by getInstance. */
    private static DbHelper sInstance = null;
    // Database version number
    public static final int DATABASE_VERSION = 1;
    /**
     * Set only by the first helper ever constructed and then shared by all later ones, including
     * helpers built directly with the constructor rather than through getInstance.
     */
    public static Context mCtx = null;

    /**
     * Keeps one helper per process; once the instance exists, the database name passed to later
     * calls is ignored.
     */
    public static synchronized DbHelper getInstance(String databaseName, Context context) {
        // Use the application context, which will ensure that the
        // SQLiteOpenHelper will not leak
        if (sInstance == null) {
            sInstance = new DbHelper(databaseName, context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * @param databaseFilename file name of the database
     * @param ctx application context
     */
    public DbHelper(String databaseFilename, Context ctx) {
        super(ctx, /* The name of the database: */databaseFilename, /* factory (optional): */ null, DATABASE_VERSION);
        Log.d(TAG, "Created helper for " + databaseFilename);
        if (mCtx == null) {
            mCtx = ctx;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate DbHelper ===============================================");

        // SQLiteOpenHelper runs onCreate inside a transaction, so rethrowing a failing statement
        // rolls back the whole creation and the next open tries again from scratch.
        execFile(db, "model.sql");
        // run the init
        List<String> sql = DbInit.initDatabase(mCtx);
        for (String command : sql) {
            try {
                // Empty fragments, such as the one between two adjacent semicolons, are skipped
                // rather than sent to execSQL.
                if (!command.isEmpty()) {
                    db.execSQL(command);
                }
            } catch (RuntimeException e) {
                Log.d(TAG, "onCreate error: " + command, e);
                throw e;
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.i(TAG, "onUpgrade database from version " + oldVersion + " to " + newVersion);

        // Nothing to do when the stored version is not older than the requested one.
        if (oldVersion >= newVersion) {
            return;
        }
        int v1 = oldVersion;

        // Example: upgrading from 1 to 3 runs upgrade1-2.sql in the first pass, and the pass from
        // 2 matches no case and changes nothing, so each new version needs its own case in the
        // switch.
        while (v1 < newVersion) {
            int v2 = v1 + 1;
            Log.i(TAG, "... upgrading database from version " + v1 + " to " + v2);
            switch (v1) {
                case 1:
                    upgradeFromScriptBasic(db, v1);
                    break;
            }
            v1 = v2;
        }
    }

    private void upgradeFromScriptBasic(SQLiteDatabase db, int v1) {
        // For v1 = 1 this yields "upgrade1-2.sql".
        String filename = "upgrade" + v1 + "-" + (v1 + 1) + ".sql";
        upgradeFromScript(db, filename);
    }

    /**
     * Overriding without throwing lets a database file with a newer version open under this code;
     * SQLiteOpenHelper then records the lower version without any schema change.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(TAG, "Downgrade database from version " + oldVersion + " to " + newVersion);

    }

    private void execFile(final SQLiteDatabase db,
            final String fileName)
    {
        List<String> sql = DbInit.readCommands(mCtx, fileName);
        for (String command : sql) {
            try {
                // Newlines are flattened so each statement logs on a single line.
                Log.d(TAG, "execFile try: " + command.replace('\n', ' '));
                db.execSQL(command);
            } catch (RuntimeException e) {
                Log.e(TAG, "execFile error: " + command, e);
                throw e;
            }
        }
    }

    private void upgradeFromScript(SQLiteDatabase db, String scriptName) {
        // Nests inside the transaction SQLiteOpenHelper holds during onUpgrade; endTransaction in
        // finally rolls back whenever setTransactionSuccessful was not reached, and the wrapped
        // rethrow aborts the whole upgrade.
        db.beginTransaction();
        try {
            execFile(db, scriptName);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }
}
