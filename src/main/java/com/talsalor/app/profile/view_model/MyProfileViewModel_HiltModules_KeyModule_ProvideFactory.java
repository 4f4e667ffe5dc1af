/*
 * Dagger factory for the Boolean from MyProfileViewModel_HiltModules.KeyModule.provide(); get()
 * boxes a fresh provide() result on each call.
 */
package com.talsalor.app.profile.view_model;

import dagger.internal.Factory;

public final class MyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyProfileViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so one shared instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final MyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
