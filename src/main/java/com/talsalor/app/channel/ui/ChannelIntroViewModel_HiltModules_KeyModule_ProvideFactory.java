/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, with create returning one shared
 * stateless factory.
 */
package com.talsalor.app.channel.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static ChannelIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChannelIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
