// Stand-in for Firebase's LibraryVersion (firebase-common, not served), under the name the code
// uses: a library's name and version, which the user agent lists.
package registry;

public final class RegistryEntry {
    public final String name;
    public final String version;

    public RegistryEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
