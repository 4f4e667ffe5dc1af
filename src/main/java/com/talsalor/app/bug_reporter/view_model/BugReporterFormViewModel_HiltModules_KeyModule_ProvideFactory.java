/*
 * Supplies the key-set entry for BugReporterFormViewModel: get() and provide() both return the
 * result of KeyModule.provide(), and create() hands out one shared factory.
 */
package com.talsalor.app.bug_reporter.view_model;

import dagger.internal.Factory;

public final class BugReporterFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BugReporterFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays building the single factory until first use, and Java class
    // initialization ensures that construction happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BugReporterFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BugReporterFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BugReporterFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
