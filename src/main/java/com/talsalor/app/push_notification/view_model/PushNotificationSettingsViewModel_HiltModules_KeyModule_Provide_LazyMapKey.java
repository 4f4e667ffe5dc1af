package com.talsalor.app.push_notification.view_model;

/**
 * A utility class to help refer to the keys defining in this file as Strings.
 */
public final class PushNotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String representation of the key in PushNotificationSettingsViewModel_HiltModules_KeyModule.provide where
   * PushNotificationSettingsViewModel is being contributed to the map.
   */
  public static String lazyClassKeyName = "com.talsalor.app.push_notification.view_model.PushNotificationSettingsViewModel";

  /**
   * Never read; its declared type ties this holder to the view model class named in the string
   * above.
   */
  @SuppressWarnings("unused")
  static PushNotificationSettingsViewModel keepFieldType = null;
}
