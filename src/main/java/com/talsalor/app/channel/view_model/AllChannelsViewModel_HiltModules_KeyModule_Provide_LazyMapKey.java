/*
 * Pairs the KeyModule key-set key, AllChannelsViewModel's fully qualified name, with a field of
 * that type that is never assigned.
 */
package com.talsalor.app.channel.view_model;

public final class AllChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.channel.view_model.AllChannelsViewModel";

  static AllChannelsViewModel keepFieldType;
}
