/*
 * Supplies StripePaymentUseCase instances. It reads the Environment from its provider on each
 * get() call and passes it to the constructor through newInstance.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.base.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StripePaymentUseCase_Factory implements Factory<StripePaymentUseCase> {
  private final Provider<Environment> environmentProvider;

  public StripePaymentUseCase_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StripePaymentUseCase get() {
    // Environment is fetched on every call rather than cached here, so the provider decides
    // whether instances share one Environment.
    return newInstance(environmentProvider.get());
  }

  public static StripePaymentUseCase_Factory create(Provider<Environment> environmentProvider) {
    return new StripePaymentUseCase_Factory(environmentProvider);
  }

  public static StripePaymentUseCase newInstance(Environment environment) {
    return new StripePaymentUseCase(environment);
  }
}
