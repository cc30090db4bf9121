/*
 * Runs small queries against the shared session database: single-value lookups, building a LIKE
 * search clause, and finding the next sequential code for a table. The scalar readers take the
 * first column of the first row and close the cursor on every path. getSearchPart and getArguments
 * split the search text on spaces in the same way, so the clause and its arguments are built
 * together by the caller.
 */
package offline.database;

import android.database.Cursor;
import android.util.Log;

import java.util.Locale;

public class DbQuery {

    /**
     * Returns null both when the query yields no rows and when the value is SQL NULL; queryInt and
     * queryDouble follow the same rule.
     */
    public static Long queryLong(String sql, String[] args) {
        Cursor c = DbSession.getDb().rawQuery(sql, args);
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
        } finally {
            c.close();
        }
        return null;
    }

    public static Integer queryInt(String sql, String[] args) {
        Cursor c = DbSession.getDb().rawQuery(sql, args);
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getInt(0);
            }
        } finally {
            c.close();
        }
        return null;
    }

    public static Double queryDouble(String sql, String[] args) {
        Cursor c = DbSession.getDb().rawQuery(sql, args);
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
        return null;
    }


    public static String[] getArguments(String searchString) {
        String[] arg = null;
        if (searchString != null && !searchString.isEmpty()) {
            // Example: "ab cd" gives {"%ab%", "%cd%"}, while null or empty input gives a null
            // array, which rawQuery treats as no arguments.
            arg = searchString.split(" ");
            for (int i = 0; i < arg.length; i++) {
                arg[i] = "%" + arg[i] + "%";
            }
        }
        return arg;
    }

    public static String getSearchPart(String searchString, String... searchFields) {
        String result = "";
        if (searchString != null && !searchString.isEmpty()
                && searchFields != null && searchFields.length > 0) {
            String[] arg = searchString.split(" ");
            StringBuffer whereParts = new StringBuffer();
            String delimiter = "";
            // Example with "ab cd" and fields f, g: "((' ' || f LIKE ?) AND (' ' || f LIKE ?) OR
            // (' ' || g LIKE ?) AND (' ' || g LIKE ?)) ". AND binds tighter than OR, so a row
            // matches when one field holds every term, and the query needs one argument per term
            // for each field, in that order.
            for (String field : searchFields) {
                if (delimiter != "") {
                    whereParts.append(" OR ");
                    delimiter = "";
                }
                for (int i = 0; i < arg.length; i++) {
                    // In SQLite || binds tighter than LIKE, so the space is prefixed to the column
                    // value before matching.
                    whereParts.append(delimiter).append("(' ' || " + field + " LIKE ?)");
                    delimiter = " AND ";
                }
            }
            result = "(" + whereParts.append(") ").toString();
        }
        return result;
    }

    public static String getNextCode(String tableName, Character ch, char defaultCh) {
        if (ch == null) {
            ch = defaultCh;
        }
        String lastCode = null;
        // The code is one prefix character followed by digits; ordering is textual, so the top row
        // holds the highest number only while all codes share the same width.
        String sql = "SELECT code FROM " + tableName + " WHERE code like ? ORDER BY CODE DESC LIMIT 1";
        Cursor c = DbSession.getDb().rawQuery(sql, new String[] { ch + "%" });
        if (c.moveToFirst() && !c.isNull(0)) {
            lastCode = c.getString(0) ;
        }
        c.close();
        int codeMax = 0;
        if (lastCode != null) {
            try {
                // The prefix character is skipped and the rest parsed; an unparsable remainder
                // leaves codeMax at 0.
                codeMax = Integer.parseInt(lastCode.substring(1, lastCode.length()));
            } catch (NumberFormatException e) {
                // ignore, nothing to do here
                Log.d("DbQuerry" , "Existing code is not a number in " + tableName + " code: " + lastCode , e);
            }
        }
        // Example: a last code of "A00042" yields "A00043", and no matching code or an unparsable
        // one yields "A00001".
        return ch + String.format(Locale.US , "%05d" , codeMax + 1);
    }
}
