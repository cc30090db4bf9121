/*
 * Single shared database session for the app. getInstance lazily creates it, which first backs up
 * the database file if needed and then creates the helper. The database itself opens on first
 * getDatabase call, with foreign keys on. Transactions are tracked by a per-thread depth that
 * allows only one level; start, mark successful and finish must come in that order on the same
 * thread. The session also keeps an entity cache keyed by class simple name and oid. closeSession
 * closes the connection and drops the instance, so the next getInstance builds a fresh one.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import app.device.StorageNames;
import offline.util.FileUtil;
import offline.util.WeakValueHashMap;
import offline.entitiy.Entity2;
import si.ralsaren.vet.activities.DatalabVet;

public class DbSession {
	public static boolean DEBUG_ENABLED = false;

	private static ThreadLocal sessionThreadLocal = new ThreadLocal() {
				protected DbSession initialValue() {
					return new DbSession(true);
				}};
	/**
	 * Per-thread count of open transactions. The checks below keep it at 0 or 1.
	 */
	private static ThreadLocal transactionDepth = new ThreadLocal() {
				protected Integer initialValue() {
					return 0;
				}};
	private String dbName;
	private DbHelper helper;
	/**
	 * Entities keyed by CacheKey(class simple name, oid). All access synchronizes on the map
	 * itself.
	 */
	private WeakValueHashMap<CacheKey, Entity2> cache;
	private static String TAG = "DbSession";
	/**
	 * Created by getInstance and cleared by closeSession.
	 */
	private static DbSession instance;
	private SQLiteDatabase database;
	private Context context;
	
	public static void init() {
	}
	/**
	 * Closes the database and then the helper. A failure in either is only logged, and the
	 * instance is cleared regardless.
	 */
	public static void closeSession() {
		DbSession instance = DbSession.instance;
		if (instance != null) {
			Log.i(TAG, "Closing session for "+ instance.dbName);
			if (instance.database != null) try { instance.database.close(); } catch(Exception e){ Log.e(TAG, "Cannot close database "+ instance.dbName, e); };
			if (instance.helper != null) try { instance.helper.close(); } catch(Exception e){ Log.e(TAG, "Cannot close database helper "+ instance.dbName, e); };
			DbSession.instance = null;
		}
	}
	/**
	 * Copies the database file into a directory named after the app on external storage. It
	 * returns the copy's path on success, and otherwise a message or the exception text; no
	 * exception escapes.
	 */
	public static String exportDatabase() 
	{
		String res="OK";
		try 
		{
			File sd = new File(Environment.getExternalStorageDirectory(), DatalabVet.Companion.getAppName()); 
			sd.mkdirs();
			
			if(sd.canWrite())  
			{
				String path=DatalabVet.appContext.getDatabasePath(StorageNames.getDatabaseFileName()).getAbsolutePath();
				String databaseFileName=StorageNames.getDatabaseFileName();
				
				File currentDB = new File(path);
				if (currentDB.exists())
				{
					
					File backupDB = new File(sd, databaseFileName);
					// try-with-resources closes both channels even if the transfer throws.
					try (FileChannel src = new FileInputStream(currentDB).getChannel();
							FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
						dst.transferFrom(src, 0, src.size());
					}
					res=backupDB.toString();
				}
				else
				{
					res="DB not found";
				}
			}
			else
			{
				res="Can't write to SD";
			}
			
		} catch (Exception e){
			res=e.toString();
			
		}
		return res;
		
	}
	/**	
	 * Constructs a DbSession instance. The intended method of getting DbSession instance is DbSession.getInstance();
	 * only multithreaded=false is supported, true throws a RuntimeException.
	 */
	private DbSession(boolean multithreaded) {
		Log.i(TAG, "DbSession");
		// getInstance passes false, so this check only rejects other callers.
		if (multithreaded) throw new RuntimeException("Cannot operate in multithreaded != MULTITHREADED mode: multithreaded="+multithreaded+", MULTITHREADED=false");
		this.dbName = StorageNames.getDatabaseFileName();
		// The backup is taken before the helper exists, so it copies the file as it was before
		// this session opened it.
		this.backupDatabase(dbName);
		Log.i(TAG, "Creating session with database "+dbName+"; stack trace:");
		final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		this.context = DatalabVet.appContext;
		helper = new DbHelper(dbName, this.context);
		this.cache = new WeakValueHashMap<>();
	}
	
	/**
	 * Copies the database file into a private backup directory when the backup directory or backup
	 * file is missing, when the backup is smaller, or when it is the same size but older. A larger
	 * backup is kept untouched: with the database at 4096 bytes and the backup at 8192, no copy is
	 * made. Any exception is logged and swallowed, so session creation continues.
	 */
	private void backupDatabase(String dbName) {
		try {
			File dbFile = DatalabVet.appContext.getDatabasePath(dbName);
			if (!dbFile.exists()) {
				Log.d(TAG, "Database file "+dbFile+" doesn't exist!");
				return;
			}
			File dir2 = DatalabVet.appContext.getDir(StorageNames.getBackupDatabaseName(), Context.MODE_PRIVATE);
			File dbFileBackup = new File(dir2, dbName);
			boolean makeBackup;
			if (!dir2.exists()) {
				dir2.mkdir();
				Log.d(TAG, "Database backup directory doesn't exists. Must make backup!");
				makeBackup = true;
			} else {
				long dbFileSize = FileUtil.getFileSize(dbFile);
				if (!dbFileBackup.exists()) {
					Log.d(TAG, "Database backup file doesn't exist. Must make backup!");
					makeBackup = true;
				} else {
					long dbFileBackupSize = FileUtil.getFileSize(dbFileBackup);
					if (dbFileBackupSize>=dbFileSize) {
						if (dbFileBackupSize==dbFileSize) {
							// compare timestamps
							if (dbFileBackup.lastModified()>=dbFile.lastModified()) {
								Log.d(TAG, "Database backup file is same size and same modification date as current database file. Don't make backup!");
								makeBackup = false;
							} else {
								Log.d(TAG, "Database backup file is same size but older than current database file. Must make backup!");
								makeBackup = true;
							}
						} else {
							Log.d(TAG, "Database backup file is larger than current database file. Protect old backup and don't make new backup!");
							makeBackup = false;
						}
					} else {
						Log.d(TAG, "Database backup file is smaller than current database file. Must make backup!");
						makeBackup = true;
					}
				}
			}
			if (makeBackup) {
				Log.i(TAG, "Making automatic database backup before we open the database "+dbFile.getAbsolutePath()+" -> "+dbFileBackup.getAbsolutePath());
				FileUtil.copyFile(dbFile, dbFileBackup);
			} else {
				Log.d(TAG, "Skipping automatic database backup");
			}
			return;
		} catch (Exception e) {
			Log.e(TAG, "Error making automatic database backup!");
			return;
		}
	}
	
	public static void beginTransaction2() {
		getInstance().startTransaction();
	}
	
	public static void endTransaction2() {
		getInstance().finishTransaction();
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one session.
	 */
	public static synchronized DbSession getInstance() {
		if (instance==null) instance = new DbSession(false);
		return instance;
	}
	
	private void logTrace(String msg) {
		// The identity hash tells sessions apart in the trace output.
		if (DEBUG_ENABLED) Log.d(TAG, Thread.currentThread()+":"+System.identityHashCode(this)+": "+msg);
	}

	/**
	 * Marks the currently registered transaction as successful so that it gets committed when it ends.
	 */
	public static void markTransactionSuccessful() {
		getInstance().setSuccessful();
	}
	
	public synchronized void clearCache() {
		synchronized (this.cache) {
			this.cache.clear();
		}
	}
	
	public Entity2 getCached(String classSimpleName, long oid) {
		synchronized (this.cache) {
			return (Entity2) this.cache.get(new CacheKey(classSimpleName, oid));
		}
	}
	public void putCached(String classSimpleName, long oid, Entity2 entity) {
		synchronized (this.cache) {
			this.cache.put(new CacheKey(classSimpleName, oid), entity);
		}
	}
	public void removeCached(String classSimpleName, long oid) {
		synchronized (this.cache) {
			this.cache.remove(new CacheKey(classSimpleName, oid));
		}
	}
    /**
	 * Registers start of a database transaction.
	 */
	public void startTransaction(){
		// Nesting is rejected before the database is touched, so the depth stays 1.
		int threadTransactionDepth = (Integer)transactionDepth.get();
		if (threadTransactionDepth>0) {
				throw new RuntimeException("Transaction nesting is not allowed. Simplify your code!");
		}
		transactionDepth.set(threadTransactionDepth+1);
		this.logTrace("begin");
		// If the connection is closed, the depth is still raised but no SQL transaction begins.
		if(this.getDatabase().isOpen()){this.getDatabase().beginTransaction();}
		this.logTrace("begun");
	}
	
	
    public synchronized SQLiteDatabase getDatabase() {
        if (database==null) {
	        database=helper.getWritableDatabase();
	        database.execSQL("PRAGMA foreign_keys = ON;");
        }
        return database;
    }
	 
	/**
	 * Registers end of a database transaction.
	 */
	public void finishTransaction(){
		int threadTransactionDepth = (Integer)transactionDepth.get();
		// The depth is reset before endTransaction, so after a failing end, which is rethrown to
		// the caller, the thread can begin again.
		if (threadTransactionDepth!=1) {
				throw new RuntimeException("Transaction end without transaction.");
		}
		transactionDepth.set(threadTransactionDepth-1);
		this.logTrace("end");
		try {
			// Android commits here if setSuccessful was called for this transaction and rolls back
			// otherwise.
			if(this.getDatabase().isOpen()){this.getDatabase().endTransaction();}
		}catch (Exception e){
			Log.d("DBsession report",e.toString());
			throw e;
		}
		this.logTrace("ended");
	}
	
	/**
	 * Registers success in next database transaction to commit changes.
	 */
	public void setSuccessful(){
		// Requires an open transaction on this thread but leaves the depth unchanged;
		// finishTransaction still has to be called.
		int threadTransactionDepth = (Integer)transactionDepth.get();
		if (threadTransactionDepth!=1) {
				throw new RuntimeException("Transaction success without transaction.");
		}
		this.logTrace("success");
		if(this.getDatabase().isOpen()){ this.getDatabase().setTransactionSuccessful();	}
		
		this.logTrace("successful");
	}
	
}
