package com.talsalor.app.bug_reporter.view_model;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class BugReporterFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of BugReporterFormViewModel. Moving or renaming the class
   * requires updating this string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.bug_reporter.view_model.BugReporterFormViewModel";

  @SuppressWarnings("unused")
  static BugReporterFormViewModel keepFieldType = null;

}
