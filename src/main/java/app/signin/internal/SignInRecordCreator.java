/*
 * Rebuilds a SignInRecord from a parcel: field 1 gives the version code, field 2 a ResultStatus
 * and field 3 an Extra, each decoded through its CREATOR, and other field numbers go to x. Reading
 * stops at the data position returned by y, and k receives that same value before the record is
 * built.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.common.connection.ResultStatus;
import app.common.internal.Extra;

public final class SignInRecordCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.y(parcel);
        // If a field is absent its default remains: version 0 and a null result and extra. A
        // parcel without field 1 therefore differs from the version 1 that the public SignInRecord
        // constructor sets.
        int versionCode = 0;
        ResultStatus result = null;
        Extra extra = null;

        while (parcel.dataPosition() < position) {
            int fieldId = SafeParcelReader.r(parcel);
            int fieldNumber = SafeParcelReader.l(fieldId);
            switch(fieldNumber) {
                case 1:
                    versionCode = SafeParcelReader.t(parcel, fieldId);
                    break;
                case 2:
                    result =
                            (ResultStatus) SafeParcelReader.e(parcel, fieldId, ResultStatus.CREATOR);
                    break;
                case 3:
                    extra = (Extra) SafeParcelReader.e(parcel, fieldId, Extra.CREATOR);
                    break;
                default:
                    SafeParcelReader.x(parcel, fieldId);
            }
        }

        SafeParcelReader.k(parcel, position);
        return new SignInRecord(versionCode, result, extra);
    }

    public final Object[] newArray(int size) {
        return new SignInRecord[size];
    }
}
