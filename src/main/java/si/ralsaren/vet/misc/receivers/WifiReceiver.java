/*
 * Broadcast receiver that stores the current time as the "onlineLoginDate" preference whenever a
 * broadcast arrives while ConnectivityHelper reports a network connection.
 */
package si.ralsaren.vet.misc.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.pdf.layout.ConnectivityHelper;

import org.joda.time.DateTime;

import si.ralsaren.vet.misc.userprefs.PreferenceManager;

public class WifiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityHelper connectivityHelper = new ConnectivityHelper(context);

        if (connectivityHelper.isConnectedToNetwork()) {
            // set new online login
            PreferenceManager preferenceStore = new PreferenceManager(context);
            // Stored as DateTime.toString(), the ISO-8601 form with offset, so readers must parse
            // that text back into a date.
            preferenceStore.setStringPrefs("onlineLoginDate", String.valueOf(DateTime.now()));
        }
    }
}
