/*
 * Declares one method that takes the TalsalorApplication instance to be injected.
 */
package com.talsalor.app;

public interface TalsalorApplication_GeneratedInjector {
  void injectTalsalorApplication(TalsalorApplication talsalorApplication);
}
