/*
 * Kotlin DSL helpers that let an Epoxy model-building block add a cell's generated model in one
 * call. Each helper creates the matching generated model, runs the caller's builder block on it,
 * and adds it to the ModelCollector. Because the lambda is inlined and crossinline, non-local
 * returns from it are not allowed.
 */
package com.talsalor.app.directMessages.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.chatroomCellView(crossinline modelInitializer: ChatroomCellViewModelBuilder.() -> Unit) {
    // The builder block runs before add, so the model is fully configured when it is collected.
    add(ChatroomCellViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.otherMessageCellView(crossinline modelInitializer: OtherMessageCellViewModelBuilder.() -> Unit) {
    add(OtherMessageCellViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.ownMessageCellView(crossinline modelInitializer: OwnMessageCellViewModelBuilder.() -> Unit) {
    add(OwnMessageCellViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.timeSeparatorCellView(crossinline modelInitializer: TimeSeparatorCellViewModelBuilder.() -> Unit) {
    add(TimeSeparatorCellViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.userCellView(crossinline modelInitializer: UserCellViewModelBuilder.() -> Unit) {
    add(UserCellViewModel_().apply(modelInitializer))
}
