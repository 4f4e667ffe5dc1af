/*
 * Each helper creates the matching model, runs the caller's initializer on it through apply, and
 * then adds the configured model to the collector.
 */
package com.talsalor.app.shared.ui.list

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dividerItemView(modelInitializer: DividerItemViewModelBuilder.() -> Unit) {
  add(DividerItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.dummyItemView(modelInitializer: DummyItemViewModelBuilder.() -> Unit) {
  add(DummyItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.loadingItemView(modelInitializer: LoadingItemViewModelBuilder.() -> Unit) {
  add(LoadingItemViewModel_().apply(modelInitializer))
}
