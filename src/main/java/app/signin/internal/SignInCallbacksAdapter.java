/*
 * Gives final, empty bodies to five of the six SignInCallbacks methods, so any transaction the
 * stub routes to them is read and then dropped. A concrete subclass must still supply
 * onSaveResult, which the stub calls for transaction code 8.
 */
package app.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.connection.ResultStatus;

/**
 * Adapter s praznim implementacijama callback-ova;
 * podklase implementiraju samo onSaveResult.
 */
public abstract class SignInCallbacksAdapter extends SignInCallbacksStub {
   public final void onStatusResult(Status data) {
   }

   public final void onListResult(AccountListResult data) {
   }

   public final void onRevokeResult(Status data) {
   }

   public final void onSignInResult(Status accountStatus, GoogleSignInAccount data) {
   }

   public final void onAuthResult(ResultStatus resolution, SignInResult data) {
   }


}
