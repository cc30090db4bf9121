/*
 * Reads a SignInResult from a parcel, mapping field 1 to the version code, field 2 to the result
 * code and field 3 to an Intent decoded through Intent.CREATOR; other field numbers go to x. The
 * loop ends at the data position returned by y, and k gets that value before the result is built.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int versionCode = 0;
      // If field 2 is absent, the result code stays 0, which SignInResult.getStatus maps to
      // Status.j.
      int resultCode = 0;
      Intent data = null;
      int position = SafeParcelReader.y(parcel);

      while (parcel.dataPosition() < position) {
         int fieldId = SafeParcelReader.r(parcel);
         int fieldNumber = SafeParcelReader.l(fieldId);
         switch(fieldNumber) {
            case 1:
               versionCode = SafeParcelReader.t(parcel, fieldId);
               break;
            case 2:
               resultCode = SafeParcelReader.t(parcel, fieldId);
               break;
            case 3:
               data = (Intent)SafeParcelReader.e(parcel, fieldId, Intent.CREATOR);
               break;
            default:
               SafeParcelReader.x(parcel, fieldId);
         }
      }

      SafeParcelReader.k(parcel, position);
      return new SignInResult(versionCode, resultCode, data);
   }

   public final Object[] newArray(int size) {
      return new SignInResult[size];
   }
}
