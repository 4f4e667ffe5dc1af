/*
 * Each get() pulls a Retrofit from its provider and hands it to ChatModule.provideChatApi.
 * checkNotNullFromProvides rejects a null ChatApi. create() builds the same factory as the
 * constructor.
 */
package com.talsalor.app.chat.module;

import com.talsalor.app.chat.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ChatApi through the module object. Retrofit is resolved on each get() and nothing is
 * cached here.
 */
public final class ChatModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi(retrofitProvider.get());
  }

  public static ChatModule_ProvideChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideChatApiFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance, given any Retrofit.
   */
  public static ChatApi provideChatApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatApi(retrofit));
  }
}
