/*
 * Lets Epoxy model-building code add a configured guest item model in one call.
 */
package com.talsalor.app.show.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.showGuestItemView(modelInitializer: ShowGuestItemViewModelBuilder.() -> Unit) {
    add(ShowGuestItemViewModel_().apply { modelInitializer() })
}
