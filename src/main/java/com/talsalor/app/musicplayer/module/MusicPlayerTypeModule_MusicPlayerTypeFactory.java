/*
 * Hands out the MusicPlayerType chosen by MusicPlayerTypeModule.INSTANCE through one shared
 * factory instance that needs no inputs.
 */
package com.talsalor.app.musicplayer.module;

import com.talsalor.app.musicplayer.model.MusicPlayerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicPlayerTypeModule_MusicPlayerTypeFactory implements Factory<MusicPlayerType> {
  @Override
  public MusicPlayerType get() {
    return musicPlayerType();
  }

  public static MusicPlayerTypeModule_MusicPlayerTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicPlayerType musicPlayerType() {
    // A null from the module raises a NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(MusicPlayerTypeModule.INSTANCE.musicPlayerType());
  }

  /**
   * The nested holder builds the single factory when create() first touches it.
   */
  private static final class InstanceHolder {
    static final MusicPlayerTypeModule_MusicPlayerTypeFactory INSTANCE = new MusicPlayerTypeModule_MusicPlayerTypeFactory();
  }
}
