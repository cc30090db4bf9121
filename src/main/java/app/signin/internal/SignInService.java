/*
 * Remote interface with a single call that sends a SignInResponse together with a callbacks binder
 * for the outcomes.
 */
package app.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
   void signIn(SignInResponse request, SignInCallbacks callback) throws RemoteException;
}
