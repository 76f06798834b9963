// Stand-in for Firebase's executors registrar: real scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import registry.LazyInstance;

public final class ExecutorsRegistrar {
    public static final LazyInstance a = new LazyInstance(() -> Executors.newScheduledThreadPool(4));
    public static final LazyInstance b = new LazyInstance(() -> Executors.newScheduledThreadPool(2));
    public static final LazyInstance c = new LazyInstance(() -> Executors.newSingleThreadScheduledExecutor());
}
