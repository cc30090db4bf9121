/*
 * Loads SQL script assets as text and cuts them into statements at every ';'. DbHelper calls these
 * when creating and upgrading the database. Read errors are printed, and whatever list exists at
 * that point is returned.
 */
package app.db;

import android.content.Context;
import android.util.Log;

import app.util2.FormatUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads SQL scripts from assets and splits them into statements; in init.sql #UID# is replaced by a generated id.
 */
public abstract class SqlScripts {

	public static ArrayList<String> readInitScripts(Context context) {
		ArrayList<String> sql = new ArrayList<String>();
		try {
			Log.d("DbInit", "initDatabase");
			InputStream is = context.getAssets().open("init.sql");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String str = new String(buffer);
			// A ';' inside a string literal would also split here.
			String[] stmts = str.split("\\;");
			for (String stmt : stmts) {
				// One generated id per fragment, so every #UID# within the same statement gets the
				// same value.
				stmt = stmt.replace("#UID#", FormatUtils.generateUid());
				sql.add(stmt);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sql;
	}

	public static ArrayList<String> readScript(Context context, String file) {
		ArrayList<String> sql = new ArrayList<String>();
		try {
			Log.d("DbInit", "readCommands from "+file);
			InputStream is = context.getAssets().open(file);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String str = new String(buffer);
			String[] stmts = str.split("\\;");
			Collections.addAll(sql, stmts);
			// Drops the text after the final ';', which is expected to hold no statement. A file
			// without any ';' therefore yields an empty list.
			sql.remove(sql.size()-1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sql;
	}

}
