/*
 * Assembles AnalyticsEventLoggingUseCase objects for Dagger from four dependencies: the Amplitude
 * and Firebase analytics use cases, an AccountCache and a FirstLaunchDataStore. The factory only
 * stores providers, and nothing is resolved until get(). get() pulls one value from each provider
 * and passes them to newInstance, whose constructor call gives a new use case for each get(). The
 * static create() and newInstance() let callers build the factory or the object without an
 * existing factory instance.
 */
package com.talsalor.app.analytics.use_case;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.analytics.data_store.FirstLaunchDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class AnalyticsEventLoggingUseCase_Factory implements Factory<AnalyticsEventLoggingUseCase> {
  private final Provider<AmplitudeAnalyticsApiUseCase> amplitudeAnalyticsApiUseCaseProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<FirstLaunchDataStore> firstLaunchDataStoreProvider;

  public AnalyticsEventLoggingUseCase_Factory(
      Provider<AmplitudeAnalyticsApiUseCase> amplitudeAnalyticsApiUseCaseProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<FirstLaunchDataStore> firstLaunchDataStoreProvider) {
    this.amplitudeAnalyticsApiUseCaseProvider = amplitudeAnalyticsApiUseCaseProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.firstLaunchDataStoreProvider = firstLaunchDataStoreProvider;
  }

  @Override
  public AnalyticsEventLoggingUseCase get() {
    // Providers are resolved left to right in constructor-parameter order. A provider that throws
    // stops construction before any later provider is called.
    return newInstance(amplitudeAnalyticsApiUseCaseProvider.get(), firebaseAnalyticsUseCaseProvider.get(), accountCacheProvider.get(), firstLaunchDataStoreProvider.get());
  }

  public static AnalyticsEventLoggingUseCase_Factory create(
      Provider<AmplitudeAnalyticsApiUseCase> amplitudeAnalyticsApiUseCaseProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<FirstLaunchDataStore> firstLaunchDataStoreProvider) {
    return new AnalyticsEventLoggingUseCase_Factory(amplitudeAnalyticsApiUseCaseProvider, firebaseAnalyticsUseCaseProvider, accountCacheProvider, firstLaunchDataStoreProvider);
  }

  /**
   * Argument order must match the AnalyticsEventLoggingUseCase constructor. All four parameter
   * types differ, so a misordered call fails to compile rather than silently mixing dependencies.
   */
  public static AnalyticsEventLoggingUseCase newInstance(
      AmplitudeAnalyticsApiUseCase amplitudeAnalyticsApiUseCase,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase, AccountCache accountCache,
      FirstLaunchDataStore firstLaunchDataStore) {
    return new AnalyticsEventLoggingUseCase(amplitudeAnalyticsApiUseCase, firebaseAnalyticsUseCase, accountCache, firstLaunchDataStore);
  }
}
