/*
 * Turns comment-text edits into a list of mention suggestions. Each edit yields a query from a
 * trailing @word, which is either looked up or mapped to an empty list, and results for outdated
 * text are dropped. Picking a mention fires a completion action, and a clear request empties the
 * list.
 */
package com.talsalor.app.station.chat.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.chat.model.CommentAction
import com.talsalor.app.station.chat.usecase.GetMentionSuggestions
import com.talsalor.app.station.chat.usecase.TriggerCommentActions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MentionSuggestionsViewModel @Inject constructor(
    getMentionSuggestions: GetMentionSuggestions,
    triggerCommentActions: TriggerCommentActions
): BaseViewModel() {

    /**
     * A behavior relay keeps the latest text, so the filter below can read it back and discard
     * lookups whose query no longer matches.
     */
    private val commentTextChanges = BehaviorRelay.create<String>()
    private val mentionPicks = PublishRelay.create<Mention>()
    private val clearRequests = PublishRelay.create<Unit>()
    /**
     * Starts as an empty list, so a new subscriber to suggestions() gets an empty list at once,
     * before any lookup finishes.
     */
    private val suggestions = BehaviorRelay.createDefault<List<Mention>>(listOf())

    fun commentTextChanged(value: String) = commentTextChanges.accept(value)
    fun mentionPicked(value: Mention) = mentionPicks.accept(value)
    fun clearRequested() = clearRequests.accept(Unit)

    fun suggestions(): Observable<List<Mention>> = suggestions.hide()

    init {
        // switchMapMaybe drops a pending lookup when newer text arrives, so only the latest query
        // can publish.
        commentTextChanges
            .switchMapMaybe { commentText ->
                val mentionQuery = getMentionQuery(commentText)
                (if (mentionQuery.any()) {
                    getMentionSuggestions.get(mentionQuery)
                } else {
                    Single.just(listOf())
                })
                    // confirm the text hasn't changed since
                    .filter { getMentionQuery(commentTextChanges.value.orEmpty()) == mentionQuery }
            }
            .subscribe { suggestions.accept(it) }
            .addTo(disposables)

        mentionPicks
            .subscribe { mention -> triggerCommentActions.trigger(CommentAction.CompleteMention(mention)) }
            .addTo(disposables)

        clearRequests
            .subscribe { suggestions.accept(listOf()) }
            .addTo(disposables)
    }

    private fun getMentionQuery(text: String): String {
        // Matches only text ending in @ plus word characters, with the @ at the start or after
        // whitespace. For example, "hi @bo" gives "bo", while "hi@bo" and "@bo " give "".
        return if (Regex("(^|.*\\s)@\\w+\$").matches(text)) {
            val index = text.lastIndexOf("@") + 1
            text.substring(index)
        } else {
            ""
        }
    }
}
