/*
 * Registers PremiumStatsViewModel with Hilt's view model lookup. BindsModule maps the class key to
 * the injected instance, typed as ViewModel. KeyModule adds the same key to a key set with the
 * value true.
 */
package com.talsalor.app.premium_stat.v;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Private constructors here and in each nested module keep these holders from being instantiated.
 */
public final class PremiumStatsViewModel_HiltModules {
  private PremiumStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PremiumStatsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PremiumStatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
