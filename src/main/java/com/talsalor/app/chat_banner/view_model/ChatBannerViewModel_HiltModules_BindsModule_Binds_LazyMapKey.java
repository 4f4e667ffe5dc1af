package com.talsalor.app.chat_banner.view_model;

/**
 * Generated to provide a key for Hilt bindings.
 */
public final class ChatBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the keyed class type
  static ChatBannerViewModel keepFieldType;

  /**
   * Must stay equal to ChatBannerViewModel's fully qualified name, since the key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.chat_banner.view_model.ChatBannerViewModel";
}
