/*
 * Registers TermsOfServiceSheetViewModel in Hilt's view-model map in two parts. BindsModule maps
 * its class key to the view model itself as a ViewModel, and KeyModule maps the same key to true
 * in the key set. Both use a lazy class key, matched by class name instead of a loaded Class.
 */
package com.talsalor.app.terms_of_service.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermsOfServiceSheetViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and has no instances of its own.
   */
  private TermsOfServiceSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsOfServiceSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsOfServiceSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsOfServiceSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
