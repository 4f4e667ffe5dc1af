/*
 * App-wide flow of local events with no replay or buffer, so events emitted while nothing collects
 * are dropped.
 */
package com.talsalor.app.socket

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SocketLocalFlows @Inject constructor() {
    val triggerLocalEvent: MutableSharedFlow<LocalEvent> = MutableSharedFlow()
}
