/*
 * Opens a help page in an external viewer. The language comes from the stored "language"
 * preference, or from the device locale when that preference is empty. It is mapped to a locale
 * tag and placed, together with the page id, in the query of a fixed URL. The page id is inserted
 * as given, without URL encoding.
 */
package app.pdf.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import si.ralsaren.vet.misc.userprefs.PreferenceManager;

public abstract class WikiLinks {

    public static void openWikiPage(String htmlid, Context context) {
        PreferenceManager preferenceStore = new PreferenceManager(context);
        String language = preferenceStore.getStringPrefs("language");
        if (language.isEmpty())
            language = Locale.getDefault().getLanguage();

        String url = buildWikiUrl(htmlid, language);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static String buildWikiUrl(String htmlid, String language) {
        return "https://usersite.example/DesktopModules/Wiki/mobile.aspx"
                + "?htmlid=" + htmlid
                + "&language=" + toWikiLocale(language);
    }

    /**
     * mk, hr, de and en give "en-US"; sl and sl_si give "sl-SI"; anything else gives an empty
     * parameter. Matching is case-sensitive, and a null language throws NullPointerException.
     */
    public static String toWikiLocale(String language) {
        switch (language) {
            case "mk":
            case "hr":
            case "de":
            case "en":
                return "en-US";
            case "sl":
            case "sl_si":
                return "sl-SI";
            default:
                return "";
        }
    }
}
