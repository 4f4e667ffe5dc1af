/*
 * Lets Epoxy model-building code add a leader row configured by the given block.
 */
package com.talsalor.app.leaderboard.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemLeaderView(crossinline modelInitializer: ItemLeaderViewModelBuilder.() -> Unit) {
    add(ItemLeaderViewModel_().apply { modelInitializer() })
}
