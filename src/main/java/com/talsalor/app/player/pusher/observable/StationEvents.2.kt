package com.talsalor.app.player.pusher.observable

private const val trackBite = "trackBite"

private const val trackBites = "trackBites"

private const val statusChange = "statusChange"

/**
 * The event name is "emojiSent", not the constant's name.
 */
private const val emoji = "emojiSent"

private const val emojiUpdated = "emojiUpdated"

private const val showUpdated = "showUpdated"

private const val trackRequestCleared = "trackRequestCleared"

private const val share = "share"
