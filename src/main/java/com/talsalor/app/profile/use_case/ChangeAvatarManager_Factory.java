/*
 * Builds a ChangeAvatarManager from a Context, an AccountCache and an AccountNetwork. It holds
 * only providers: create wraps them, get resolves each one once per call in constructor order, and
 * newInstance runs the constructor.
 */
package com.talsalor.app.profile.use_case;

import android.content.Context;

import com.talsalor.app.account.network.AccountNetwork;
import com.talsalor.app.account.store.AccountCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeAvatarManager_Factory implements Factory<ChangeAvatarManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<AccountNetwork> accountNetworkProvider;

  public ChangeAvatarManager_Factory(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<AccountNetwork> accountNetworkProvider) {
    this.contextProvider = contextProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.accountNetworkProvider = accountNetworkProvider;
  }

  @Override
  public ChangeAvatarManager get() {
    // A new manager is built on every call, because the factory keeps no instance and reads all
    // three providers again.
    return newInstance(contextProvider.get(), accountCacheProvider.get(), accountNetworkProvider.get());
  }

  public static ChangeAvatarManager_Factory create(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<AccountNetwork> accountNetworkProvider) {
    return new ChangeAvatarManager_Factory(contextProvider, accountCacheProvider, accountNetworkProvider);
  }

  // Static, so code that already holds the three values can build a manager without any providers.
  public static ChangeAvatarManager newInstance(Context context, AccountCache accountCache,
      AccountNetwork accountNetwork) {
    return new ChangeAvatarManager(context, accountCache, accountNetwork);
  }
}
