package eu.ralsaren.fiscalizationlibrary;

import android.content.Context;

/**
 * The library's hold on the application context, from which its errors read their messages.
 */
public class ObvimexLibrary {

    private static Context context;

    /**
     * Keeps the application context of the given one.
     */
    public static void init(Context context) {
        ObvimexLibrary.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
