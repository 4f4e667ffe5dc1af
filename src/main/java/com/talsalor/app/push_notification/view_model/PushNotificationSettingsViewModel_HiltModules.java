/*
 * Registers PushNotificationSettingsViewModel with Hilt's view model map. BindsModule maps the
 * class key to the instance as a ViewModel, and KeyModule puts the same class key into the key set
 * with the value true. Both use the same lazy class key, so the two entries match.
 */
package com.talsalor.app.push_notification.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PushNotificationSettingsViewModel_HiltModules {
  private PushNotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PushNotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PushNotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PushNotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
