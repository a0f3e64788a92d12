// Stand-in for Firebase components' ComponentContainer (firebase-components, not served), under the
// name the code uses: what a component's factory gets its dependencies from.
package components;

import java.util.Set;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
