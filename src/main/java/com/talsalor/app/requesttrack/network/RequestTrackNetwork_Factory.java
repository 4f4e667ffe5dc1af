/*
 * Builds a RequestTrackNetwork around a RequestTrackApi, which it pulls from the held provider on
 * every get() and passes to the static newInstance.
 */
package com.talsalor.app.requesttrack.network;

import com.talsalor.app.requesttrack.api.RequestTrackApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestTrackNetwork_Factory implements Factory<RequestTrackNetwork> {
  private final Provider<RequestTrackApi> requestTrackApiProvider;

  public RequestTrackNetwork_Factory(Provider<RequestTrackApi> requestTrackApiProvider) {
    this.requestTrackApiProvider = requestTrackApiProvider;
  }

  @Override
  public RequestTrackNetwork get() {
    return newInstance(requestTrackApiProvider.get());
  }

  public static RequestTrackNetwork_Factory create(
      Provider<RequestTrackApi> requestTrackApiProvider) {
    return new RequestTrackNetwork_Factory(requestTrackApiProvider);
  }

  /**
   * Constructs the network from an API that is already resolved. No null check is applied here, so
   * a null argument reaches the constructor unchanged.
   */
  public static RequestTrackNetwork newInstance(RequestTrackApi requestTrackApi) {
    return new RequestTrackNetwork(requestTrackApi);
  }
}
