/*
 * Provides the DirectMessagesApi by taking a Retrofit instance from its provider and passing it to
 * DirectMessagesModule.INSTANCE.directMessagesApi.
 */
package com.talsalor.app.directmessages.module;

import com.talsalor.app.directmessages.api.DirectMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DirectMessagesModule_DirectMessagesApiFactory implements Factory<DirectMessagesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DirectMessagesModule_DirectMessagesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectMessagesApi get() {
    return directMessagesApi(retrofitProvider.get());
  }

  public static DirectMessagesModule_DirectMessagesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DirectMessagesModule_DirectMessagesApiFactory(retrofitProvider);
  }

  public static DirectMessagesApi directMessagesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API fails here
    // at injection time rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(DirectMessagesModule.INSTANCE.directMessagesApi(retrofit));
  }
}
