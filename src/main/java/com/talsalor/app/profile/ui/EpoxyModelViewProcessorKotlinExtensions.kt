/*
 * Adds a builder-style helper that registers a configured loader model with Epoxy.
 */
package com.talsalor.app.profile.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.showLoaderView(crossinline modelInitializer: ShowLoaderViewModelBuilder.() -> Unit) {
  add(ShowLoaderViewModel_().apply { modelInitializer() })
}
