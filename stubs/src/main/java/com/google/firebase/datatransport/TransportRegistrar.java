// Stand-in for Firebase's data transport registrar: each factory makes its component from the container.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentRegistrar;

import components.DependencyContainer;

import java.util.Collections;
import java.util.List;

public final class TransportRegistrar implements ComponentRegistrar {
    public final DependencyContainer container;

    public TransportRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object a(DependencyContainer container) {
        return new TransportRegistrar(container);
    }

    public static Object b(DependencyContainer container) {
        return new TransportRegistrar(container);
    }

    public static Object c(DependencyContainer container) {
        return new TransportRegistrar(container);
    }

    @Override
    public List getComponents() {
        // getComponents gives an empty list here, unlike Firebase's registrar, which returns its
        // library's components.
        return Collections.emptyList();
    }
}
