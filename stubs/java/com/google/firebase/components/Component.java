// Stand-in for Firebase's component runtime (com.google.firebase:firebase-components, not on Maven
// Central): a component names the interface it provides, the dependencies it needs and the factory
// that builds it from a container. Only the members the program calls.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {

    private final Class<? super T> providedInterface;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean intoSet;

    private Component(Class<? super T> providedInterface, List<Dependency> dependencies,
                      ComponentFactory<T> factory, boolean intoSet) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
        this.intoSet = intoSet;
    }

    public Class<? super T> getProvidedInterface() {
        return providedInterface;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    /** True when the component adds to the set of its interface instead of being the only one. */
    public boolean isValue() {
        return !intoSet;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface, true);
    }

    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(c -> value).build();
    }

    public static final class Builder<T> {
        private final Class<? super T> providedInterface;
        private final List<Dependency> dependencies = new ArrayList<>();
        private final boolean intoSet;
        private ComponentFactory<T> factory;

        private Builder(Class<? super T> providedInterface, boolean intoSet) {
            this.providedInterface = providedInterface;
            this.intoSet = intoSet;
        }

        public Builder<T> add(Dependency dependency) {
            if (dependency.getInterface() == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            factory = value;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, dependencies, factory, intoSet);
        }
    }
}
