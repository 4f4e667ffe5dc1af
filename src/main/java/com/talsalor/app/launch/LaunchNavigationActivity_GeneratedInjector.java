/*
 * Declares the one method used to field-inject a LaunchNavigationActivity.
 */
package com.talsalor.app.launch;

public interface LaunchNavigationActivity_GeneratedInjector {
  void injectLaunchNavigationActivity(LaunchNavigationActivity launchNavigationActivity);
}
