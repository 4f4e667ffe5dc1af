/*
 * Supplies a new BoostChatPaywallUseCase, which takes no dependencies, on every get(), while
 * create() always returns one shared factory object built lazily by the holder class.
 */
package com.talsalor.app.chat.usecase;

import dagger.internal.Factory;

public final class BoostChatPaywallUseCase_Factory implements Factory<BoostChatPaywallUseCase> {
  @Override
  public BoostChatPaywallUseCase get() {
    return newInstance();
  }

  public static BoostChatPaywallUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoostChatPaywallUseCase newInstance() {
    return new BoostChatPaywallUseCase();
  }

  private static final class InstanceHolder {
    static final BoostChatPaywallUseCase_Factory INSTANCE = new BoostChatPaywallUseCase_Factory();
  }
}
