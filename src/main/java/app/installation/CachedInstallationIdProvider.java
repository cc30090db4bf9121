/*
 * Supplies an installation id from h_2.E, looked up on the first call and cached afterwards.
 */
package app.installation;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.h_2;

public class CachedInstallationIdProvider implements InstallationIdSource {
    private final Context context;
    private String installationId;
    private boolean loaded = false;

    public CachedInstallationIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getInstallationId() {
        // The loaded flag guards the lookup, so a null result is also cached and not retried.
        if (!loaded) {
            installationId = h_2.E(context);
            loaded = true;
        }
        return installationId != null ? installationId : null;
    }
}
