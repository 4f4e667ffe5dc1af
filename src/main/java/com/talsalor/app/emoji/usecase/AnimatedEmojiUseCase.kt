/*
 * Keeps the pool of emoji animation ids and batches outgoing taps. Each click or received emoji
 * appends a new id to the Compose state list. Clicks also raise a counter that sendBatchedEmojis
 * sends to the backend once the delay has passed.
 */
package com.talsalor.app.emoji.usecase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.chat.usecase.EmojiUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AnimatedEmojiUseCase @Inject constructor(
  private val activeLiveContentUseCase: ActiveLiveContentUseCase,
  private val emojiUseCase: EmojiUseCase,
) {
  private var _emojiIds: MutableState<ImmutableList<Int>> = mutableStateOf(persistentListOf())
  val emojiIds: MutableState<ImmutableList<Int>> = _emojiIds

  /**
   * Counts taps not yet confirmed as sent. It is reset only when the send flow emits, so the taps
   * of a failed or cancelled send are added to the next batch.
   */
  private var clickBatchSize: Int = 0

  var pendingJob: Job? = null

  fun onEmojiClick(scope: CoroutineScope) {
    addEmojiToAnimate()
    clickBatchSize++
    sendBatchedEmojis(scope)
  }

  fun onEmojiReceived() = addEmojiToAnimate()

  fun clearPool() { _emojiIds.value = persistentListOf() }

  /**
   * Ids wrap at 200, and lastId is read before trimming so the sequence continues. For example,
   * 199 ids ending at 150 lose the oldest 100, and 151 is appended, leaving 100.
   */
  private fun addEmojiToAnimate() = with(_emojiIds) {
    val maxPoolSize = 199
    val newEmojiReceiverCount = 100
    val lastId = value.lastOrNull() ?: 0
    if (value.size >= maxPoolSize) {
      value = value.subList(newEmojiReceiverCount, value.size)
    }
    value = (value + ((lastId + 1) % 200)).toImmutableList()
  }

  // Batches rapid clicks: each click restarts the delay, then the accumulated click count is sent to the backend.
  private fun sendBatchedEmojis(scope: CoroutineScope) {
    // Cancel the previous job
    pendingJob?.cancel()
    if (clickBatchSize > 0) {
      // A later click cancels a send still waiting in its delay, and the new send carries the
      // larger count. So three taps within 2 s become one call with batchSize 3.
      pendingJob = emojiUseCase.sendEmoji(batchSize = clickBatchSize)
        .onStart { delay(EMOJI_BATCH_DELAY) }
        .onEach {
          clickBatchSize = 0
          Lumber.d("Emoji sent successfully")
        }.catch { throwable ->
          Lumber.e(throwable, "Emoji send exception: $throwable")
        }.launchIn(scope)
    }
  }

  companion object {
    private const val EMOJI_BATCH_DELAY = 2000L
  }
}
