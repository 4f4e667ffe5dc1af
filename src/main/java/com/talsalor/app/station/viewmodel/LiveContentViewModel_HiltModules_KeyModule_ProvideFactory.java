/*
 * Serves the key set entry for LiveContentViewModel: get and provide both return
 * KeyModule.provide, which is always true, and create returns one shared instance.
 */
package com.talsalor.app.station.viewmodel;

import dagger.internal.Factory;

public final class LiveContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static LiveContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LiveContentViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises this holder on first use, creating the instance once.
     */
    private static final class InstanceHolder {
        static final LiveContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveContentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
