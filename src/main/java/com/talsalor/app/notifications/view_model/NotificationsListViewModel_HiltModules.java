/*
 * Registers NotificationsListViewModel with Hilt's view model map in two matching halves.
 * BindsModule maps the view model's lazy class key to the concrete instance as a ViewModel.
 * KeyModule adds the same key to the key set, always with the value true.
 */
package com.talsalor.app.notifications.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsListViewModel_HiltModules {
  private NotificationsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        NotificationsListViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        NotificationsListViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
