/*
 * SQLite open helper that builds the schema from asset scripts and applies upgrade scripts.
 * onCreate runs model.sql and then the statements from init.sql. onUpgrade steps through versions,
 * running the matching upgradeN-(N+1).sql inside its own transaction. Every failing statement is
 * logged and rethrown, so the framework's open call fails.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper{
	private static final int DATABASE_VERSION = 1;
	/**
	 * Shared by all helpers and set only by the first constructor call; execFile and onCreate read
	 * scripts through it.
	 */
	public static Context context;

	//konstruktor
	public DbHelper(String dbName, Context context)
	{
		super(context, dbName, null, DATABASE_VERSION);
		Log.d("DbHelper", "Created helper for "+dbName);
		if (DbHelper.context == null) DbHelper.context = context;
	}

	private void execFile(SQLiteDatabase db, String file) {
		ArrayList<String> sql = SqlScripts.readScript(context, file);

		for (String string : sql) {
			try {
				Log.d("DbHelper", "execFile try: "+string.replace('\n', ' '));
				db.execSQL(string);
			} catch (RuntimeException e) {
				Log.e("DbHelper", "execFile error: "+string, e);
				throw e;
			}
		}
	}

	/**
	 * The commit flag is set only after every statement has succeeded, so a failure in any
	 * statement rolls back the whole file.
	 */
	private void execFileInTransaction(SQLiteDatabase db, String file) {
		db.beginTransaction();
		try {
			execFile(db, file);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			db.endTransaction();
		}
	}

	private void runUpgradeScript(SQLiteDatabase db, int v) {
		// For v = 1 this names upgrade1-2.sql.
		String file = "upgrade"+v+"-"+(v+1)+".sql";
		execFileInTransaction(db, file);
	}
	/**
	 * Metoda se pokliče ob kreiranju baze; izvede model.sql in nato ukaze iz init.sql.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("DbHelper", "onCreate DbHelper ===============================================");
		execFile(db, "model.sql");

		ArrayList<String> sql = SqlScripts.readInitScripts(context);

		for (String string : sql) {
			try {
				// Splitting on ';' can leave empty fragments, which are skipped rather than sent
				// to execSQL.
				if (!string.isEmpty()) db.execSQL(string);
			} catch (RuntimeException e) {
				Log.d("DbHelper", "onCreate error: "+string, e);
				throw e;
			}
		}

	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Overriding this turns a downgrade into a logged no-op instead of the framework's default
		// exception.
		Log.i("DbHelper", "Downgrade database from version " + oldVersion
				+ " to " + newVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("DbHelper", "onUpgrade database from version " + oldVersion
				+ " to " + newVersion);
		if (oldVersion<newVersion) {
			int version = oldVersion;
			while (version<newVersion) {
				Log.i("DbHelper", "... upgrading database from version " + version
						+ " to " + ++version);
				// version-1 is the version being upgraded from. Upgrading from 1 to 3 runs
				// upgrade1-2.sql for step 1 and nothing for step 2.
				switch (version-1) {
					case 1:	runUpgradeScript(db, version-1);
				}
			}
		}		
	}

}
