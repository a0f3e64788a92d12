// Stand-in for Firebase's DefaultUserAgentPublisher (firebase-common, not served), under the name the
// code uses: the user agent of the library versions of the components and of the global registry.
package registry;

import java.util.Set;

public final class CombinedRegistry {
    public final Set<RegistryEntry> entries;
    public final GlobalRegistry globalRegistry;

    public CombinedRegistry(Set<RegistryEntry> entries, GlobalRegistry globalRegistry) {
        this.entries = entries;
        this.globalRegistry = globalRegistry;
    }
}
