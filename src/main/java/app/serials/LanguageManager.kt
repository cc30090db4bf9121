/*
 * Reads and changes the app's display language and the configured country, and keeps the chosen
 * language code in preferences under "language". The constructor seeds locale from that stored
 * code, setLanguage replaces it, and applyLocale pushes it into a given context's resources,
 * falling back to Slovene when the code is empty. changeLanguage instead builds a
 * language-plus-region locale, stores its code, calls RestClient.clearApiService and starts the
 * login screen.
 */
package app.serials

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.rest.RestClient
import java.util.Locale

class LanguageManager (mContext: Context) {
    private var context : Context = mContext
    private var preferences: PreferenceManager = PreferenceManager(mContext)

    /**
     * Only the constructor and setLanguage assign this, and applyLocale reads it; changeLanguage
     * leaves it unchanged.
     */
    private var locale: Locale
    /**
     * changeLanguage reuses this object, while setLanguage swaps in a fresh one.
     */
    private var configuration: Configuration

    companion object {
        private const val LANG_ENGLISH = "en"
        private const val LANG_SLOVENE = "sl"
        private const val LANG_BOSNIAN = "bs"
        private const val LANG_CROATIAN = "hr"
        private const val LANG_SERBIAN = "sr"
        private const val LANG_BULGARIAN = "bg"

        fun getEnglishCode(): String {
            return LANG_ENGLISH
        }

        fun getCroatianCode(): String {
            return LANG_CROATIAN
        }

        fun getSloveneCode(): String {
            return LANG_SLOVENE
        }
    }

    init {
        locale = Locale(preferences.getStringPrefs("language"))
        configuration = Configuration()
    }

    /**
     * Any code not listed, including an empty one, yields an empty name.
     */
    fun languageName(languageShort: String): String {
        return when (languageShort) {
            LANG_ENGLISH -> "English"
            LANG_SLOVENE -> "Slovenščina"
            LANG_BOSNIAN -> "Bosanski"
            LANG_CROATIAN -> "Hrvaški"
            LANG_SERBIAN -> "Srbski"
            LANG_BULGARIAN -> "Bolgarski"
            else -> ""
        }
    }

    /**
     * Maps the stored "localization" value to a Country; "BG" and every unlisted value give
     * UNKNOWN.
     */
    fun getCountry(): Country {
        return when (preferences.getStringPrefs("localization")) {
            "SI" -> Country.SLOVENIA
            "BG" -> Country.UNKNOWN // Country has no Bulgaria
            "HR" -> Country.CROATIA
            "KO" -> Country.KOSOVO
            "RS" -> Country.SERBIA
            else -> Country.UNKNOWN
        }
    }

    /**
     * Only Slovenia and Croatia count as supported; for example, "RS" maps to SERBIA and returns
     * false.
     */
    fun isSupportedCountry(): Boolean {
        return getCountry().let {
            when (it) {
                Country.SLOVENIA -> true
                Country.CROATIA -> true
                else -> false
            }
        }
    }

    fun changeLanguage(language: String) {
        var languageCode = ""
        var countryCode = ""
        // An unrecognised code leaves languageCode and countryCode empty, so the locale below has no
        // language and an empty code is stored.
        when (language) {
            LANG_ENGLISH -> {
                languageCode = LANG_ENGLISH
                countryCode = "GB"
            }
            LANG_SLOVENE -> {
                languageCode = LANG_SLOVENE
                countryCode = "SI"
            }
            LANG_BOSNIAN -> {
                languageCode = "bs"
                countryCode = "BA"
            }
            LANG_CROATIAN -> {
                languageCode = "hr"
                countryCode = "HR"
            }
            LANG_SERBIAN -> {
                languageCode = "sr"
                countryCode = "RS"
            }
            LANG_BULGARIAN -> {
                languageCode = "bg"
                countryCode = "BG"
            }
        }
        // For example, "sl" becomes Locale("sl", "SI") and "en" becomes Locale("en", "GB").
        configuration.locale = Locale(languageCode, countryCode)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        preferences.setStringPrefs("language", languageCode)
        RestClient.clearApiService()
        // Restart from the login screen in a fresh task
        val intent = Intent(context, LoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
        // NEW_TASK also lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Sets a language-only locale as the JVM default and the resource locale, but does not write
     * it to preferences.
     */
    fun setLanguage(lang: String) {
        locale = Locale(lang)
        Locale.setDefault(locale)
        configuration = Configuration()
        configuration.locale = locale
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /**
     * Copies the context's current configuration so that its other settings survive, unlike
     * setLanguage, which starts from an empty Configuration, and returns the same context it was
     * given.
     */
    fun applyLocale(context: Context): Context {
        var lang = ""
        // An empty language, as when nothing usable was stored, falls back to "sl", which is then
        // saved.
        if (locale.language == "") {
            lang = LANG_SLOVENE
        } else {
            lang = locale.language
        }
        val newLocale = Locale(lang)

        Locale.setDefault(newLocale)

        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.locale = newLocale
        resources.updateConfiguration(configuration, resources.displayMetrics)

        preferences.setStringPrefs("language", lang)

        return context
    }
}
