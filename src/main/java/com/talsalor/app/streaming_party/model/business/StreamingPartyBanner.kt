/*
 * Defines the chat banners for a streaming party: a status banner wrapping the whole party, and a
 * short-duration event banner, marked for fireworks, that carries only the reached goal.
 */
package com.talsalor.app.streaming_party.model.business

import com.talsalor.app.chat_banner.model.ChatBanner
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.chat_banner.model.ChatStatusBanner
import com.talsalor.app.chat_banner.model.EventWithFireworks

sealed interface StreamingPartyBanner : ChatBanner {

    data class Status(
        val streamingParty: StreamingParty,
    ) : StreamingPartyBanner, ChatStatusBanner

    data class GoalMetEvent(
        val goal: Long,
    ) : ChatEventBanner(ChatEventBanner.SHORT_DURATION), StreamingPartyBanner, EventWithFireworks
}
