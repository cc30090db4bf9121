/*
 * Reads a SignInResponse from a parcel by walking its tagged fields: field 1 becomes the version
 * code, field 2 the Options decoded through Options.CREATOR, and other fields go to x. A missing
 * field leaves versionCode at 0 or options null, and the package-private constructor keeps the
 * version that was read.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.common.internal.Options;

public final class ResponseCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int versionCode = 0;
      Options options = null;
      int position = SafeParcelReader.y(parcel);

      while (parcel.dataPosition() < position) {
         int fieldId = SafeParcelReader.r(parcel);
         int fieldNumber = SafeParcelReader.l(fieldId);
         switch(fieldNumber) {
            case 1:
               versionCode = SafeParcelReader.t(parcel, fieldId);
               break;
            case 2:
               options = (Options)SafeParcelReader.e(parcel, fieldId, Options.CREATOR);
               break;
            default:
               SafeParcelReader.x(parcel, fieldId);
         }
      }

      SafeParcelReader.k(parcel, position);
      return new SignInResponse(versionCode, options);
   }

   public final Object[] newArray(int size) {
      return new SignInResponse[size];
   }
}
