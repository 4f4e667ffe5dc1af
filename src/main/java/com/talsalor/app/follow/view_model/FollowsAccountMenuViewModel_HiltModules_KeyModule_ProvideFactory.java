/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both return KeyModule's
 * constant true, and create() hands out one shared instance.
 */
package com.talsalor.app.follow.view_model;

import dagger.internal.Factory;

public final class FollowsAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowsAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowsAccountMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final FollowsAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowsAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
