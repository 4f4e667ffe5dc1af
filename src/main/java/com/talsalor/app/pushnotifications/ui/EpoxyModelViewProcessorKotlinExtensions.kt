/*
 * Lets Epoxy model-building code add a PushNotificationItemViewModel_ configured by a builder
 * lambda.
 */
package com.talsalor.app.pushnotifications.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.pushNotificationItemView(modelInitializer: PushNotificationItemViewModelBuilder.() -> Unit) {
    add(PushNotificationItemViewModel_().apply(modelInitializer))
}
