/*
 * Singleton emoji streams: the StateFlow keeps the latest emoji, starting at null, and the
 * SharedFlow replays nothing, so counts emitted without subscribers are dropped.
 */
package com.talsalor.app.emoji.flow

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class EmojiFlows @Inject constructor() {
  val emojiChangeFlow: MutableStateFlow<String?> = MutableStateFlow(null)
  val emojiReceivedFlow: MutableSharedFlow<Int> = MutableSharedFlow()
}
