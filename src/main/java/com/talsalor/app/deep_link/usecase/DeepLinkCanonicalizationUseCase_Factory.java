/*
 * Supplies DeepLinkCanonicalizationUseCase objects, which take no constructor arguments; each get
 * creates a new one, while create always returns one shared factory.
 */
package com.talsalor.app.deep_link.usecase;

import dagger.internal.Factory;

public final class DeepLinkCanonicalizationUseCase_Factory implements Factory<DeepLinkCanonicalizationUseCase> {
  @Override
  public DeepLinkCanonicalizationUseCase get() {
    return newInstance();
  }

  public static DeepLinkCanonicalizationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkCanonicalizationUseCase newInstance() {
    return new DeepLinkCanonicalizationUseCase();
  }

  /**
   * The holder class defers building the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final DeepLinkCanonicalizationUseCase_Factory INSTANCE = new DeepLinkCanonicalizationUseCase_Factory();
  }
}
