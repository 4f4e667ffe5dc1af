package com.talsalor.app.subscription.view_model;

/**
 * The field's type keeps the view model class referenced, so this key string names a class that
 * still exists.
 */
public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubscriptionViewModel keepFieldType;

  /**
   * Lazy key name corresponding to fully qualified class name 'com.talsalor.app.subscription.view_model.SubscriptionViewModel'.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.SubscriptionViewModel";
}
