/*
 * Returns fixed storage names: the database file, the settings JSON that SettingsReader reads, and
 * a backup name.
 */
package app.device;

abstract public class StorageNames {
    public static String getDatabaseFileName(){
        return "vet.db";
    }

    public static String getSettingsFileName(){
        return "settings.json";
    }

    public static String getBackupDatabaseName(){
        return "auto_db_backup";
    }
}
