/*
 * Exposes the KeyModule boolean binding for ReleasePartyStatusBannerViewModel as a Dagger Factory.
 * create always returns one shared instance, and get and provide both delegate to
 * ReleasePartyStatusBannerViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.talsalor.app.chat_banner.view_model;

import dagger.internal.Factory;

public final class ReleasePartyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReleasePartyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyStatusBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReleasePartyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
