/*
 * Client-side binder proxy for SignInService. signIn writes the interface token, the request and
 * then the callback binder, in that order, and hands the parcel to
 * transactAndReadExceptionReturnVoid with transaction code 12.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.binder.AbstractProxy;
import app.common.binder.StubHelper;

public final class SignInServiceProxy extends AbstractProxy implements SignInService {
   SignInServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.signin.internal.ISignInService");
   }

   public final void signIn(SignInResponse request, SignInCallbacks callback) throws RemoteException {
      Parcel parcel = obtainAndWriteInterfaceToken();
      StubHelper.writeParcelable(parcel, request);
      StubHelper.writeStrongBinder(parcel, callback);
      this.transactAndReadExceptionReturnVoid(12, parcel);
   }
}
