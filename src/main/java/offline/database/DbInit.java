/*
 * Loads SQL text from files in the app's assets and cuts it at every semicolon into statement
 * strings for DbHelper to execute. readCommands fails with an exception when a file cannot be read
 * and drops the final piece of the split. initDatabase and testData keep every piece and only
 * print read errors. initDatabase also fills the #UID# placeholder in each statement.
 */
package offline.database;

import android.content.Context;
import android.util.Log;

import renletix.si.custom.util.Format;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class DbInit {

    /**
     * @param ctx android context
     * @param fileName SQL file name
     */
    public static ArrayList<String> readCommands(Context ctx, String fileName) {

        ArrayList<String> sql = new ArrayList<String>();
        try {
            Log.d("DbInit", "readCommands from " + fileName);
            InputStream stream = ctx.getAssets().open(fileName);

            // The size from available() sets the buffer length, and a single read fills it; the
            // bytes are decoded with the platform default charset.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            String sqlcommands[] = (new String(buffer)).split("\\;");
            Collections.addAll(sql, sqlcommands);
            // The last element of the split is removed, so the text after the file's final
            // semicolon, for example a closing newline, is never returned.
            sql.remove(sql.size() - 1);
        } catch (IOException e) {
            // Wrapping as an unchecked exception lets it pass through onCreate and onUpgrade,
            // aborting their transaction.
            throw new IllegalStateException("Cannot read SQL asset " + fileName, e);
        }
        return sql;
    }

    public static ArrayList<String> initDatabase(Context ctx) {
        ArrayList<String> sql = new ArrayList<String>();
        try {
            Log.d("DbInit", "initDatabase");
            InputStream stream = ctx.getAssets().open("init.sql");

            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            String sqlcommands[] = (new String(buffer)).split("\\;");
            for (String sqls: sqlcommands) {
                // replace evaluates getNewUid once per statement, so every #UID# inside one
                // statement gets the same value, and each statement makes its own call.
                sqls = sqls.replace("#UID#", Format.getNewUid());
                sql.add(sqls);
            }
        } catch (IOException e) {
            // Every possible read failure happens before anything is added, so the list returned
            // is empty, and onCreate then runs only model.sql.
            e.printStackTrace();
        }
        return sql;
    }

    public static ArrayList<String> testData(Context ctx) {
        ArrayList<String> sql = new ArrayList<String>();
        try {
            Log.d("DbInit", "testData");
            InputStream stream = ctx.getAssets().open("test_data.sql");

            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            String sqlcommands[] = (new String(buffer)).split("\\;");
            // Unlike readCommands, the piece after the final semicolon is kept.
            Collections.addAll(sql, sqlcommands);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sql;

    }

    /**
     * Example: name "a" with columns "b TEXT" gives "CREATE TABLE IF NOT EXISTS a (_id INTEGER
     * PRIMARY KEY AUTOINCREMENT, b TEXT);".
     */
    private static String getTableWithKeySql(String name, String columns) {
        return "CREATE TABLE IF NOT EXISTS " + name + " (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + columns + ");";
    }
}
