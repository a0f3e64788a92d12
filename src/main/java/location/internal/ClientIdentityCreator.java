package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import entries.Entry;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.s(source);
        int uid = 0;
        int permissionLevel = 0;
        int pid = 0;
        String packageName = null;
        String attributionTag = null;
        String featureId = null;
        ClientIdentity nextIdentity = null;

        List sources = RegularImmutableList.EMPTY_LIST;


        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch ((char) header) {
                case '\u0001':
                    uid = SafeParcelReader.o(source, header);
                    break;
                case '\u0002':
                    pid = SafeParcelReader.o(source, header);
                    break;
                case '\u0003':
                    packageName = SafeParcelReader.f(source, header);
                    break;
                case '\u0004':
                    attributionTag = SafeParcelReader.f(source, header);
                    break;
                case '\u0005':
                    permissionLevel = SafeParcelReader.o(source, header);
                    break;
                case '\u0006':
                    featureId = SafeParcelReader.f(source, header);
                    break;
                case '\u0007':
                    nextIdentity = (ClientIdentity) SafeParcelReader.e(source, header, ClientIdentity.CREATOR);
                    break;
                case '\b':
                    sources = SafeParcelReader.j(source, header, Entry.CREATOR);
                    break;
                default:
                    SafeParcelReader.r(source, header);
                    break;
            }
        }

        SafeParcelReader.k(source, end);
        return new ClientIdentity(uid, pid, packageName, attributionTag, featureId, permissionLevel, sources, nextIdentity);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
