/*
 * Declares the method through which GifSelectionActivity receives its injected members.
 */
package com.talsalor.app.gif.ui;

public interface GifSelectionActivity_GeneratedInjector {
  void injectGifSelectionActivity(GifSelectionActivity gifSelectionActivity);
}
