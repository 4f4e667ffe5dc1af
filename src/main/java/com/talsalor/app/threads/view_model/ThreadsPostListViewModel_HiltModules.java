/*
 * Registers ThreadsPostListViewModel with Hilt's view-model map in two parts. BindsModule puts the
 * instance, typed as ViewModel, into the HiltViewModelMap keyed by its class. KeyModule adds the
 * same class key to the key set with a true marker, so the key can be listed without building the
 * view model.
 */
package com.talsalor.app.threads.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThreadsPostListViewModel_HiltModules {
  private ThreadsPostListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThreadsPostListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThreadsPostListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThreadsPostListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
