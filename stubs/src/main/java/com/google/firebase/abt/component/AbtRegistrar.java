// Stand-in for Firebase's A/B testing registrar: each factory makes its component from the container.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentRegistrar;

import components.DependencyContainer;

import java.util.Collections;
import java.util.List;

public final class AbtRegistrar implements ComponentRegistrar {
    public final DependencyContainer container;

    public AbtRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object a(DependencyContainer container) {
        return new AbtRegistrar(container);
    }

    @Override
    public List getComponents() {
        return Collections.emptyList();
    }
}
