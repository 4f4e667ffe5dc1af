package com.talsalor.app.allaccess.ui.stats;

/**
 * Holds the lazy class key name for the BindsModule binding, plus a field typed to the view model.
 */
public final class OtherProfileCollectionSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OtherProfileCollectionSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.allaccess.ui.stats.OtherProfileCollectionSheetViewModel";
}
