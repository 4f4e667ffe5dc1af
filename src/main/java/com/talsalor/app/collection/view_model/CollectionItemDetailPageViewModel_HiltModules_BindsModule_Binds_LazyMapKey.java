/*
 * Records the qualified view model name used as BindsModule's lazy map key.
 */
package com.talsalor.app.collection.view_model;

public final class CollectionItemDetailPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CollectionItemDetailPageViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talsalor.app.collection.view_model.CollectionItemDetailPageViewModel";
}
