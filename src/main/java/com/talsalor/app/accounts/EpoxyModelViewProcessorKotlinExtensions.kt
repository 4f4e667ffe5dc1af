/*
 * DSL helpers that let an EpoxyController add models for the loader, follower and listener views
 * inside buildModels. Each one creates the generated model, applies the caller's block (id, onBind
 * and so on), then adds the model.
 */
package com.talsalor.app.accounts

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.accountListLoaderView(modelInitializer: AccountListLoaderViewModelBuilder.() -> Unit) {
    add(AccountListLoaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.followerItemView(modelInitializer: FollowerItemViewModelBuilder.() -> Unit) {
    add(FollowerItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.listenerItemView(modelInitializer: ListenerItemViewModelBuilder.() -> Unit) {
    add(ListenerItemViewModel_().apply(modelInitializer))
}
