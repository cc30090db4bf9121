/*
 * Rebuilds an AccountListResult from a parcel by looping over tagged fields until the parcel's
 * data position reaches the value returned by y: field 1 fills the scopes list, field 2 the
 * message, and any other field number is passed to x. After the loop, k is called with that same
 * end value and the result is built; a field that never appears stays null.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountListCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int position = SafeParcelReader.y(parcel);
      String message = null;
      ArrayList<String> scopes = null;

      while (parcel.dataPosition() < position) {
         int fieldId = SafeParcelReader.r(parcel);
         int fieldNumber = SafeParcelReader.l(fieldId);
         switch(fieldNumber) {
            case 1:
               scopes = SafeParcelReader.h(parcel, fieldId);
               break;
            case 2:
               message = SafeParcelReader.f(parcel, fieldId);
               break;
            default:
               SafeParcelReader.x(parcel, fieldId);
         }
      }

      SafeParcelReader.k(parcel, position);
      return new AccountListResult(scopes, message);
   }

   /**
    * Typed array, so parcel array reads yield AccountListResult elements.
    */
   public final Object[] newArray(int size) {
      return new AccountListResult[size];
   }
}
