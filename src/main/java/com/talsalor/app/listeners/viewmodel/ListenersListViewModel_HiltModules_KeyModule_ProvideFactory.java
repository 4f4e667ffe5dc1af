/*
 * Dagger factory for the key-set entry: get and provide both return the value of
 * KeyModule.provide, and create returns one shared instance held in a lazily loaded holder class,
 * which works because the factory keeps no state.
 */
package com.talsalor.app.listeners.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("KotlinInternal")
public final class ListenersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListenersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListenersListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListenersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListenersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
