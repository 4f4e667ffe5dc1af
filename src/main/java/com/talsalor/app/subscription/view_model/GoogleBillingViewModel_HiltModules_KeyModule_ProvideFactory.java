/*
 * Singleton factory that supplies the boolean for GoogleBillingViewModel's key-set entry. create
 * returns one shared instance from a lazily initialized holder class, and get delegates to
 * KeyModule.provide, which always returns true.
 */
package com.talsalor.app.subscription.view_model;

import dagger.internal.Factory;

public final class GoogleBillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleBillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleBillingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GoogleBillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleBillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
