/*
 * Supplies ArtistPromosUseCase objects to Dagger without any dependencies: create always returns
 * one shared factory, and each get or newInstance call builds a new use case.
 */
package com.talsalor.app.artist_promo.use_case;

import dagger.internal.Factory;

public final class ArtistPromosUseCase_Factory implements Factory<ArtistPromosUseCase> {
  @Override
  public ArtistPromosUseCase get() {
    return newInstance();
  }

  public static ArtistPromosUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArtistPromosUseCase newInstance() {
    return new ArtistPromosUseCase();
  }

  /**
   * INSTANCE is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    static final ArtistPromosUseCase_Factory INSTANCE = new ArtistPromosUseCase_Factory();
  }
}
