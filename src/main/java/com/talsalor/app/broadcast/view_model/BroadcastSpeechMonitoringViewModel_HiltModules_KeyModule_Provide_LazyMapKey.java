/*
 * Pairs the view model's class name, used as the string key of the key-set entry, with a static
 * field of that type.
 */
package com.talsalor.app.broadcast.view_model;

public final class BroadcastSpeechMonitoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BroadcastSpeechMonitoringViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.broadcast.view_model.BroadcastSpeechMonitoringViewModel";
}
