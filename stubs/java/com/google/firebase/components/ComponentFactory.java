// Stand-in for Firebase's component runtime (not on Maven Central): builds a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
