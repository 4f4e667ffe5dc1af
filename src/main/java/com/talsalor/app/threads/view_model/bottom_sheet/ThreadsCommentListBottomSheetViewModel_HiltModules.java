/*
 * Holds two Dagger modules that register ThreadsCommentListBottomSheetViewModel with Hilt's view
 * model maps. BindsModule maps the class key to the concrete view model exposed as ViewModel.
 * KeyModule adds the same key, with value true, to the key set Hilt reads.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThreadsCommentListBottomSheetViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the class only groups the nested modules.
   */
  private ThreadsCommentListBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThreadsCommentListBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        ThreadsCommentListBottomSheetViewModel threadsCommentListBottomSheetViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThreadsCommentListBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true on every call; the class key on the method identifies the entry.
      return true;
    }
  }
}
