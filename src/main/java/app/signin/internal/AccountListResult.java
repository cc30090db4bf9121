/*
 * Carries a list of scope strings and an optional message across a parcel. writeToParcel writes
 * them as fields 1 and 2, the numbers AccountListCreator reads back, and the status depends on the
 * message alone.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.common.parcel.AbstractSafeParcelable;
import app.common.parcel.ParcelWriter;
import app.common.api.HasStatus;

public final class AccountListResult extends AbstractSafeParcelable implements HasStatus {
   public static final Parcelable.Creator<AccountListResult> CREATOR = new AccountListCreator();
   private final List<String> scopes;
   private final String message;

   public AccountListResult(List<String> scopes, String message) {
      this.scopes = scopes;
      this.message = message;
   }

   @Override
   public final Status getStatus() {
      // A non-null message gives Status.j and a null one gives Status.u; the scopes list plays no
      // part.
      return this.message != null ? Status.j : Status.u;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelWriter.beginSection(dest);
      ParcelWriter.writeStringList(dest, 1, this.scopes, false);
      ParcelWriter.writeString(dest, 2, this.message, false);
      ParcelWriter.endSection(dest, start);
   }
}
