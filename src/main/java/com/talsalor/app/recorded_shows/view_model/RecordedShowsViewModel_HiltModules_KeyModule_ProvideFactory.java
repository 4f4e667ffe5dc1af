/*
 * Exposes KeyModule.provide() as a factory. Its value is always true, which marks the view model
 * in the key set map. The factory has no state, so one shared instance serves every caller.
 */
package com.talsalor.app.recorded_shows.view_model;

import dagger.internal.Factory;

public final class RecordedShowsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordedShowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds INSTANCE lazily on first use, and the same instance is returned
    // every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecordedShowsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecordedShowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordedShowsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
