/*
 * Supplies ReleasePartyNotificationPromptDataStore instances to the Dagger graph. The Context is
 * resolved only when get() runs and is passed to the store's constructor through newInstance.
 */
package com.talsalor.app.release_party.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyNotificationPromptDataStore_Factory implements Factory<ReleasePartyNotificationPromptDataStore> {
  private final Provider<Context> contextProvider;

  public ReleasePartyNotificationPromptDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleasePartyNotificationPromptDataStore get() {
    // Each call builds a distinct store object, because newInstance always invokes the
    // constructor. If callers need one shared store, that sharing must come from how this binding
    // is scoped.
    return newInstance(contextProvider.get());
  }

  public static ReleasePartyNotificationPromptDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new ReleasePartyNotificationPromptDataStore_Factory(contextProvider);
  }

  public static ReleasePartyNotificationPromptDataStore newInstance(Context context) {
    return new ReleasePartyNotificationPromptDataStore(context);
  }
}
