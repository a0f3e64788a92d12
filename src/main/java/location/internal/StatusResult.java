/*
 * Parcelable wrapper around a single Status. It is the payload of fused callback results and is
 * exposed as an api Result through getStatus.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.Result;
import parcelable.AbstractParcelable;
import writer.ParcelWriter;

public final class StatusResult extends AbstractParcelable implements Result {

    public final Status status;

    public static final Parcelable.Creator<StatusResult> CREATOR;

    static {
        new StatusResult(Status.f);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The status is the only field; it is written under id 1, which StatusResultCreator reads
        // back.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, status, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
