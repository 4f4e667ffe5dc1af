package com.talsalor.app.chat_banner.view_model;

/**
 * Generated to provide a key for Hilt bindings.
 */
public final class ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed class type
  static ChatBannerViewModel keepFieldType;

  /**
   * Must equal ChatBannerViewModel's fully qualified name. Moving or renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.chat_banner.view_model.ChatBannerViewModel";
}
