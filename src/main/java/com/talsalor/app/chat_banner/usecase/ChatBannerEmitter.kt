/*
 * Turns the use case's banner states into a displayed sequence and runs each event banner to its
 * end before the next state is handled. flatMapConcat collects one inner flow at a time, so an
 * event's wait, clear, pause and cycle all finish before later upstream values are taken.
 * Persistent states are emitted once, and any other value, including null, becomes null.
 */
package com.talsalor.app.chat_banner.usecase

import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.model.ChatBannerPersistentStatusUiState
import com.talsalor.app.chat_banner.model.ChatBannerUiState
import com.talsalor.app.ext.delay
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

private val bannerTransitionDuration = Duration.ofMillis(200)

class ChatBannerEmitter @Inject constructor(
    private val chatBannerUseCase: ChatBannerUseCase
) {

    fun start(): Flow<ChatBannerUiState?> = chatBannerUseCase.chatBannerUi
        .flatMapConcat {
            when (it) {
                is ChatBannerEventUiState -> flow {
                    emit(it)
                    delay(it.banner.duration)
                    chatBannerUseCase.clearEventBanner()
                    // Waits 200 ms between clearing the event banner and cycling the banners.
                    delay(bannerTransitionDuration)
                    chatBannerUseCase.cycleBanners()
                }
                is ChatBannerPersistentStatusUiState -> flow { emit(it) }
                else -> flowOf<ChatBannerUiState?>(null)
            }
        }.onCompletion {
            // Runs whenever collection ends, including on cancellation or error.
            chatBannerUseCase.clearQueue()
        }

    fun clearQueue() {
        chatBannerUseCase.clearQueue()
    }
}
