/*
 * Registers ThreadsPostListBottomSheetViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same lazy class key. BindsModule puts the instance, typed as ViewModel,
 * into the HiltViewModelMap map. KeyModule puts true into the matching key set.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThreadsPostListBottomSheetViewModel_HiltModules {
  private ThreadsPostListBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThreadsPostListBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThreadsPostListBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThreadsPostListBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
