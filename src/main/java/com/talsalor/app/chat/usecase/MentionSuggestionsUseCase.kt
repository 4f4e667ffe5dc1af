/*
 * Gives chat input three mention operations: suggestions for typed text, lookup by account name,
 * and recording a tagged mention.
 */
package com.talsalor.app.chat.usecase

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.repo.MentionSuggestionsRepo
import javax.inject.Inject

/**
 * Passes calls straight to MentionSuggestionsRepo.
 */
class MentionSuggestionsUseCase @Inject constructor(
    private val mentionSuggestionsRepo: MentionSuggestionsRepo,
) {

    /**
     * Only this lookup suspends, while the other two calls run synchronously on the caller's
     * thread.
     */
    suspend fun getMentionSuggestions(text: String): List<Mention> {

        return mentionSuggestionsRepo.getMentionSuggestions(text)
    }

    fun getMention(accountName: String): Mention? {
        return mentionSuggestionsRepo.getMention(accountName)
    }

    fun onTagMention(mention: Mention) {
        mentionSuggestionsRepo.onTagMention(mention)
    }

}
