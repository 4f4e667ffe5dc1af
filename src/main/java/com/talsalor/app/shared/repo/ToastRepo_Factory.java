/*
 * Builds a ToastRepo from an Android Context. It reads the Context provider afresh in each get
 * call and passes it to newInstance, which constructs a new repo.
 */
package com.talsalor.app.shared.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToastRepo_Factory implements Factory<ToastRepo> {
  private final Provider<Context> contextProvider;

  public ToastRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastRepo get() {
    return newInstance(contextProvider.get());
  }

  public static ToastRepo_Factory create(Provider<Context> contextProvider) {
    return new ToastRepo_Factory(contextProvider);
  }

  public static ToastRepo newInstance(Context context) {
    return new ToastRepo(context);
  }
}
