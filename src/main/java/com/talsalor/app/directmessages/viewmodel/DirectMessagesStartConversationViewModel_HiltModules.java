/*
 * Registers DirectMessagesStartConversationViewModel with Hilt's view model lookup. BindsModule
 * maps its lazy class key to the instance as a ViewModel, and KeyModule records the same key in
 * the key set with the value true.
 */
package com.talsalor.app.directmessages.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectMessagesStartConversationViewModel_HiltModules {
  /**
   * The private constructors here and in both modules block instantiation; the modules are read
   * only for their bindings.
   */
  private DirectMessagesStartConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DirectMessagesStartConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DirectMessagesStartConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectMessagesStartConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
