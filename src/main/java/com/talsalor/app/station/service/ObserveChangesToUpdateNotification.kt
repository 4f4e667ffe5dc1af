/*
 * Returns startForegroundNotification as a function reference bound to this service.
 */
package com.talsalor.app.station.service

internal fun LiveContentPlaybackService.observeChangesToUpdateNotification() =
    this::startForegroundNotification
