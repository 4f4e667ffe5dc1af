package com.talsalor.app.chat.emitter

/**
 * Paired with TRIMMED_CHAT_LENGTH below: 2500 is five times 500.
 */
private const val MAX_CHAT_LENGTH = 2500

private const val TRIMMED_CHAT_LENGTH = 500
