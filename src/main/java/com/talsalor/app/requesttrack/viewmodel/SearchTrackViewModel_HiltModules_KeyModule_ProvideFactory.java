/*
 * Exposes KeyModule.provide as a Boolean factory. create returns one shared instance held in a
 * nested class, which the JVM initializes on first access. get boxes the constant result.
 */
package com.talsalor.app.requesttrack.viewmodel;

import dagger.internal.Factory;

public final class SearchTrackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchTrackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchTrackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchTrackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTrackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
