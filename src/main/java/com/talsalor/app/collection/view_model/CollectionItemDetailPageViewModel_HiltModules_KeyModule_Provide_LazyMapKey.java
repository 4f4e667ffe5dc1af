/*
 * Records the qualified view model name used as KeyModule's lazy map key, the same string
 * BindsModule uses.
 */
package com.talsalor.app.collection.view_model;

public final class CollectionItemDetailPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CollectionItemDetailPageViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talsalor.app.collection.view_model.CollectionItemDetailPageViewModel";
}
