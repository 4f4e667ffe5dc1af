/*
 * Pairs the KeyModule key-set key, ChannelStatsViewModel's fully qualified name, with a field of
 * that type that is never assigned.
 */
package com.talsalor.app.channel.view_model;

public final class ChannelStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.view_model.ChannelStatsViewModel";

  static ChannelStatsViewModel keepFieldType;
}
