/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>; because it has no state, create returns
 * one instance made on first use by InstanceHolder, and get boxes the true that provide returns.
 */
package com.talsalor.app.follow.view_model;

import dagger.internal.Factory;

public final class FollowersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FollowersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
