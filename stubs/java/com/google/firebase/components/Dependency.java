// Stand-in for Firebase's component runtime (not on Maven Central): one interface a component
// needs, either exactly one instance (required) or every instance provided into a set (setOf).
package com.google.firebase.components;

public final class Dependency {

    private final Class<?> anInterface;
    private final boolean set;

    private Dependency(Class<?> anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, false);
    }

    public static Dependency setOf(Class<?> anInterface) {
        return new Dependency(anInterface, true);
    }

    public Class<?> getInterface() {
        return anInterface;
    }

    public boolean isSet() {
        return set;
    }
}
