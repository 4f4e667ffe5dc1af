/*
 * Registers ThreadsCommentListViewModel in Hilt's view model maps in two parts. BindsModule maps
 * the class key to the view model bound as ViewModel. KeyModule puts the same class key into the
 * key set with a constant true. The outer holder has a private constructor, so it cannot be
 * instantiated.
 */
package com.talsalor.app.threads.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThreadsCommentListViewModel_HiltModules {
  private ThreadsCommentListViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ThreadsCommentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThreadsCommentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ThreadsCommentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so entries in this map differ only by their class key.
      return true;
    }
  }
}
