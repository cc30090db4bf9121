package si.ralsaren.vet;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app under Robolectric: the manifest's Application is already
 * created; this points the app's own server setting (private hosting + server_url, as the login
 * screen's private-server dialog stores them) at the backend stand-in and opens the manifest's
 * launcher activity.
 */
public final class AppStart {

    private AppStart() {
    }

    public static Activity launch(BackendServer backend) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's settings file and keys (misc.userprefs.PreferenceManager).
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putBoolean("isPrivateHosting", true)
                .putString("server_url", backend.url())
                .commit();
        // Android creates the manifest's content providers before any activity (Picasso's hands Picasso.get()
        // its context); Robolectric creates them only on first use, so the host's part does it here.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the app's background work (Room, network) has posted its results. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees: every shown TextView's text, or an empty field's hint. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
