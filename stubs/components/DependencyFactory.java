// Stand-in for Firebase components' ComponentFactory (firebase-components, not served), under the
// name the code uses: makes a component from its dependencies.
package components;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
