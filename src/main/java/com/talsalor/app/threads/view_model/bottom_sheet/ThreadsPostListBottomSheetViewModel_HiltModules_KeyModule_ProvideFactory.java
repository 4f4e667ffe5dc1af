/*
 * Supplies the key-set entry for the view model by delegating to KeyModule.provide, so get()
 * returns true boxed as Boolean. create hands out one shared instance, which the holder class
 * builds when it is first loaded.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import dagger.internal.Factory;

public final class ThreadsPostListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThreadsPostListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThreadsPostListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ThreadsPostListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadsPostListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
