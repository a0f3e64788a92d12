/*
 * Describes a calling client by uid, pid, package, attribution tag, feature id, permission level,
 * a list of sources and an optional chained identity, and writes it into a Parcel for
 * ClientIdentityCreator to read back. The constructor turns any source list into an ImmutableList,
 * so equality and parceling always work on one fixed type. Equality compares every field, while
 * hashing uses only four of them. This stays consistent because equal objects always agree on that
 * subset.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import java.util.Arrays;
import java.util.List;

import parcelable.AbstractParcelable;
import util.ObjectUtils;
import writer.ParcelWriter;

public final class ClientIdentity extends AbstractParcelable {

    public final String packageName;
    public final int uid;
    public final String attributionTag;
    public final String featureId;
    public final ClientIdentity nextIdentity;
    public final int permissionLevel;
    public final int pid;
    /**
     * Never null once built: the constructor always assigns a list, using the shared EMPTY_LIST
     * when there are no entries.
     */
    public final ImmutableList sources;

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    public ClientIdentity(int uid, int pid, String packageName, String attributionTag, String featureId, int permissionLevel, List list, ClientIdentity nextIdentity) {
        ImmutableList immutableList;
        this.uid = uid;
        this.pid = pid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.featureId = featureId;
        this.permissionLevel = permissionLevel;

        // Keeps an immutable list as it is, copies a partial view or any other list.
        if (list instanceof ImmutableCollection) {
            immutableList = ((ImmutableCollection) list).asImmutableList();
            // A partial list such as an ImmutableSubList is a window onto a larger array, so its
            // elements are copied into a fresh RegularImmutableList of exactly its own length.
            if (immutableList.isPartial()) {
                Object[] emptyArray = ImmutableCollection.EMPTY_ARRAY;
                Object[] array = immutableList.toArray(emptyArray);
                int length = array.length;
                if (length == 0) {
                    immutableList = RegularImmutableList.EMPTY_LIST;
                } else {
                    immutableList = new RegularImmutableList(array, length);
                }
            }
        } else {
            // A null list fails here with a NullPointerException, and null elements are refused
            // just below, matching RegularImmutableList.get, which throws on a null slot.
            Object[] copy = list.toArray();
            int length2 = copy.length;
            for (int i = 0; i < length2; i++) {
                if (copy[i] == null) {
                    throw new NullPointerException(androidx.activity.a0_2.d("at index ", i));
                }
            }
            if (length2 == 0) {
                immutableList = RegularImmutableList.EMPTY_LIST;
            } else {
                immutableList = new RegularImmutableList(copy, length2);
            }
        }
        this.sources = immutableList;

        this.nextIdentity = nextIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        // packageName is dereferenced directly, so it must be non-null both here and in toString.
        return this.uid == clientIdentity.uid && this.pid == clientIdentity.pid && this.permissionLevel == clientIdentity.permissionLevel && this.packageName.equals(clientIdentity.packageName) && ObjectUtils.equal(this.attributionTag, clientIdentity.attributionTag) && ObjectUtils.equal(this.featureId, clientIdentity.featureId) && ObjectUtils.equal(this.nextIdentity, clientIdentity.nextIdentity) && this.sources.equals(clientIdentity.sources);
    }

    @Override
    public final int hashCode() {
        // Only uid, packageName, attributionTag and featureId are hashed, so identities that
        // differ only in pid, level, sources or chain share a hash while still comparing unequal.
        Object[] values = {this.uid, this.packageName, this.attributionTag, this.featureId};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        int length = packageName.length();
        String attributionTag = this.attributionTag;
        int tagLength = attributionTag == null ? 0 : attributionTag.length();

        // The capacity is only an initial buffer size; the builder grows past it when needed.
        StringBuilder builder = new StringBuilder(tagLength + length + 18);
        builder.append(this.uid);
        builder.append("/");
        builder.append(packageName);
        if (attributionTag != null) {
            builder.append("[");
            // A tag that starts with the package name is cut to the remainder. For example, uid
            // 10123, package pkg and tag pkg.maps give 10123/pkg[.maps], and a tag equal to the
            // package prints as [].
            if (attributionTag.startsWith(packageName)) {
                int start = packageName.length();
                int end = attributionTag.length();

                String suffix = attributionTag.substring(start, end);
                builder.append(suffix);
            } else {
                builder.append(attributionTag);
            }
            builder.append("]");
        }
        String featureId = this.featureId;
        if (featureId != null) {
            builder.append("/");
            // The feature id is shown as the hex of its String hash, not as text; a featureId of
            // "a" (hash 97) prints as /61.
            builder.append(Integer.toHexString(featureId.hashCode()));
        }
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out under ids 1 to 8, the same ids ClientIdentityCreator switches on. Each int
        // gets an explicit header with length 4 before its raw value. Strings, the nested identity
        // and the list are written under their ids by ParcelWriter helpers.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.uid);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.pid);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.attributionTag);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.permissionLevel);
        ParcelWriter.writeString(parcel, 6, this.featureId);
        ParcelWriter.writeParcelable(parcel, 7, this.nextIdentity, flags);
        ParcelWriter.writeTypedList(parcel, 8, this.sources);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    static {
        Process.myUid();
        Process.myPid();
    }
}
