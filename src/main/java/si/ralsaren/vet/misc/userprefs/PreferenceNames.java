/*
 * Holds the fixed keys under which settings are stored in SharedPreferences. Each constant is the
 * exact stored key, so changing a value leaves data saved under the old string unread. Spaces and
 * case inside a value are part of the key.
 */
package si.ralsaren.vet.misc.userprefs;

public class PreferenceNames
{
    /**
     * PreferenceManager stores DatabaseDetails here as Gson JSON, and deleteOfflinePrefs resets it
     * to "".
     */
    public static final String SELECTED_DATABASE_DETAILS = "selectedDetailsLicense";
    public static final String ONLINE_LOGIN_DATE = "onlineLoginDate";
    public static final String LAST_LOGGED_USERNAME = "lastLoggedUsername";

    /**
     * PreferenceManager stores the selected Database here as Gson JSON, and isTheSameDatabase
     * compares its name.
     */
    public final static String SELECTED_DATABASE = "selectedLicense";

    public final static String SELECTED_DATABASE_NAME = "selectedDatabaseName";
    public final static String SELECTED_DATABASE_ID = "selectedDatabaseId";

    public final static String UID = "uid";

    public final static String USERNAME = "username";

    public final static String PASSWORD = "password";

    /**
     * PreferenceManager stores a salted hash here, created at each save and checked in
     * savedUserAndPassMatch.
     */
    public final static String PASSWORD_HASH = "passwordHash";

    public final static String AUTO_LOGIN = "autoLogin";

    public final static String LANGUAGE = "language";

    public final static String HELP_ID = "helpIdKey";

    public static final String SELECTED_CUSTOMER = "selectedCustomer";

    public static final String SELECTED_INSURANCE = "selectedInsuranceOnInvoice";

    public static final String SERVER_URL = "server_url";

    public static final String LOGGED_IN_AS_SERVER = "loggedInAsServer";

    public static final String ZALRERIX_USERNAME = "zalrerix_username";

    public static final String ZALRERIX_PASSWORD = "zalrerix_password";

    public static final String ZALRERIX_SAVE_LOGIN = "zalrerix_save_login";

    /**
     * This is a separate key from CERTIFICATE_PASSWORD. Only CERTIFICATE_PASSWORD is written back
     * by deleteOfflinePrefs.
     */
    public static final String CERT_PASSWORD = "cert_password";

    public static final String PRINTING_SELECTION = "printing selection";

    /**
     * deleteOfflinePrefs always writes this back, defaulting to false.
     */
    public static final String IS_PRIVATE_HOST = "isPrivateHosting";

    public static final String UUID = "UUID";

    public static final String CERTIFICATE_PATH = "certificate path";

    public static final String CERTIFICATE_PASSWORD = "certificatePassword";

    public static final String SYNC_DATE_MOVE = "syncDateMove";
}
