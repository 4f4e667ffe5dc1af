/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create always returns one shared
 * instance from a lazily loaded holder.
 */
package com.talsalor.app.artist_promo.view_model;

import dagger.internal.Factory;

public final class ArtistPromoBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide.
    return provide();
  }

  public static ArtistPromoBannerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the result is always true.
   */
  public static boolean provide() {
    return ArtistPromoBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ArtistPromoBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistPromoBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
