/*
 * Opens a language-specific help page in a browser and provides decimal rounding. getHelpPage
 * reads the stored "language" preference and falls back to the device language when it is empty.
 * It maps that value through getLanguage into getHelpUrl and starts an ACTION_VIEW intent.
 */
package si.ralsaren.vet.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import si.ralsaren.vet.misc.userprefs.PreferenceManager;

public class HelpUtils {

    @NonNull
    public static String getLanguage(String languageValue) {

        String language = "";
        // Only the six listed codes map, and any other code gives an empty string. A null value
        // throws NullPointerException from the switch. Both sl and sl_si become sl-SI, while mk,
        // hr and de become en-US.
        switch (languageValue) {
            case "en":
                language = "en-US";
                break;
            case "sl_si":
                language = "sl-SI";
                break;
            case "sl":
                language = "sl-SI";
                break;
            case "mk":
                language = "en-US";
                break;
            case "hr":
                language = "en-US";
                break;
            case "de":
                language = "en-US";
                break;
        }
        return language;
    }

    @NonNull
    public static String getHelpUrl(String id, String language) {

        // id and the mapped language are appended without URL encoding.
        return "https://help.example/DesktopModules/Wiki/mobile.aspx?htmlid=" + id + "&language=" + getLanguage(language);
    }
    public static void getHelpPage(String id, Context context) {
        String languageValue = new PreferenceManager(context).getStringPrefs("language");
        if (languageValue.isEmpty()) {
            languageValue = Locale.getDefault().getLanguage();
        }

        String url = getHelpUrl(id, languageValue);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(browserIntent);
    }

    public static double round(double value, int places, String type) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // BigDecimal.valueOf goes through Double.toString, so 1.235 rounds to 1.24 with HALF_UP
        // instead of being skewed by its binary approximation.
        BigDecimal bd = BigDecimal.valueOf(value);
        if (type.equals("vat")) {
            // UP rounds away from zero whenever a digit is dropped. With two places, "vat" turns
            // 1.231 into 1.24 and -1.231 into -1.24, while other types give 1.23 and -1.23.
            bd = bd.setScale(places, RoundingMode.UP);
        } else {
            bd = bd.setScale(places, RoundingMode.HALF_UP);
        }
        return bd.doubleValue();
    }

    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

}
