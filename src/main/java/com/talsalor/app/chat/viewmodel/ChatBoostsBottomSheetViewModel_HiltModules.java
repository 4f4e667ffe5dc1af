/*
 * Registers ChatBoostsBottomSheetViewModel in Hilt's view model maps through two Dagger modules
 * that share one lazy class key. One module binds the instance as a ViewModel, and the other adds
 * that key to the key set.
 */
package com.talsalor.app.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatBoostsBottomSheetViewModel_HiltModules {
  private ChatBoostsBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatBoostsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatBoostsBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatBoostsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set collects the entry's key, so the value returned here carries no information of
      // its own.
      return true;
    }
  }
}
