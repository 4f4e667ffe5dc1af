/*
 * Exposes KeyModule's marker as a Factory of Boolean. Both get and provide delegate to
 * KeyModule.provide, which returns true. create hands out one shared instance kept in a nested
 * holder class, which the JVM initializes on first access.
 */
package com.talsalor.app.collection.view_model;

import dagger.internal.Factory;

public final class CollectionItemDetailPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectionItemDetailPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionItemDetailPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CollectionItemDetailPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionItemDetailPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
