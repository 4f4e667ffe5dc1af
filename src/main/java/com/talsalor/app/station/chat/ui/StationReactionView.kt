/*
 * Builds the chat reaction bar for a station: an emoji button, a comment field capped at a
 * counted-character limit, and a send button that swaps with a posting indicator. At construction
 * it injects dependencies, inflates its layout, and wires widget events into a view model shared
 * across the activity. It then renders that view model's streams back onto the widgets on the main
 * thread. Every subscription ends at the activity's ON_DESTROY, and mention streams either prefix
 * the comment or complete the name after its last "@".
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.ui.clicksShortThrottled
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.openKeyboard
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.chat.shared.CountCommentCharacters
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_station_reaction.view.*
import javax.inject.Inject

class StationReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var countChars: CountCommentCharacters

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StationReactionViewModel>

    /**
     * Scoped to the activity, so views in the same activity share one instance; lazy because
     * viewModelFactory is only set once init has run injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity,
            viewModelFactory
        ).get(StationReactionViewModel::class.java)
    }

    init {
        // Injection must come before the first viewModel access, and inflation before any widget
        // reference below.
        component.inject(this)
        inflate(context, R.layout.view_station_reaction, this)

        emoji.clicksShortThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.emojiClicked()
                Analytics.log(Screen.ActiveStation, Event.Emojied(true))
            }

        messageText.textChanges()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .map { it.toString() }
            .scan<NewTextAction>(NewTextAction.Update("")) { old, new ->
                val charCount = countChars.count(new)
                // Example: with 140 counted characters present, one more keystroke makes 141, so
                // the previous 140-character text is restored.
                if (charCount > COMMENT_SIZE_LIMIT) NewTextAction.Limit(old.text) else NewTextAction.Update(new)
            }
            .subscribe {
                when (it) {
                    // Over the limit: restore the previous text and keep the cursor in place
                    is NewTextAction.Limit -> {
                        val cursorPosition = messageText.selectionEnd
                        // Setting the text emits again through textChanges; the restored text is
                        // within the limit, so it comes back as an Update.
                        messageText.setText(it.text)
                        // Moves the cursor back one place for the rejected keystroke, clamped to
                        // the restored length; -1 means the field has no selection.
                        if (cursorPosition != -1) messageText.setSelection(
                            (cursorPosition - 1).coerceAtMost(it.text.length))
                    }
                    is NewTextAction.Update -> {
                        viewModel.commentTextChanged(it.text)
                    }
                }
            }

        sendMessage.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.postCommentClicks()
            }

        viewModel.emoji()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(emoji::setText)

        viewModel.commentTextEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Any state other than Enabled disables the field, while the disabled hint shows
                // only for Disabled.
                messageText.isEnabled = it == StationReactionViewModel.CommentEnabledState.Enabled
                messageText.hint = resources.getString(
                    if (it == StationReactionViewModel.CommentEnabledState.Disabled) R.string.comment_disabled else R.string.comment
                )
            }

        viewModel.postCommentState()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Send shows only in ReadyToPost and the indicator only in Posting; any other
                // state hides both.
                sendMessage.visibility = if (it == StationReactionViewModel.PostCommentState.ReadyToPost) View.VISIBLE else View.GONE
                posting.visibility = if (it == StationReactionViewModel.PostCommentState.Posting) View.VISIBLE else View.GONE
            }

        viewModel.prefixCommentTextWithMention()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(this::prefixCommentTextWithMention)

        viewModel.suffixCommentTextWithMention()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(this::suffixCommentTextWithMention)

        viewModel.clearCommentText()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { messageText.setText("") }

        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(this::showError)
    }

    /**
     * A separate textChanges subscription from the limited one in init, so it also sees texts that
     * are later rolled back.
     */
    fun commentTextChanges() = messageText.textChanges()
        .map { it.toString() }

    private fun prefixCommentTextWithMention(userDisplayName: String) {
        messageText.setText("@$userDisplayName ${messageText.text}")
        messageText.requestFocus()
        // Selects the existing comment after "@", the name and a space, that is length + 2.
        // Example: name "ana", text "hi" gives "@ana hi" with "hi" selected from 5 to 7.
        messageText
            .setSelection(
                userDisplayName.length + 2,
                messageText.text.length
            )
        messageText.openKeyboard()
    }

    private fun suffixCommentTextWithMention(userDisplayName: String) {
        with(messageText) {
            val currentText = text
            val mentionIndex = currentText.lastIndexOf("@")

            // Without any "@" there is no mention to complete, so the text is left untouched.
            if (mentionIndex == -1) return

            // Keeps everything up to and including the last "@" and drops the partial name after
            // it. Example: "hi @an" with "ana" becomes "hi @ana " with the cursor at the end.
            val beforeText = text.subSequence(0, mentionIndex + 1)
            val mention = beforeText.toString() + userDisplayName + " "
            setText(mention)

            setSelection(text.length)
        }
    }

    private fun showError(error: StationReactionViewModel.Error) {
        when (error) {
            StationReactionViewModel.Error.PostComment -> messageManager.showError(R.string.comment_send_error)
        }
    }

    /**
     * The shared text lets scan read the last accepted text whether the previous step was accepted
     * or rejected.
     */
    sealed class NewTextAction(val text: String) {
        data class Update(val newText: String) : NewTextAction(newText)
        data class Limit(val oldText: String) : NewTextAction(oldText)
    }

    companion object {
        /**
         * Compared against CountCommentCharacters' count, which need not equal String.length.
         */
        private const val COMMENT_SIZE_LIMIT = 140
    }
}
