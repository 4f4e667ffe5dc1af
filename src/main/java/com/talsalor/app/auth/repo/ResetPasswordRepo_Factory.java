/*
 * Builds a ResetPasswordRepo from a ResetPasswordApi, which is resolved from its provider on each
 * get call. No fields are injected after construction, so the object is complete once the
 * constructor returns.
 */
package com.talsalor.app.auth.repo;

import com.talsalor.app.auth.api.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordRepo_Factory implements Factory<ResetPasswordRepo> {
  private final Provider<ResetPasswordApi> resetPasswordApiProvider;

  public ResetPasswordRepo_Factory(Provider<ResetPasswordApi> resetPasswordApiProvider) {
    this.resetPasswordApiProvider = resetPasswordApiProvider;
  }

  @Override
  public ResetPasswordRepo get() {
    return newInstance(resetPasswordApiProvider.get());
  }

  public static ResetPasswordRepo_Factory create(
      Provider<ResetPasswordApi> resetPasswordApiProvider) {
    return new ResetPasswordRepo_Factory(resetPasswordApiProvider);
  }

  public static ResetPasswordRepo newInstance(ResetPasswordApi resetPasswordApi) {
    // newInstance and get produce the same result. get only adds the provider lookup, so callers
    // holding an API instance can skip the factory.
    return new ResetPasswordRepo(resetPasswordApi);
  }
}
