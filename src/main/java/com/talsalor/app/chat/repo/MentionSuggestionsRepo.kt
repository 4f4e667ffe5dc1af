/*
 * Fetches mention suggestions for a query and keeps two in-memory maps for the life of this
 * instance. One map holds result lists keyed by query, and the other holds mentions keyed by
 * account name. The second map is filled both from search results and from mentions tagged through
 * onTagMention. getMention only reads that second map, so it returns null for any account name not
 * yet seen.
 */
package com.talsalor.app.chat.repo

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.talsalor.app.chat.api.ChatApi
import com.talsalor.app.chat.mapper.toModel
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.response.MentionSuggestionsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MentionSuggestionsRepo @Inject constructor(private val chatApi: ChatApi) {

    /**
     * The key is the exact query string, so queries that differ only in case or whitespace are
     * cached separately. This class never expires or trims entries.
     */
    private val _mentionSuggestionsSearch: SnapshotStateMap<String, List<Mention>> = mutableStateMapOf()
    private val _potentialMentions: SnapshotStateMap<String, Mention> = mutableStateMapOf()

    suspend fun getMentionSuggestions(query: String): List<Mention> {
        // Cached results for this query are returned without a network call
        _mentionSuggestionsSearch[query]?.let { return it }

        val response = withContext(Dispatchers.IO) {
            val response = chatApi.getMentionSuggestions(query)
            val body = response.body()
            // A non-success response, or a body that is not a MentionSuggestionsResponse, throws
            // the mapped exception before anything is cached.
            if (!response.isSuccessful || body !is MentionSuggestionsResponse) {
                throw response.toTalsalorNetworkException()
            }
            return@withContext body
        }.toModel()
        _mentionSuggestionsSearch[query] = response
        // If two mentions share an accountName, the later one overwrites the earlier one.
        _potentialMentions.putAll(response.associateBy { it.accountName })
        return response
    }

    fun getMention(accountName: String): Mention? {
        return _potentialMentions[accountName]
    }

    fun onTagMention(mention: Mention) {
        _potentialMentions[mention.accountName] = mention
    }
}
