/*
 * Forwards emoji events into the shared EmojiFlows: a changed emoji is emitted unchanged, while a
 * received batch is reduced to the count sent by others.
 */
package com.talsalor.app.emoji.emitter

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.emoji.flow.EmojiFlows
import com.talsalor.app.emoji.model.BatchedEmoji
import javax.inject.Inject

class EmojiEmitter @Inject constructor(
  private val emojiFlows: EmojiFlows,
  private val myAccountUseCase: MyAccountUseCase,
) {
  suspend fun onEmojiChanged(emoji: String) {
    emojiFlows.emojiChangeFlow.emit(emoji)
  }

  suspend fun onEmojiReceived(batchedEmoji: BatchedEmoji) {
    val myBatchedEmoji = batchedEmoji.batches.find { myAccountUseCase.isMyUserId(it.senderId) }
    val myEmojiCount = myBatchedEmoji?.count ?: 0
    // For example, total 10 with an own batch of count 3 emits 7; with no own batch, nothing is
    // subtracted.
    val totalEmojis = batchedEmoji.totalEmojis - myEmojiCount

    emojiFlows.emojiReceivedFlow.emit(totalEmojis)
  }
}
