/*
 * Builds EmojiChangedEvent objects for Dagger from a Moshi instance and an EmojiEmitter, each
 * taken from its provider and passed to the constructor.
 */
package com.talsalor.app.socket.model.event.emoji;

import com.squareup.moshi.Moshi;
import com.talsalor.app.emoji.emitter.EmojiEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiChangedEvent_Factory implements Factory<EmojiChangedEvent> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<EmojiEmitter> emojiEmitterProvider;

  public EmojiChangedEvent_Factory(Provider<Moshi> moshiProvider,
      Provider<EmojiEmitter> emojiEmitterProvider) {
    this.moshiProvider = moshiProvider;
    this.emojiEmitterProvider = emojiEmitterProvider;
  }

  /**
   * A new event is built on each call, and nothing else is injected after construction.
   */
  @Override
  public EmojiChangedEvent get() {
    return newInstance(moshiProvider.get(), emojiEmitterProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get() is called.
   */
  public static EmojiChangedEvent_Factory create(Provider<Moshi> moshiProvider,
      Provider<EmojiEmitter> emojiEmitterProvider) {
    return new EmojiChangedEvent_Factory(moshiProvider, emojiEmitterProvider);
  }

  public static EmojiChangedEvent newInstance(Moshi moshi, EmojiEmitter emojiEmitter) {
    return new EmojiChangedEvent(moshi, emojiEmitter);
  }
}
