/*
 * Registers OtherProfileCollectionSheetViewModel with Hilt's view model map. BindsModule adds the
 * instance as a ViewModel under its class key, and KeyModule puts the same key into the key set
 * with the value true. Private constructors keep both holders from being instantiated.
 */
package com.talsalor.app.allaccess.ui.stats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtherProfileCollectionSheetViewModel_HiltModules {
  private OtherProfileCollectionSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtherProfileCollectionSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtherProfileCollectionSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtherProfileCollectionSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
