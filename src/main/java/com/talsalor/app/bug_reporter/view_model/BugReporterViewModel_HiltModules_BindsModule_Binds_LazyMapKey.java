package com.talsalor.app.bug_reporter.view_model;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class BugReporterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of BugReporterViewModel. Update this if the class moves.
   */
  public static String lazyClassKeyName = "com.talsalor.app.bug_reporter.view_model.BugReporterViewModel";

  @SuppressWarnings("unused")
  static BugReporterViewModel keepFieldType = null;

}
