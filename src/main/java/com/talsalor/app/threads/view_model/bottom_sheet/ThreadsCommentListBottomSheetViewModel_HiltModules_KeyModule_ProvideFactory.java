/*
 * Supplies KeyModule's Boolean entry: get and provide both delegate to KeyModule.provide. create
 * returns one shared stateless instance from InstanceHolder, which the JVM initializes once, on
 * first access, under its class initialization lock.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

import dagger.internal.Factory;

public final class ThreadsCommentListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThreadsCommentListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThreadsCommentListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ThreadsCommentListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadsCommentListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
