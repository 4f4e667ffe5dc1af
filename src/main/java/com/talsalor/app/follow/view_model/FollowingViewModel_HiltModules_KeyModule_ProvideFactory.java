package com.talsalor.app.follow.view_model;

import dagger.internal.Factory;

public final class FollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Single shared instance, created lazily by the holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the map value is defined once; always true.
    return FollowingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
