package com.talsalor.app.request.usecase

/**
 * Signals that no artist is available for a media object.
 */
class NoArtist:Exception()
