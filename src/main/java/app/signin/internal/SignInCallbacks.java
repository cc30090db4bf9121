/*
 * Declares the callbacks a binder peer invokes with sign-in outcomes. SignInCallbacksStub decodes
 * incoming transactions into these calls, and SignInServiceProxy sends an implementation as the
 * callback binder for signIn.
 */
package app.signin.internal;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.connection.ResultStatus;

public interface SignInCallbacks extends IInterface {
   void onStatusResult(Status data);

   void onSaveResult(SignInRecord data);

   void onListResult(AccountListResult data);

   void onRevokeResult(Status data);

   void onSignInResult(Status accountStatus, GoogleSignInAccount data);

   void onAuthResult(ResultStatus resolution, SignInResult data);
}
