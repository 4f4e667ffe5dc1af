/*
 * Custom view that inflates the station chat layout and pipes text changes from its reaction child
 * into its mentionSuggestions child, so the suggestions follow the comment being typed.
 */
package com.talsalor.app.station.active.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import kotlinx.android.synthetic.main.view_station_chat.view.mentionSuggestions
import kotlinx.android.synthetic.main.view_station_chat.view.reaction

class StationChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    /**
     * The subscription is bound to the activity's ON_DESTROY event, not to the view's detach, so
     * it stays active for as long as the hosting activity does.
     */
    init {
        inflate(context, R.layout.view_station_chat, this)

        // This must run after inflate, because the synthetic reaction and mentionSuggestions
        // lookups need the inflated children.
        reaction.commentTextChanges()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(mentionSuggestions::onCommentTextChanged)
    }
}
