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

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /**
     * Runs the main looper until the app's background work (Room, network, coroutines) has finished and posted its
     * results: at least a second, then until no other thread has been at work and nothing has been posted for three
     * looks in a row, at most a minute.
     */
    public static void idle() throws InterruptedException {
        long start = System.nanoTime();
        int quiet = 0;
        for (int i = 0; i < 20 || quiet < 3; i++) {
            boolean posted = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = posted || busy() ? 0 : quiet + 1;
            if (System.nanoTime() - start > 60_000_000_000L) break;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether a thread other than this one is running app or stand-in code, or waiting for a lock, rather than waiting
     * for new work or input; threads that a test class runs are the test's own.
     */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (busy(thread.getKey(), thread.getValue())) return true;
        }
        return false;
    }

    private static final Set<String> WAITS_FOR_INPUT = new HashSet<>(Arrays.asList("sun.nio.ch.EPoll.wait",
            "sun.nio.ch.Net.accept", "sun.nio.ch.Net.poll", "sun.nio.ch.SocketDispatcher.read0", "java.io.FileInputStream.readBytes",
            "java.lang.ref.Reference.waitForReferencePendingList"));
    private static final Map<String, Boolean> TESTS_OWN = new HashMap<>();

    private static boolean busy(Thread thread, StackTraceElement[] stack) {
        if (thread == Thread.currentThread() || stack.length == 0) return false;
        if (thread.getState() != Thread.State.BLOCKED && thread.getState() != Thread.State.RUNNABLE) return false;
        if (WAITS_FOR_INPUT.contains(stack[0].getClassName() + "." + stack[0].getMethodName())) return false;
        for (StackTraceElement frame : stack) {
            if (TESTS_OWN.computeIfAbsent(frame.getClassName().replaceFirst("\\$.*", ""), name -> {
                URL type = AppStart.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
                return name.endsWith("Test") && type != null && type.getPath().contains("/test-classes/");
            })) return false;
        }
        return true;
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
