/*
 * Hilt modules that register GoogleBillingViewModel in Hilt's view-model multibinding maps.
 * BindsModule maps the lazy class key to the ViewModel binding. KeyModule adds the same key to the
 * key set with the value true.
 */
package com.talsalor.app.subscription.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GoogleBillingViewModel_HiltModules {
  private GoogleBillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoogleBillingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleBillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoogleBillingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
