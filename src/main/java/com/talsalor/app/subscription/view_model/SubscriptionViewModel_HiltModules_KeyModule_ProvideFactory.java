/*
 * Supplies the boolean returned by SubscriptionViewModel_HiltModules.KeyModule.provide, which get
 * boxes as a Boolean, through one shared factory instance that holds no state.
 */
package com.talsalor.app.subscription.view_model;

import dagger.internal.Factory;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java loads this holder class only when create first reads INSTANCE, so the single instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
