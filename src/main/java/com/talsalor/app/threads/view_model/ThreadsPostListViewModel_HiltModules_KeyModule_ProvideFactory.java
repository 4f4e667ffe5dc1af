/*
 * Supplies the boolean marker for ThreadsPostListViewModel's key-set entry by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.talsalor.app.threads.view_model;

import dagger.internal.Factory;

public final class ThreadsPostListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThreadsPostListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThreadsPostListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder, with thread-safe class
   * initialization. Because the factory has no state, one instance serves every caller.
   */
  private static final class InstanceHolder {
    static final ThreadsPostListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadsPostListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
