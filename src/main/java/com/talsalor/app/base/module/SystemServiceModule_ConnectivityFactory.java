/*
 * Supplies a ConnectivityManager from the module's connectivity method, passing it the Application
 * taken from the provider on each get.
 */
package com.talsalor.app.base.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemServiceModule_ConnectivityFactory implements Factory<ConnectivityManager> {
  /**
   * Despite its name, this provider yields an Application, not any Context. The graph therefore
   * needs an Application binding for this factory to resolve.
   */
  private final Provider<Application> contextProvider;

  public SystemServiceModule_ConnectivityFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return connectivity(contextProvider.get());
  }

  public static SystemServiceModule_ConnectivityFactory create(
      Provider<Application> contextProvider) {
    return new SystemServiceModule_ConnectivityFactory(contextProvider);
  }

  public static ConnectivityManager connectivity(Application context) {
    // A null from the module is rejected here with a NullPointerException, so every
    // ConnectivityManager this factory returns is non-null.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.connectivity(context));
  }
}
