/*
 * Dagger factory: get and newInstance each build a new CountCommentCharacters, while create always
 * returns one shared factory.
 */
package com.talsalor.app.station.chat.shared;

import dagger.internal.Factory;

public final class CountCommentCharacters_Factory implements Factory<CountCommentCharacters> {
  @Override
  public CountCommentCharacters get() {
    return newInstance();
  }

  public static CountCommentCharacters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountCommentCharacters newInstance() {
    return new CountCommentCharacters();
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CountCommentCharacters_Factory INSTANCE = new CountCommentCharacters_Factory();
  }
}
