/*
 * Manages the app's display language and localization country, both persisted through
 * PreferenceManager under the "language" and "localization" keys. The locale field starts from the
 * stored language. setLocale replaces it, and updateResources applies it to a given context and
 * writes it back. setLanguage instead builds a locale from a short code, stores it and restarts
 * the app at the login screen. The country helpers turn the stored localization code into a
 * Country and decide whether obvimex applies.
 */
package si.ralsaren.vet.misc.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import java.util.Locale
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class LocalizationUtil(private val mContext: Context) {

    private var preferenceManager: PreferenceManager = PreferenceManager(mContext)

    /**
     * Read once at construction, so later preference changes are not seen until setLocale is
     * called or a new instance is made.
     */
    private var locale: Locale = Locale(preferenceManager.getStringPrefs("language"))
    private var config: Configuration = Configuration()

    companion object {
        val lan_EN = "en"
        val lan_SL = "sl"
        val lan_BA = "bs"
        val lan_HR = "hr"

        // Only Slovenia and Croatia use obvimex; every other country, including UNKNOWN,
        // does not.
        fun isObvimexForCountry(country: Country): Boolean = when (country) {
            Country.SLOVENIA, Country.CROATIA -> true
            else -> false
        }
    }

    fun setLocale(lang: String) {
        locale = Locale(lang)
        Locale.setDefault(locale)
        config = Configuration()
        config.locale = locale

        // Changes the resources of the held context only, and also sets the process-wide default
        // locale.
        mContext.resources.updateConfiguration(config, mContext.getResources().getDisplayMetrics())
    }

    fun updateResources(context: Context): Context {
        val cLocale: String
        val tempLocale: Locale
        // A locale with no language falls back to Slovenian, and that fallback is then persisted,
        // so the next read finds "sl".
        if (locale?.language.equals("", false)) {
            cLocale = "sl"
            tempLocale = Locale("sl")
        } else {
            cLocale = locale?.language ?: "sl"
            tempLocale = Locale(cLocale)
        }

        Locale.setDefault(tempLocale)

        val res = context.getResources()
        val config = Configuration(res.getConfiguration())
        config.locale = tempLocale
        res.updateConfiguration(config, res.getDisplayMetrics())

        preferenceManager.setStringPrefs("language", cLocale)

        return context
    }

    /**
     * An unrecognised code leaves both strings empty. An empty language is then stored, which
     * updateResources later turns into "sl".
     */
    public fun setLanguage(language: String) {
        var locString = ""
        var language_code = ""
        if (language == lan_EN) {
            locString = "en"
            language_code = "GB"
        } else if (language == lan_SL) {
            locString = "sl"
            language_code = "Sl"
        } else if (language == lan_BA) {
            locString = "bs"
            language_code = "BS"
        } else if (language == lan_HR) {
            locString = "hr"
            language_code = "HR"
        }

        // This writes into the shared config field, which setLocale may have replaced, rather than
        // into a copy of the current resource configuration.
        config.locale = Locale(locString, language_code)
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics())
        preferenceManager.setStringPrefs("language", locString)
        // Starting from a plain Context requires NEW_TASK. CLEAR_TASK drops the existing screens
        // so they are recreated with the new resources.
        val refresh = Intent(mContext, LoginActivity::class.java)
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mContext.startActivity(refresh)
    }

    /**
     * Unknown codes give an empty name.
     */
    public fun getLanguageName(languageShort: String): String {
        var language = ""
        if (languageShort == lan_EN)
            language = "English"
        else if (languageShort == lan_SL)
            language = "Slovenščina"
        else if (languageShort == lan_BA)
            language = "Bosanski"
        else if (languageShort == lan_HR)
            language = "Hrvaški"
        return language
    }

    /**
     * For example, a stored "HR" gives CROATIA and so true, while "RS" gives SERBIA and so false.
     */
    fun isObvimex() = getLocalizationCountry().let { isObvimexForCountry(it) }

    /**
     * A missing preference or any unlisted code yields Country.UNKNOWN.
     */
    fun getLocalizationCountry() = preferenceManager.getStringPrefs("localization")?.let {
        when (it) {
            "SI" -> Country.SLOVENIA
            "HR" -> Country.CROATIA
            "RS" -> Country.SERBIA
            "KO" -> Country.KOSOVO
            else -> Country.UNKNOWN
        }
    } ?: Country.UNKNOWN
}
