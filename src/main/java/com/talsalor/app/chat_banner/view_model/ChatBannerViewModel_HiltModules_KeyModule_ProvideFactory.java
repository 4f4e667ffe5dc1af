/*
 * Exposes the KeyModule boolean binding as a Dagger Factory. create returns one shared instance,
 * and both get and provide delegate to ChatBannerViewModel_HiltModules.KeyModule.provide, which
 * returns true.
 */
package com.talsalor.app.chat_banner.view_model;

import dagger.internal.Factory;

public final class ChatBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChatBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
