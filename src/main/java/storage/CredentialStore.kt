package storage

import android.content.Context
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * The sign-in values every backend request carries, read once from the preferences sign-in writes
 * (PreferenceManager: username, password and the chosen database) and kept until clear().
 */
object CredentialStore {
    private var username: String? = null
    private var password: String? = null
    private var dbId: String? = null

    @JvmStatic
    @Synchronized
    fun getUsername(context: Context): String =
        username ?: PreferenceManager(context).username.also { username = it }

    @JvmStatic
    @Synchronized
    fun getPassword(context: Context): String =
        password ?: PreferenceManager(context).password.also { password = it }

    @JvmStatic
    @Synchronized
    fun getDbId(context: Context): String? =
        dbId ?: PreferenceManager(context).savedDatabase?.id.also { dbId = it }

    /** Drops the kept values, so the next request reads them again from the preferences. */
    @JvmStatic
    @Synchronized
    fun clear() {
        username = null
        password = null
        dbId = null
    }
}
