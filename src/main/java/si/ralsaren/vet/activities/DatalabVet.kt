package si.ralsaren.vet.activities

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.constants.Constants

/**
 * The application: holds the context that AppDatabase, the workers, RestClient and the helpers read
 * when no activity is running.
 */
class DatalabVet : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // The workers are reached through WorkManager.getInstance() with no argument, which needs
        // WorkManager initialised; this initialises it from getWorkManagerConfiguration when nothing
        // else has.
        WorkManager.getInstance(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The address of the printer chosen in the printer settings, or null. */
    fun getPrinterAddress(): String? =
        getSharedPreferences("", Context.MODE_PRIVATE).getString(Constants.PRINTER_ADDRESS, null)

    companion object {
        @get:JvmName("appContextValue")
        lateinit var appContext: Context

        /** The application context; the strings read through it follow the language applied at start. */
        val language: Context
            @JvmName("language") get() = appContext

        @JvmStatic
        fun getLanguage(): Context = appContext

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun appContext(): Context = appContext

        @JvmStatic
        fun applicationContext(): Context = appContext

        @JvmStatic
        fun getContext(): Context = appContext

        /** The app's name, the folder the database exports are written to. */
        @JvmStatic
        fun getAppName(): String = appContext.getString(R.string.app_name)
    }
}
