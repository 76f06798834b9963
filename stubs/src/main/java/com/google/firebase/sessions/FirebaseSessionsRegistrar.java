// Stand-in for Firebase's sessions registrar: each factory makes its component from the container.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentRegistrar;

import components.DependencyContainer;

import java.util.Collections;
import java.util.List;

public final class FirebaseSessionsRegistrar implements ComponentRegistrar {
    public final DependencyContainer container;

    public FirebaseSessionsRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object a(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object b(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object c(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object d(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object e(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object f(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    @Override
    public List getComponents() {
        // An empty list in this stub, unlike Firebase's registrar, which returns the sessions
        // library's components.
        return Collections.emptyList();
    }
}
