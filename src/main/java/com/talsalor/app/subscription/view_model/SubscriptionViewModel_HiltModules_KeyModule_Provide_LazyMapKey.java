package com.talsalor.app.subscription.view_model;

public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's type keeps the view model class referenced, so this key string names a class that
   * still exists.
   */
  static SubscriptionViewModel keepFieldType;

  /**
   * Lazy key name corresponding to fully qualified class name 'com.talsalor.app.subscription.view_model.SubscriptionViewModel'.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.SubscriptionViewModel";
}
