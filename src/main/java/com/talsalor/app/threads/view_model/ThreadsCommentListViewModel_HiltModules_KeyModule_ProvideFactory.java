/*
 * Wraps KeyModule.provide as a Factory returning a boxed Boolean. create always returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access.
 */
package com.talsalor.app.threads.view_model;

import dagger.internal.Factory;

public final class ThreadsCommentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThreadsCommentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThreadsCommentListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ThreadsCommentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadsCommentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
