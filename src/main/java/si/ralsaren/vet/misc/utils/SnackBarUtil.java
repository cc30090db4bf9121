/*
 * Shows Material Snackbars attached to a given view, each with one action button. The orange,
 * green and certificate variants take their colors from the static DatalabVet.appContext instead
 * of the view. The certificate variant stays on screen until dismissed, and its action starts an
 * activity from that context.
 */
package si.ralsaren.vet.misc.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.DatalabVet;

public class SnackBarUtil {
    /**
     * Both colors are resolved ARGB ints, not resource ids, because setActionTextColor and
     * setBackgroundColor take color values.
     */
    public static void showCustomSnackBar(View layout, String text, int backgroundColor, int buttonTextColor) {
        final Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.ok,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        snackbar.setActionTextColor(buttonTextColor);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    /**
     * Keeps the theme's default colors. The only action is dismissing, and LENGTH_LONG also hides
     * it on its own.
     */
    public static void showSnackBar(View layout, String text) {
        final Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.ok,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        snackbar.show();
    }

    /**
     * Despite the name, the background is the orange_warning color resource with white action
     * text. DatalabVet.appContext must be set before this is called.
     */
    public static void showSnackBarRed(View layout, String text) {
        Context context = DatalabVet.appContext;
        final Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.ok,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        final int textActionColor = ContextCompat.getColor(context, R.color.white);
        snackbar.setActionTextColor(textActionColor);

        final int backgroundColor = ContextCompat.getColor(context, R.color.orange_warning);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    /**
     * LENGTH_INDEFINITE keeps the bar up until the user swipes it away, taps the action or another
     * Snackbar replaces it. Tapping the action also dismisses it, as Snackbar does for any action
     * click.
     */
    public static void showSnackBarRedWithActionCertificate(View layout, String text, Intent intent) {
        Context context = DatalabVet.appContext;
        final Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.set,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // setFlags replaces any flags already on the intent. NEW_TASK is needed
                        // because startActivity is called on a non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }


                });
        final int textActionColor = ContextCompat.getColor(context, R.color.white);
        snackbar.setActionTextColor(textActionColor);
        final int backgroundColor = ContextCompat.getColor(context, R.color.orange_warning);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    /**
     * Same as showSnackBarRed except that the background is the green color resource.
     */
    public static void showSnackBarGreen(View layout, String text) {
        Context context = DatalabVet.appContext;
        final Snackbar snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.ok,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        final int textActionColor = ContextCompat.getColor(context, R.color.white);
        snackbar.setActionTextColor(textActionColor);

        final int backgroundColor = ContextCompat.getColor(context, R.color.green);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        snackbar.show();
    }
}
