/*
 * Supplies a NotificationManager on demand: get() pulls the current Context from the held provider
 * and hands it to the static provideNotificationManager, which asks the PushNotificationModule
 * singleton for the manager and passes the result through Dagger's null check.
 */
package com.talsalor.app.push_notification.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PushNotificationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> appContextProvider;

  public PushNotificationModule_ProvideNotificationManagerFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(appContextProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationManagerFactory create(
      Provider<Context> appContextProvider) {
    return new PushNotificationModule_ProvideNotificationManagerFactory(appContextProvider);
  }

  public static NotificationManager provideNotificationManager(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive a null manager.
    return Preconditions.checkNotNullFromProvides(PushNotificationModule.INSTANCE.provideNotificationManager(appContext));
  }
}
