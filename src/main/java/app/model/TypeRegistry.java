/*
 * Builds a map from class to factory out of a set of bindings. Each Binding's type is fixed to
 * Model.class, so every binding writes the same key and only the last one iterated remains.
 */
package app.model;

import java.util.HashMap;
import java.util.Set;

import inject.BindingFactory;

public final class TypeRegistry {

    public final HashMap typeBindings = new HashMap<>();

    public TypeRegistry(Set<Binding> bindings) {
        for (Binding binding : bindings) {
            typeBindings.put(binding.type, binding.factory);
        }
    }

    public static final class Binding {

        public final Class type = Model.class;
        public final BindingFactory factory;

        public Binding(BindingFactory factory) {
            this.factory = factory;
        }
    }

}
