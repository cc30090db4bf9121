/*
 * Parcelable wrapper for the Options value sent as the request of SignInService.signIn. It writes
 * the version code as field 1 and the Options as field 2, the numbers ResponseCreator reads.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.Options;

import app.common.parcel.AbstractSafeParcelable;
import app.common.parcel.ParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<SignInResponse> CREATOR = new ResponseCreator();
   private final int versionCode;
   private final Options options;


   SignInResponse(int versionCode, Options options) {
      this.versionCode = versionCode;
      this.options = options;
   }

   /**
    * Every new request carries version code 1; the package-private constructor lets
    * ResponseCreator restore the value it read.
    */
   public SignInResponse(Options options) {
      this(1, options);
   }


   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelWriter.beginSection(dest);
      ParcelWriter.writeInt(dest, 1, this.versionCode);
      ParcelWriter.writeParcelable(dest, 2, this.options, flags, false);
      ParcelWriter.endSection(dest, start);
   }

}
