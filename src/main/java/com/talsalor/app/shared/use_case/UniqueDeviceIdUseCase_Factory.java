/*
 * Supplies UniqueDeviceIdUseCase objects built from an Android Context: create wraps the context
 * provider, and get reads it and passes it to newInstance.
 */
package com.talsalor.app.shared.use_case;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniqueDeviceIdUseCase_Factory implements Factory<UniqueDeviceIdUseCase> {
  private final Provider<Context> contextProvider;

  public UniqueDeviceIdUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniqueDeviceIdUseCase get() {
    // The Context is read again on each call rather than cached in the factory, so every use case
    // gets the provider's current value.
    return newInstance(contextProvider.get());
  }

  public static UniqueDeviceIdUseCase_Factory create(Provider<Context> contextProvider) {
    return new UniqueDeviceIdUseCase_Factory(contextProvider);
  }

  public static UniqueDeviceIdUseCase newInstance(Context context) {
    return new UniqueDeviceIdUseCase(context);
  }
}
