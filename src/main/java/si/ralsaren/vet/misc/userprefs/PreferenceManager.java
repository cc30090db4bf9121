/*
 * Keeps user settings in one private SharedPreferences file through typed getters and setters,
 * each of which opens a fresh editor and calls apply(). On top of that it stores login credentials
 * with a salted hash, and the chosen database as Gson JSON. It also holds a fixed list of
 * sync-date keys, where any empty entry means syncing is incomplete. deleteOfflinePrefs snapshots
 * device, certificate, printer, server and language keys, wipes the whole file and writes them
 * back. deleteOfflinePrefsAndDatabase runs that, closes DbSession and deletes every app database.
 * Several paths end by calling CredentialStore.clear().
 */
package si.ralsaren.vet.misc.userprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import offline.database.DbSession;

import si.ralsaren.vet.db_room.AppDatabase;
import si.ralsaren.vet.login.LoginPasswordHash;
import si.ralsaren.vet.misc.GsonUtil;
import si.ralsaren.vet.network.model.Database;
import si.ralsaren.vet.network.model.DatabaseDetails;

import storage.CredentialStore;

public class PreferenceManager
{

    private static final String TAG = "PreferenceManager";
    private final Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Each setter replaces this with a new editor before writing, so no pending edit is carried
     * from one call to the next.
     */
    private SharedPreferences.Editor editor;
    /**
     * Keys that notAllSynced checks. The list is built once per instance in the constructor and
     * never changed.
     */
    private ArrayList<String> arrayListSyncPrefs;

    public PreferenceManager(Context context)
    {
        sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        this.context = context;
        // A new instance always has the field null at this point, so the list is rebuilt for every
        // PreferenceManager.
        if(arrayListSyncPrefs == null)
        {
            arrayListSyncPrefs = fillSyncPrefString();
        }
    }

    public boolean contains(String preferenceKey)
    {
        return sharedPreferences.contains(preferenceKey);
    }

