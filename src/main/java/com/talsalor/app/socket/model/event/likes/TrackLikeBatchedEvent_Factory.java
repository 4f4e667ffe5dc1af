/*
 * Supplies TrackLikeBatchedEvent objects built with a Moshi instance, the track likes repository,
 * the chat update emitter and the track like message mapper. The constructor stores one provider
 * per dependency. get() asks every provider for its current object and passes the four results to
 * newInstance, which calls the event constructor. The factory keeps no event of its own, so each
 * get() returns a newly built event.
 */
package com.talsalor.app.socket.model.event.likes;

import com.squareup.moshi.Moshi;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.likes.mapper.TrackLikeMessageMapper;
import com.talsalor.app.likes.repository.TrackLikesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikeBatchedEvent_Factory implements Factory<TrackLikeBatchedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<TrackLikesRepository> trackLikesRepositoryProvider;

  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider;

  public TrackLikeBatchedEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider) {
    this.moshiProvider = moshiProvider;
    this.trackLikesRepositoryProvider = trackLikesRepositoryProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.trackLikeMessageMapperProvider = trackLikeMessageMapperProvider;
  }

  @Override
  public TrackLikeBatchedEvent get() {
    // Provider order here follows the newInstance parameters: Moshi, repository, emitter, mapper.
    // All four types differ, so a mismatch fails to compile rather than silently swapping
    // dependencies.
    return newInstance(moshiProvider.get(), trackLikesRepositoryProvider.get(), chatUpdateEmitterProvider.get(), trackLikeMessageMapperProvider.get());
  }

  public static TrackLikeBatchedEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<TrackLikesRepository> trackLikesRepositoryProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<TrackLikeMessageMapper> trackLikeMessageMapperProvider) {
    return new TrackLikeBatchedEvent_Factory(moshiProvider, trackLikesRepositoryProvider, chatUpdateEmitterProvider, trackLikeMessageMapperProvider);
  }

  /**
   * Lets callers that already hold the four objects build the event without any providers.
   */
  public static TrackLikeBatchedEvent newInstance(Moshi moshi,
      TrackLikesRepository trackLikesRepository, ChatUpdateEmitter chatUpdateEmitter,
      TrackLikeMessageMapper trackLikeMessageMapper) {
    return new TrackLikeBatchedEvent(moshi, trackLikesRepository, chatUpdateEmitter, trackLikeMessageMapper);
  }
}
