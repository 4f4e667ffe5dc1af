/*
 * Registers ReleasePartyChecklistSheetViewModel with Hilt's view model map. BindsModule maps the
 * class key to the view model, typed as ViewModel. KeyModule adds the same class key to the key
 * set with the value true.
 */
package com.talsalor.app.release_party.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleasePartyChecklistSheetViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only holds the two nested modules.
   */
  private ReleasePartyChecklistSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReleasePartyChecklistSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReleasePartyChecklistSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleasePartyChecklistSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
