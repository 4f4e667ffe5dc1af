/*
 * Builds a SnackbarUseCase from an Android Context. get reads the Context provider on each call
 * and passes the value to newInstance, so each call returns a newly constructed use case; create
 * only wraps the provider.
 */
package com.talsalor.app.shared.snackbar.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnackbarUseCase_Factory implements Factory<SnackbarUseCase> {
  private final Provider<Context> contextProvider;

  public SnackbarUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SnackbarUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static SnackbarUseCase_Factory create(Provider<Context> contextProvider) {
    return new SnackbarUseCase_Factory(contextProvider);
  }

  public static SnackbarUseCase newInstance(Context context) {
    return new SnackbarUseCase(context);
  }
}
