/*
 * Rebuilds a StatusResult from a Parcel by reading field headers until the object's end position.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {

    /**
     * @see Parcelable.Creator#createFromParcel(Parcel)
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        int s = SafeParcelReader.s(source);
        Status status = null;
        while (source.dataPosition() < s) {
            int header = source.readInt();
            // Only field id 1, taken from the low 16 bits by the char cast, becomes the Status.
            // Any other id goes to SafeParcelReader.r, and if id 1 never appears the result holds
            // a null status.
            if (((char) header) != 1) {
                SafeParcelReader.r(source, header);
            } else {
                status = (Status) SafeParcelReader.e(source, header, Status.CREATOR);
            }
        }
        SafeParcelReader.k(source, s);
        return new StatusResult(status);
    }

    /**
     * @see Parcelable.Creator#newArray(int)
     */
    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
