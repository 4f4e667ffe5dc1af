/*
 * Registers DirectMessageConversationViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into the ViewModel map under its lazy class key, and KeyModule adds the same key to
 * the key set with the value true.
 */
package com.talsalor.app.directmessages.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectMessageConversationViewModel_HiltModules {
  private DirectMessageConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DirectMessageConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DirectMessageConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectMessageConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
