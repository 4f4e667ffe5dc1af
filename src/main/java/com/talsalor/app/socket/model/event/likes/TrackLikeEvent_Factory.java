/*
 * Supplies TrackLikeEvent objects from the same four dependency types the batched like event uses,
 * but in a different order: Moshi, chat update emitter, message mapper, then track likes
 * repository. The providers are kept from construction and resolved on every get(). newInstance
 * passes the results to the event constructor, so each get() yields a new event.
 */
package com.talsalor.app.socket.model.event.likes;

import com.squareup.moshi.Moshi;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.likes.mapper.TrackLikeMessageMapper;
import com.talsalor.app.likes.repository.TrackLikesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikeEvent_Factory implements Factory<TrackLikeEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider;

  private final Provider<TrackLikesRepository> trackLikesRepositoryProvider;

  public TrackLikeEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    this.moshiProvider = moshiProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.trackLikeMessageMapperProvider = trackLikeMessageMapperProvider;
    this.trackLikesRepositoryProvider = trackLikesRepositoryProvider;
  }

  @Override
  public TrackLikeEvent get() {
    // The argument order must follow the TrackLikeEvent constructor, which puts the repository
    // last, unlike the batched event. Copying calls between the two factories without reordering
    // would not compile.
    return newInstance(moshiProvider.get(), chatUpdateEmitterProvider.get(), trackLikeMessageMapperProvider.get(), trackLikesRepositoryProvider.get());
  }

  public static TrackLikeEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    return new TrackLikeEvent_Factory(moshiProvider, chatUpdateEmitterProvider, trackLikeMessageMapperProvider, trackLikesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies.
   */
  public static TrackLikeEvent newInstance(Moshi moshi, ChatUpdateEmitter chatUpdateEmitter,
      TrackLikeMessageMapper trackLikeMessageMapper, TrackLikesRepository trackLikesRepository) {
    return new TrackLikeEvent(moshi, chatUpdateEmitter, trackLikeMessageMapper, trackLikesRepository);
  }
}
