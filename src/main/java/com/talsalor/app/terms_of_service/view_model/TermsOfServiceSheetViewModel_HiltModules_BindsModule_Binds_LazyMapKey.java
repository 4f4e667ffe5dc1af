package com.talsalor.app.terms_of_service.view_model;

public final class TermsOfServiceSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type keeps the view model class referenced, so this key string names a class that
   * still exists.
   */
  static TermsOfServiceSheetViewModel keepFieldType;

  /**
   * Lazy key name corresponding to fully qualified class name 'com.talsalor.app.terms_of_service.view_model.TermsOfServiceSheetViewModel'.
   */
  public static String lazyClassKeyName = "com.talsalor.app.terms_of_service.view_model.TermsOfServiceSheetViewModel";
}
