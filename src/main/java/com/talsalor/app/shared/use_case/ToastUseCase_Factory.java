/*
 * Supplies ToastUseCase objects wrapping a ToastRepo: create stores the repo provider, and get
 * passes one repo value to newInstance.
 */
package com.talsalor.app.shared.use_case;

import com.talsalor.app.shared.repo.ToastRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToastUseCase_Factory implements Factory<ToastUseCase> {
  private final Provider<ToastRepo> repoProvider;

  public ToastUseCase_Factory(Provider<ToastRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ToastUseCase get() {
    // A repo is requested on every call; whether it is shared depends on how ToastRepo is bound.
    return newInstance(repoProvider.get());
  }

  public static ToastUseCase_Factory create(Provider<ToastRepo> repoProvider) {
    return new ToastUseCase_Factory(repoProvider);
  }

  public static ToastUseCase newInstance(ToastRepo repo) {
    return new ToastUseCase(repo);
  }
}
