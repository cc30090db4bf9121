/*
 * Parcelable holding a version code, a ResultStatus and an Extra, written as fields 1, 2 and 3 in
 * the order SignInRecordCreator reads them. The public constructor wraps a result code in a
 * ResultStatus with a null second argument, then chains through the private constructor, which
 * fixes the version code at 1.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.connection.ResultStatus;
import app.common.internal.Extra;

import app.common.parcel.AbstractSafeParcelable;
import app.common.parcel.ParcelWriter;

public final class SignInRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRecord> CREATOR = new SignInRecordCreator();
    private final ResultStatus result;
    private final Extra extra;
    private final int versionCode;

    /**
     * Package-private so that SignInRecordCreator can restore whatever version code it read from
     * the parcel.
     */
    SignInRecord(int versionCode, ResultStatus result, Extra extra) {
        this.versionCode = versionCode;
        this.result = result;
        this.extra = extra;
    }

    /**
     * Example: new SignInRecord(5) gives version code 1, a ResultStatus built from (5, null), and
     * a null Extra.
     */
    public SignInRecord(int resultCode) {
        this(new ResultStatus(resultCode, null), null);
    }

    private SignInRecord(ResultStatus result, Extra extra) {
        this(1, result, null);
    }

    public final Extra getExtra() {
        return this.extra;
    }

    public final ResultStatus getResult() {
        return this.result;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginSection(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeParcelable(dest, 2, this.result, flags, false);
        ParcelWriter.writeParcelable(dest, 3, this.extra, flags, false);
        ParcelWriter.endSection(dest, start);
    }
}
