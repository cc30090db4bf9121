/*
 * Reads typed values from a cursor's current row by column name, turning SQL NULL into null or a
 * fixed default. Two further helpers query and clear tables on the shared session database. Date
 * and boolean columns are read as text and converted by Format.
 */
package offline.database;

import android.database.Cursor;

import renletix.si.custom.util.Format;

import java.util.Date;

public class DbUtil {

       /*** Helper functions  */
    public static String getString(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return null;
        }
        return c.getString(columnIndex);

    }

    public static Character getCharacter(Cursor c, String columnName) {
        String result = c.getString(c.getColumnIndex(columnName));
        if (result != null && !result.isEmpty()) {
            // An empty string has no first character and reads as null. Non-empty values keep only
            // their first character.
            return result.charAt(0);
        }
        return null;

    }

    public static Date getDate(Cursor c, String columnName) {
        int columnIndex= c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return null;
        }
        return Format.sqlDate(c.getString(columnIndex));

    }

    public static Double getDouble(Cursor c, String columnName) {

        int columnIndex = c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return null;
        }
        return c.getDouble(columnIndex);

    }

    /**
     * Same as getDouble, except that NULL reads as 0.
     */
    public static double getDouble0(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return 0;
        }
        return c.getDouble(columnIndex);

    }


    /**
     * NULL reads as false; any other text is decided by Format.sqlBoolean.
     */
    public static boolean getBoolean(Cursor c, String columnName) {
        int columnIndex= c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return false;
        }
        return Format.sqlBoolean(c.getString(columnIndex));

    }

    public static Long getLong(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return null;
        }
        return c.getLong(columnIndex);

    }

    public static Integer getInteger(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (c.isNull(columnIndex)) {
            return null;
        }
        return c.getInt(columnIndex);

    }

    /**
     * The query must name its result column "value", for example SELECT COUNT(*) AS value FROM t.
     * When there are no rows or the value is NULL, null is returned.
     */
    public static Long longSql(String sql_str) {
        Long retval = null;
        String[] args = {};
        DbSession dbSession = DbSession.getSession();
        Cursor c = dbSession.soloDb().rawQuery(sql_str, args);
        boolean hasRows = c.moveToFirst();
        if (hasRows) retval = DbUtil.getLong(c, "value");
        c.close();
        return  retval;
    }

    // Deletes every row of the given table
    public static long deleteTable(String tableName) {
        DbSession dbSession = DbSession.getSession();
        // The where clause "1" matches every row and makes delete return how many rows it removed.
        return dbSession.soloDb().delete(tableName , "1" , null);
    }

}
