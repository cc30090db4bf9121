/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): the served
 * AAR needs Google services that can't run here. Crash reports are dropped; only the members the
 * app calls exist.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The report is dropped: nothing is sent anywhere. */
    public void recordException(Throwable throwable) {
    }
}