    /**
     * Entries are compared exactly with stored keys, so spaces, case and spelling matter. A sync
     * key left out of this list is ignored by notAllSynced. There are 30 entries.
     */
    private ArrayList<String> fillSyncPrefString()
    {
        ArrayList<String> syncPrefArray = new ArrayList<>();
        syncPrefArray.add("Sync date prodSt");
        syncPrefArray.add("Sync date vaccination types");
        syncPrefArray.add("Sync date vaccination types room");
        syncPrefArray.add("Sync date elrivio bulls room");
        syncPrefArray.add("Sync date elrivio bulls serialNo Room");
        syncPrefArray.add("Sync date animal codebooks");
        syncPrefArray.add("Sync date set item type");
        syncPrefArray.add("Sync date set item vet");
        syncPrefArray.add("Sync date payment methods room");
        syncPrefArray.add("Sync date guidelines");
        syncPrefArray.add("Sync date anamnesis");
        syncPrefArray.add("Sync date diagnosis");
        syncPrefArray.add("Sync date posts room");
        syncPrefArray.add("Sync date municipality room");
        syncPrefArray.add("Sync date elrivio history room");
        syncPrefArray.add("Sync date tax types room");
        syncPrefArray.add("SyncDateOwnersRoom");
        syncPrefArray.add("SyncDateAnimalsRoom");
        syncPrefArray.add("SyncDateCatRoom");
        syncPrefArray.add("SyncDateDogRoom");
        syncPrefArray.add("SyncDateHoofedRoom");
        syncPrefArray.add("SyncDateCattleRoom");
        syncPrefArray.add("SyncDateSmallCattleRoom");
        syncPrefArray.add("SyncDatePigRoom");
        syncPrefArray.add("SyncDateAnimalCodebooksRoom");
        syncPrefArray.add("SyncDateIdentsRoom");
        syncPrefArray.add("SyncDateSerialNoRoom");
        syncPrefArray.add("Sync date parasitological ecamination room");
        syncPrefArray.add("Sync date treatment head room");
        syncPrefArray.add("Sync date treatment animal billing move item room");

        return syncPrefArray;
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so an
     * immediate get sees the new value.
     */
    public void setBoolPrefs(String key, boolean value)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolPrefs(String key, boolean flag)
    {
        return sharedPreferences.getBoolean(key, flag);
    }

    public void setStringPrefs(String key, String value)
    {
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * An absent key reads as "", which notAllSynced, isTheSameDatabase and getSavedDatabase treat
     * as not set.
     */
    public String getStringPrefs(String key)
    {
        return sharedPreferences.getString(key, "");
    }

    public void setIntPrefs(String key, int value)
    {
        editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * An absent key reads as 0, the same as a stored zero.
     */
    public int getIntPrefs(String key)
    {
        return sharedPreferences.getInt(key, 0);
    }

    public void setLongPrefs(String key, long value)
    {
        editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLongPrefs(String key)
    {
        return sharedPreferences.getLong(key, 0);
    }

    public String getUsername()
    {
        return getStringPrefs(PreferenceNames.USERNAME);
    }

    public String getPassword()
    {
        return getStringPrefs(PreferenceNames.PASSWORD);
    }

    public void setUsername(String username)
    {
        setStringPrefs(PreferenceNames.USERNAME, username);
    }

    public void setPassword(String password)
    {
        setStringPrefs(PreferenceNames.PASSWORD, password);
    }

    /**
     * A non-empty value under one of the arrayListSyncPrefs keys marks that table as synced for
     * notAllSynced.
     */
    public void setSyncPrefs(String key, String value)
    {
        setStringPrefs(key, value);
    }

    /**
     * Preferences are wiped before the files. DbSession is closed before deleting, so no handle
     * stays open on the files being removed. databaseList() returns every database the app owns,
     * and each one is deleted. The AppDatabase instance is cleared last.
     */
    public void deleteOfflinePrefsAndDatabase()
    {
        Log.d(TAG, "delete offline database");
        deleteOfflinePrefs();
        DbSession.closeForDBdelete();
        for (String databaseName : context.databaseList())
        {
            context.deleteDatabase(databaseName);
        }

        AppDatabase.Companion.clearInstance();
    }

    /**
     * Keys are blanked rather than removed. getStringPrefs returns "" either way, so both count as
     * logged out.
     */
    public void deleteLoginPrefs()
    {
        setUsername("");
        setPassword("");
        setBoolPrefs(PreferenceNames.AUTO_LOGIN, false);
        setStringPrefs(PreferenceNames.SELECTED_DATABASE, "");
        CredentialStore.clear();

    }

    /**
     * Returns true at the first key whose value is empty or missing. For example, with 29 keys
     * filled and "SyncDatePigRoom" blank, the result is true. It returns false only when all 30
     * keys hold text.
     */
    public boolean notAllSynced()
    {
        for (String preferenceName : arrayListSyncPrefs)
        {
            if (getStringPrefs(preferenceName).isEmpty())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * If nothing usable is saved, the given database becomes the selection and the method returns
     * true. Otherwise it compares names case-sensitively, so a saved "A" against a given "a" gives
     * false and the saved selection stays unchanged.
     */
    public boolean isTheSameDatabase(Database database)
    {
        Database offlineDatabase = getSavedDatabase();
        if(offlineDatabase == null || offlineDatabase.getName() == null)
        {
            setStringPrefs(PreferenceNames.SELECTED_DATABASE, new Gson().toJson(database));
            CredentialStore.clear();
        }
        else
            return offlineDatabase.getName().equals(database.getName());
        return true;
    }

    /**
     * When the key is missing or blanked, the stored text is "", and Gson's fromJson gives null
     * for empty input. Callers check for null.
     */
    public Database getSavedDatabase()
    {
        String jsonLicense = getStringPrefs(PreferenceNames.SELECTED_DATABASE);
        return GsonUtil.INSTANCE.getGson().fromJson(jsonLicense, Database.class);
    }

    public DatabaseDetails getSavedDatabaseDetails()
    {
        String jsonLicense = getStringPrefs(PreferenceNames.SELECTED_DATABASE_DETAILS);
        return GsonUtil.INSTANCE.getGson().fromJson(jsonLicense, DatabaseDetails.class);
    }

    /**
     * Each value is read only if its key exists, so keys that were absent stay null and are not
     * recreated after the wipe.
     */
    public void deleteOfflinePrefs()
    {
        String language = null;
        String serverUrl = null;
        String uuid = null;
        String certPassword = null;
        String certificatePath = null;
        Database database = getSavedDatabase();
        DatabaseDetails databaseDetails = getSavedDatabaseDetails();
        String printerType = null;
        String printerModel = null;
        String printerAdress = null;
        String printer_connection = null;
        String server = null;
        // Read with a default of false and always written back, so after the reset this key exists
        // even if it did not before.
        boolean isPrivateServer = sharedPreferences.getBoolean(PreferenceNames.IS_PRIVATE_HOST, false);
        if(sharedPreferences.contains(PreferenceNames.LOGGED_IN_AS_SERVER))
            server = sharedPreferences.getString(PreferenceNames.LOGGED_IN_AS_SERVER, null);
        if(sharedPreferences.contains(PreferenceNames.SERVER_URL))
            serverUrl = sharedPreferences.getString(PreferenceNames.SERVER_URL, null);
        if(sharedPreferences.contains("Printer type"))
            printerType = sharedPreferences.getString("Printer type", null);
        if(sharedPreferences.contains("Printer connection"))
            printer_connection = sharedPreferences.getString("Printer connection", null);
        if(sharedPreferences.contains("Printer model"))
            printerModel = sharedPreferences.getString("Printer model", null);
        if(sharedPreferences.contains("Printer address"))
            printerAdress = sharedPreferences.getString("Printer address", null);
        if(sharedPreferences.contains(PreferenceNames.UUID))
            uuid = sharedPreferences.getString(PreferenceNames.UUID, null);
        if(sharedPreferences.contains(PreferenceNames.CERTIFICATE_PATH))
            certificatePath= sharedPreferences.getString(PreferenceNames.CERTIFICATE_PATH, null);
        if(sharedPreferences.contains(PreferenceNames.CERTIFICATE_PASSWORD))
            certPassword = sharedPreferences.getString(PreferenceNames.CERTIFICATE_PASSWORD, null);
        if(sharedPreferences.contains(PreferenceNames.LANGUAGE))
            language = sharedPreferences.getString(PreferenceNames.LANGUAGE, null);
        // Removes every key, including the username, password, hash and all sync dates, so
        // notAllSynced returns true afterwards.
        sharedPreferences.edit().clear().apply();
        // Saved database selections are not kept. They come back as empty strings, which
        // getSavedDatabase reads as null.
        if(databaseDetails != null)
            setStringPrefs(PreferenceNames.SELECTED_DATABASE_DETAILS, "");
        if(database != null)
            setStringPrefs(PreferenceNames.SELECTED_DATABASE, "");
        if(uuid != null)
            setStringPrefs(PreferenceNames.UUID, uuid);
        if(certPassword != null)
            setStringPrefs(PreferenceNames.CERTIFICATE_PASSWORD, certPassword);
        if(certificatePath != null)
            setStringPrefs(PreferenceNames.CERTIFICATE_PATH, certificatePath);
        if(printerAdress != null)
            setStringPrefs("Printer address", printerAdress);
        if(printerModel != null)
            setStringPrefs("Printer model", printerModel);
        if(printerType != null)
            setStringPrefs("Printer type", printerType);
        if(printer_connection != null)
            setStringPrefs("Printer connection", printer_connection);
        if(server != null)
            setStringPrefs(PreferenceNames.LOGGED_IN_AS_SERVER, server);
        if(serverUrl != null)
            setStringPrefs(PreferenceNames.SERVER_URL, serverUrl);
        if(language != null)
            setStringPrefs(PreferenceNames.LANGUAGE, language);
        setBoolPrefs(PreferenceNames.IS_PRIVATE_HOST, isPrivateServer);
        CredentialStore.clear();
    }

    /**
     * Blanks one key instead of removing it. For a sync-date key this makes notAllSynced return
     * true until the key is set again.
     */
    public void deleteOfflinePref(String preferencesToBeDeleted)
    {
        Log.d(TAG, "delete offline preference " + preferencesToBeDeleted);
        setStringPrefs(preferencesToBeDeleted, "");
    }

    /**
     * The hash is computed before anything is written, so if hashing throws, nothing is stored and
     * CredentialStore is not cleared. A new salt is made on each call, so saving the same password
     * twice gives different hashes.
     */
    public void saveUserAndPassToPrefs(String username, String password)
    {
        try
        {
            String passwordHash = LoginPasswordHash.createHash(password, LoginPasswordHash.createSalt());
            setStringPrefs(PreferenceNames.USERNAME, username);
            setStringPrefs(PreferenceNames.PASSWORD, password);
            setStringPrefs(PreferenceNames.PASSWORD_HASH, passwordHash);
            CredentialStore.clear();
        }
        catch (InvalidKeySpecException | NoSuchAlgorithmException e)
        {
            Log.d(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Both the username and the stored password must match exactly before the hash is checked. A
     * hashing exception is logged and the method falls through to return false.
     */
    public boolean savedUserAndPassMatch(String username, String password)
    {
        String savedUsername = getStringPrefs(PreferenceNames.USERNAME);
        String savedPassword = getStringPrefs(PreferenceNames.PASSWORD);
        String passwordHash = getStringPrefs(PreferenceNames.PASSWORD_HASH);
        if((savedUsername.equals(username)) && (savedPassword.equals(password)))
        {
            try
            {
                if(LoginPasswordHash.validatePassword(password, passwordHash))
                    return true;
            }
            catch (InvalidKeySpecException | NoSuchAlgorithmException e)
            {
                Log.d(TAG, e.getLocalizedMessage());
            }
        }
        return false;
    }
}
