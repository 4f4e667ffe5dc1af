/*
 * Sends emoji reactions for the currently active live content by passing it, with a batch size, to
 * EmojiRepository.
 */
package com.talsalor.app.chat.usecase

import com.talsalor.app.chat.repository.EmojiRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmojiUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val emojiRepository: EmojiRepository,
) {

    fun sendEmoji(batchSize: Int): Flow<Unit> {
        // Without active live content this throws IllegalStateException as soon as it is called,
        // before any flow is returned.
        return activeLiveContentUseCase.activeLiveContent?.let { liveContent ->
            emojiRepository.sendEmoji(liveContent, batchSize)
        } ?: error("No active live content")
    }

}
