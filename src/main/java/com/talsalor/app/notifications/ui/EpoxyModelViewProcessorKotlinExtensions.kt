/*
 * Kotlin builders that let an Epoxy ModelCollector add each notification row model inline. Each
 * one creates a new model, runs the caller's block on it and adds it to the collector.
 */
package com.talsalor.app.notifications.ui

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.mentionNotificationItemView(
  modelInitializer: MentionNotificationItemViewModelBuilder.() -> Unit,
) {
  // apply runs the initializer before add, so every property the model needs must be set inside
  // the block.
  add(MentionNotificationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.notificationItemView(
  modelInitializer: NotificationItemViewModelBuilder.() -> Unit,
) {
  add(NotificationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.notificationLoaderView(
  modelInitializer: NotificationLoaderViewModelBuilder.() -> Unit,
) {
  add(NotificationLoaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.timePeriodLabelItemView(
  modelInitializer: TimePeriodLabelItemViewModelBuilder.() -> Unit,
) {
  add(TimePeriodLabelItemViewModel_().apply(modelInitializer))
}
