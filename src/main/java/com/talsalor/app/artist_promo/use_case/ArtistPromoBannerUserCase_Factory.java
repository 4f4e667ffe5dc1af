/*
 * Supplies ArtistPromoBannerUserCase objects to Dagger without any dependencies: create always
 * hands back one shared factory, while get and newInstance build a new use case on every call.
 */
package com.talsalor.app.artist_promo.use_case;

import dagger.internal.Factory;

public final class ArtistPromoBannerUserCase_Factory implements Factory<ArtistPromoBannerUserCase> {
  @Override
  public ArtistPromoBannerUserCase get() {
    return newInstance();
  }

  public static ArtistPromoBannerUserCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArtistPromoBannerUserCase newInstance() {
    return new ArtistPromoBannerUserCase();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final ArtistPromoBannerUserCase_Factory INSTANCE = new ArtistPromoBannerUserCase_Factory();
  }
}
