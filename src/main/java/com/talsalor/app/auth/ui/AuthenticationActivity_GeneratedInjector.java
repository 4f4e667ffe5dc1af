/*
 * Declares the single hook through which an AuthenticationActivity receives its injected members.
 */
package com.talsalor.app.auth.ui;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
