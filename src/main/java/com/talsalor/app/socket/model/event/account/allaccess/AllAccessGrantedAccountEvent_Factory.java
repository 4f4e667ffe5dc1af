/*
 * Builds AllAccessGrantedAccountEvent objects for Dagger by constructor injection. The factory
 * holds three providers: the screens repository, the all-access repository and a Moshi adapter for
 * AllAccessGrantedResponse. get asks each provider once per call, in that order, and passes the
 * results to newInstance. create is the entry point used when wiring the graph, and newInstance
 * lets callers that already hold the three objects skip the providers.
 */
package com.talsalor.app.socket.model.event.account.allaccess;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.allaccess.repository.AllAccessRepository;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessGrantedAccountEvent_Factory implements Factory<AllAccessGrantedAccountEvent> {
  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<AllAccessRepository> allAccessRepositoryProvider;

  /**
   * Adapter is typed to AllAccessGrantedResponse, so the event receives a ready JSON parser for
   * that one payload type rather than a general Moshi instance.
   */
  private final Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider;

  public AllAccessGrantedAccountEvent_Factory(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider) {
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.allAccessRepositoryProvider = allAccessRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AllAccessGrantedAccountEvent get() {
    return newInstance(allAccessScreensRepositoryProvider.get(), allAccessRepositoryProvider.get(), adapterProvider.get());
  }

  public static AllAccessGrantedAccountEvent_Factory create(
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<JsonAdapter<AllAccessGrantedResponse>> adapterProvider) {
    return new AllAccessGrantedAccountEvent_Factory(allAccessScreensRepositoryProvider, allAccessRepositoryProvider, adapterProvider);
  }

  public static AllAccessGrantedAccountEvent newInstance(
      AllAccessScreensRepository allAccessScreensRepository,
      AllAccessRepository allAccessRepository,
      JsonAdapter<AllAccessGrantedResponse> adapter) {
    return new AllAccessGrantedAccountEvent(allAccessScreensRepository, allAccessRepository, adapter);
  }
}
