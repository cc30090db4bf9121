/*
 * Parcelable carrying a version code, a result code and an optional Intent, written as fields 1, 2
 * and 3 for ResultCreator to read back. SignInCallbacksStub delivers it to onAuthResult on
 * transaction code 3.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.common.parcel.AbstractSafeParcelable;
import app.common.parcel.ParcelWriter;
import app.common.api.HasStatus;

public final class SignInResult extends AbstractSafeParcelable implements HasStatus {
   public static final Parcelable.Creator<SignInResult> CREATOR = new ResultCreator();
   private final Intent intent;
   private int resultCode;
   private final int versionCode;

   SignInResult(int versionCode, int resultCode, Intent intent) {
      this.versionCode = versionCode;
      this.resultCode = resultCode;
      this.intent = intent;
   }

   @Override
   public final Status getStatus() {
      // Only a result code of 0 maps to Status.j; any other value, such as -1 or 1, maps to
      // Status.u. The Intent is not consulted.
      return this.resultCode == 0 ? Status.j : Status.u;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelWriter.beginSection(dest);
      ParcelWriter.writeInt(dest, 1, this.versionCode);
      ParcelWriter.writeInt(dest, 2, this.resultCode);
      ParcelWriter.writeParcelable(dest, 3, this.intent, flags, false);
      ParcelWriter.endSection(dest, start);
   }
}
