// Stand-in for Firebase's GlobalLibraryVersionRegistrar (firebase-common, not served), under the name
// the code uses: the one registry of library versions that libraries outside components add to.
package registry;

import java.util.HashSet;
import java.util.Set;

public final class GlobalRegistry {
    public static volatile GlobalRegistry instance;

    public final Set<RegistryEntry> entries = new HashSet<>();
}
