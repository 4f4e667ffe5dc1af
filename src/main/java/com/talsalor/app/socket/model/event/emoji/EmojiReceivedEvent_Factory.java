/*
 * Builds EmojiReceivedEvent objects for Dagger from a GUnZipper and an EmojiEmitter. Unlike
 * EmojiChangedEvent, which takes Moshi, this event receives a GUnZipper through its constructor.
 */
package com.talsalor.app.socket.model.event.emoji;

import com.talsalor.app.base.socket.GUnZipper;
import com.talsalor.app.emoji.emitter.EmojiEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiReceivedEvent_Factory implements Factory<EmojiReceivedEvent> {
  private final Provider<GUnZipper> gUnZipperProvider;

  private final Provider<EmojiEmitter> emojiEmitterProvider;

  public EmojiReceivedEvent_Factory(Provider<GUnZipper> gUnZipperProvider,
      Provider<EmojiEmitter> emojiEmitterProvider) {
    this.gUnZipperProvider = gUnZipperProvider;
    this.emojiEmitterProvider = emojiEmitterProvider;
  }

  /**
   * Each call re-reads both providers and constructs a new event, with no member-injection step
   * afterwards.
   */
  @Override
  public EmojiReceivedEvent get() {
    return newInstance(gUnZipperProvider.get(), emojiEmitterProvider.get());
  }

  public static EmojiReceivedEvent_Factory create(Provider<GUnZipper> gUnZipperProvider,
      Provider<EmojiEmitter> emojiEmitterProvider) {
    return new EmojiReceivedEvent_Factory(gUnZipperProvider, emojiEmitterProvider);
  }

  /**
   * Constructor wrapper shared with get(), usable when both dependencies are already in hand.
   */
  public static EmojiReceivedEvent newInstance(GUnZipper gUnZipper, EmojiEmitter emojiEmitter) {
    return new EmojiReceivedEvent(gUnZipper, emojiEmitter);
  }
}
