/*
 * Turns a listener list and a loader flag into Epoxy models: a full-width leading item, whatever
 * the supplied builder adds for each listener, and, while loading, a trailing loader row.
 */
package com.talsalor.app.accounts

import com.airbnb.epoxy.EpoxyController
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.station.listeners.model.Listener

class AccountListController(
        private val itemViewBuilder: EpoxyController.(Listener) -> Unit,
        private val endOfListListener: () -> Unit
) : EpoxyController() {

    var list: List<Listener> = listOf()
        set(value) {
            field = value
            // Every assignment asks Epoxy to rebuild the models, so the activity's two setters
            // each request a build.
            requestModelBuild()
        }

    var showLoader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        add(DummyItemViewModel_().apply {
            id("first")
            // Leading dummy item takes up the whole row
            spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount
            }
        })
        list.forEach { itemViewBuilder(this, it) }
        if (showLoader) {
            accountListLoaderView {
                id("loading")
                // The loader row binds when it scrolls into view, which signals that the end of
                // the list has been reached. A rebind calls the listener again.
                onBind { _, _, _ -> this@AccountListController.endOfListListener() }
            }
        }
    }
}
