/*
 * Top-level shortcut that forwards an analytics event to the singleton logging use case.
 */
package com.talsalor.app.ext

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase

fun logAnalyticsEvent(event: AnalyticsEvent) {
    AnalyticsEventLoggingUseCase.logEvent(event)
}
