/*
 * Parameterless analytics event reported under the name "reactedToPurchaseEvent".
 */
package com.talsalor.app.analytics.model

data object ReactedToPurchaseEvent : AnalyticsEvent(eventName = "reactedToPurchaseEvent")
