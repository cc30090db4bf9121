/*
 * Reads stored sign-in account data from a fixed shared-preferences file. A single process-wide
 * instance, created lazily under a static lock from the application context, holds the
 * preferences. getDefaultAccount reads the default-account key, uses its value to build a
 * "googleSignInAccount:<value>" key, and turns the string stored there into a GoogleSignInAccount.
 * Each preference read goes through an instance lock.
 */
package app.signin.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Direktni pristup stored google signin accountima iz com.google.android.gms.signin shared prefs
 */
public class SignInAccountStore {

   /**
    * Static lock guarding singleton creation, so that concurrent first calls build only one store.
    */
   private static final Lock lock2 = new ReentrantLock();
   private static SignInAccountStore instance = null;
   private final Lock lock = new ReentrantLock();
   private final SharedPreferences preferences;

   private SignInAccountStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   public static SignInAccountStore getInstance(Context context) {
      Preconditions.checkNotNull(context);
      lock2.lock();

      try {
         if (instance == null) {
            // Keeping the application context rather than the caller's context stops the singleton
            // from holding a shorter-lived context such as an Activity.
            instance = new SignInAccountStore(context.getApplicationContext());
         }

         return instance;
      } finally {
         lock2.unlock();
      }
   }

   private final GoogleSignInAccount readAccount(String propertyName) {
      // A null or empty default-account value means nothing is stored, so the method gives null.
      if (TextUtils.isEmpty(propertyName)) {
         return null;
      } else {
         String secondPropertyName = readString(buildKey("googleSignInAccount", propertyName));
         if (secondPropertyName != null) {
            try {
               // A JSONException thrown by V0 is caught here, so a malformed stored value yields
               // null instead of propagating.
               return GoogleSignInAccount.V0(secondPropertyName);
            } catch (JSONException ignored) {
               // ignorisemo nevalidne json podatke
            }
         }

         return null;
      }
   }

   private static String buildKey(String prefix, String value) {
      // The capacity is exact. For example, prefix "googleSignInAccount" (19 characters) and value
      // "abc" give 19 + 1 + 3 = 23, producing "googleSignInAccount:abc".
      int capacity = String.valueOf(prefix).length() + 1 + String.valueOf(value).length();
      return new StringBuilder(capacity).append(prefix).append(":").append(value).toString();
   }

   private final String readString(String prpertyName) {
      this.lock.lock();

      String value;
      try {
         // Gives null when the key is absent.
         value = this.preferences.getString(prpertyName, (String)null);
      } finally {
         this.lock.unlock();
      }

      return value;
   }

   /**
    * Returns null when no default key is stored, when the per-account key is missing, or when its
    * stored value raises a JSONException.
    */
   public GoogleSignInAccount getDefaultAccount() {
      return readAccount(readString("defaultGoogleSignInAccount"));
   }
}
