/*
 * Builds AllAccessTotalStreakDaysIncremented objects for Dagger by constructor injection. Three
 * providers are stored: the active live content use case, the all-access screens repository and a
 * Moshi adapter for AllAccessTotalStreakDaysIncrementedResponse. Each get call resolves all three,
 * in constructor order, and forwards them to newInstance; create only wraps the providers and
 * resolves nothing.
 */
package com.talsalor.app.socket.model.event.account.allaccess;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessTotalStreakDaysIncrementedResponse;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessTotalStreakDaysIncremented_Factory implements Factory<AllAccessTotalStreakDaysIncremented> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  /**
   * A typed adapter for the streak response, so the event gets a parser bound to that payload
   * instead of a general Moshi object.
   */
  private final Provider<JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse>> adapterProvider;

  public AllAccessTotalStreakDaysIncremented_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse>> adapterProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AllAccessTotalStreakDaysIncremented get() {
    // Providers are called on every get, so any scoping or caching comes from the providers passed
    // to create, not from this factory.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessScreensRepositoryProvider.get(), adapterProvider.get());
  }

  public static AllAccessTotalStreakDaysIncremented_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse>> adapterProvider) {
    return new AllAccessTotalStreakDaysIncremented_Factory(activeLiveContentUseCaseProvider, allAccessScreensRepositoryProvider, adapterProvider);
  }

  public static AllAccessTotalStreakDaysIncremented newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      AllAccessScreensRepository allAccessScreensRepository,
      JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse> adapter) {
    return new AllAccessTotalStreakDaysIncremented(activeLiveContentUseCase, allAccessScreensRepository, adapter);
  }
}
