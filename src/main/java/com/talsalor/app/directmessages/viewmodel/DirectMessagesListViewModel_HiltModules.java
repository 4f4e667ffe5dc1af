/*
 * Registers DirectMessagesListViewModel with Hilt: BindsModule maps its class key to the view
 * model as a ViewModel, and KeyModule marks the same key as present in the key set.
 */
package com.talsalor.app.directmessages.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectMessagesListViewModel_HiltModules {
  private DirectMessagesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding with no body; the view model instance itself becomes the map
     * value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DirectMessagesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DirectMessagesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectMessagesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
