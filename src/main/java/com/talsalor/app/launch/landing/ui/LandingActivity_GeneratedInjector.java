/*
 * Declares the single hook through which a component injects a LandingActivity.
 */
package com.talsalor.app.launch.landing.ui;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
