/*
 * Supplies PreviewPlayer objects that need no dependencies: get builds a new one on each call,
 * while create returns one shared factory.
 */
package com.talsalor.app.discovery.ui.preview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewPlayer_Factory implements Factory<PreviewPlayer> {
  @Override
  public PreviewPlayer get() {
    return newInstance();
  }

  public static PreviewPlayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewPlayer newInstance() {
    return new PreviewPlayer();
  }

  // The holder class delays building the shared factory until create first touches INSTANCE.
  private static final class InstanceHolder {
    private static final PreviewPlayer_Factory INSTANCE = new PreviewPlayer_Factory();
  }
}
