package common;

/**
 * Stand-in for Play services' Feature (com.google.android.gms.common.Feature, not in the build)
 * under the name the code uses: a named API feature and its version.
 */
public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
