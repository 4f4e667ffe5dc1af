/*
 * Supplies EmojiFlows, which needs no dependencies, so create hands out one shared factory held in
 * InstanceHolder while each get still builds a new EmojiFlows.
 */
package com.talsalor.app.emoji.flow;

import dagger.internal.Factory;

public final class EmojiFlows_Factory implements Factory<EmojiFlows> {
  @Override
  public EmojiFlows get() {
    return newInstance();
  }

  public static EmojiFlows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiFlows newInstance() {
    return new EmojiFlows();
  }

  private static final class InstanceHolder {
    static final EmojiFlows_Factory INSTANCE = new EmojiFlows_Factory();
  }
}
