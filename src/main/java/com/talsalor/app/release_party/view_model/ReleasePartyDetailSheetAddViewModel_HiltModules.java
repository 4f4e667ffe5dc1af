/*
 * Registers the detail-sheet-add view model with Hilt under its class key in two maps. BindsModule
 * maps the key to the instance as a ViewModel, and KeyModule maps the same key to a true flag in
 * the key set. Every constructor is private, so these classes act only through their annotations.
 */
package com.talsalor.app.release_party.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleasePartyDetailSheetAddViewModel_HiltModules {
  private ReleasePartyDetailSheetAddViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReleasePartyDetailSheetAddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReleasePartyDetailSheetAddViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleasePartyDetailSheetAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
