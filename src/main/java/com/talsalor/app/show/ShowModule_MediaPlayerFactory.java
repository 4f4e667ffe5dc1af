/*
 * Exposes the MediaPlayer declared by ShowModule: get() calls mediaPlayer() on the stored module
 * each time it is asked.
 */
package com.talsalor.app.show;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowModule_MediaPlayerFactory implements Factory<MediaPlayer> {
  private final ShowModule module;

  public ShowModule_MediaPlayerFactory(ShowModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return mediaPlayer(module);
  }

  public static ShowModule_MediaPlayerFactory create(ShowModule module) {
    return new ShowModule_MediaPlayerFactory(module);
  }

  public static MediaPlayer mediaPlayer(ShowModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers do not receive a null MediaPlayer.
    return Preconditions.checkNotNullFromProvides(instance.mediaPlayer());
  }
}
