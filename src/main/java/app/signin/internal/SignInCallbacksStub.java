/*
 * Binder stub that turns incoming transactions into SignInCallbacks calls. dispatchTransaction
 * picks a callback by transaction code, reads that callback's arguments from the parcel in the
 * order they were written, calls it, and then writes a no-exception reply. Subclasses supply the
 * callback bodies, and SignInCallbacksAdapter fills in all of them except onSaveResult.
 */
package app.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.connection.ResultStatus;
import app.common.binder.AbstractStub;
import app.common.binder.StubHelper;

public abstract class SignInCallbacksStub extends AbstractStub implements SignInCallbacks {
   /**
    * The descriptor string given to the superclass names the callback interface this binder
    * serves.
    */
   public SignInCallbacksStub() {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   /**
    * Prosljeđuje dolazne transakcije odgovarajućim callback metodama.
    */
   @Override
   protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
      switch(code) {
         case 3:
            // For code 3 the ResultStatus is read before the SignInResult; reading them in the
            // other order would misparse the parcel.
            ResultStatus data = StubHelper.readParcelable(parcel, ResultStatus.CREATOR);
            SignInResult resultData = StubHelper.readParcelable(parcel, SignInResult.CREATOR);
            onAuthResult(data, resultData);
            break;
         case 4:
            Status accountStatus = StubHelper.readParcelable(parcel, Status.CREATOR);
            onStatusResult(accountStatus);
            break;
         // Code 5 falls into the default branch, so it and any unknown code return false without
         // writing a reply.
         case 5:
         default:
            return false;
         case 6:
            Status revokeAccessStatus = StubHelper.readParcelable(parcel, Status.CREATOR);
            onRevokeResult(revokeAccessStatus);
            break;
         case 7:
            // Code 7 reads the Status first and then the account, matching the parameter order of
            // onSignInResult.
            Status signInStatus = StubHelper.readParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount account = StubHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            onSignInResult(signInStatus, account);
            break;
         case 8:
            SignInRecord signInRecord = StubHelper.readParcelable(parcel, SignInRecord.CREATOR);
            onSaveResult(signInRecord);
            break;
         case 9:
            AccountListResult resolveAccountRes = StubHelper.readParcelable(parcel, AccountListResult.CREATOR);
            onListResult(resolveAccountRes);
      }

      // Reached only for the handled codes 3, 4 and 6 to 9, after their callback has returned.
      reply.writeNoException();
      return true;
   }
}
