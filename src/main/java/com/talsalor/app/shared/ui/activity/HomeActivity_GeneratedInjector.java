/*
 * Declares the single method through which a HomeActivity receives its injected fields.
 */
package com.talsalor.app.shared.ui.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
