/*
 * Fetches mention suggestions for a piece of text and maps them to models; any error is logged and
 * turned into an empty list, so subscribers never receive an error.
 */
package com.talsalor.app.station.chat.usecase

import com.talsalor.app.shared.model.Mention
import com.talsalor.app.station.chat.service.ChatService
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetMentionSuggestions @Inject constructor(
    private val chatService: ChatService
) {

    fun get(text: String): Single<List<Mention>> {
        return chatService.getMentionSuggestions(text)
            .map { it.toModel() }
            .doOnError { Timber.w(it) }
            .onErrorReturnItem(emptyList())
    }
}
