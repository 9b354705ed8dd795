// Stand-in for Firebase's component runtime (not on Maven Central): what a factory reads its
// dependencies from.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
