/*
 * Static helpers that read a named column from the cursor's current row. Each returns null when
 * the stored value is SQL NULL, unlike the plain Cursor getters, which yield 0 or a default.
 */
package app.db;

import android.database.Cursor;

public abstract class CursorUtil2 {
	public static Integer getIntOrNull(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		if (cursor.isNull(index)) return null;
		// The cast boxes the primitive, so callers get a nullable Integer.
		return (Integer)cursor.getInt(index);
	}
	public static Long getLongOrNull(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		if (cursor.isNull(index)) return null;
		return (Long)cursor.getLong(index);
	}
	public static String getStringOrNull(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		if (cursor.isNull(index)) return null;
		return (String)cursor.getString(index);
	}
}
