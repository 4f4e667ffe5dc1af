/*
 * Registers BroadcastSpeechMonitoringViewModel with Hilt's view model map through two modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model as a ViewModel, so both entries must use the same key.
 */
package com.talsalor.app.broadcast.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BroadcastSpeechMonitoringViewModel_HiltModules {
  private BroadcastSpeechMonitoringViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BroadcastSpeechMonitoringViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key in the key set matters, so the value is a constant.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under its class key so Hilt's view model map can return it as
     * a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BroadcastSpeechMonitoringViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BroadcastSpeechMonitoringViewModel vm);
  }
}
