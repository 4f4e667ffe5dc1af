/*
 * Supplies the true value for ChannelStatsViewModel's key-set entry by delegating to
 * KeyModule.provide, and get boxes it as a Boolean. create always returns one shared instance,
 * built when InstanceHolder is first loaded.
 */
package com.talsalor.app.channel.view_model;

import dagger.internal.Factory;

public final class ChannelStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelStatsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChannelStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
