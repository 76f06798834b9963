// Stand-in for Firebase's installations registrar: each factory makes its component from the container.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentRegistrar;

import components.DependencyContainer;

import java.util.Collections;
import java.util.List;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    public final DependencyContainer container;

    public FirebaseInstallationsRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object a(DependencyContainer container) {
        return new FirebaseInstallationsRegistrar(container);
    }

    @Override
    public List getComponents() {
        // An empty list in this stub, unlike Firebase's registrar, which returns its components.
        return Collections.emptyList();
    }
}
