package com.talsalor.app.bug_reporter.view_model;

/**
 * Holds the class name used as the lazy map key for the view model key entry.
 */
public final class BugReporterFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of BugReporterFormViewModel. Moving or renaming the class
   * requires updating this string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.bug_reporter.view_model.BugReporterFormViewModel";

  @SuppressWarnings("unused")
  static BugReporterFormViewModel keepFieldType = null;

}
