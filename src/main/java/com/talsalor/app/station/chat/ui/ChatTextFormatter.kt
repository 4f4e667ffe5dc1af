/*
 * Builds styled, clickable text for a chat message without depending on a particular view.
 * Invoking the formatter turns a ChatText into a SpannableString. In it, each user mention gets
 * the mention typeface span and its own click callback, and the whole string carries a default
 * click callback. Callers decide what a click does through the lambdas, which do nothing by
 * default.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.CustomTypefaceSpan
import com.talsalor.app.station.chat.ChatText
import javax.inject.Inject

class ChatTextFormatter @Inject constructor(
    private val context: Context,
) {

    operator fun invoke(
        text: ChatText,
        onDefaultClick: () -> Unit = {},
        onUserMentionClick: (User.Id) -> Unit = {},
    ): SpannableString {
        val spannable = SpannableString(text.baseText)

        text.features.forEach { feature ->
            when (feature) {
                is ChatText.Feature.UserMention -> {
                    spannable.setSpan(
                        userMentionTypefaceSpan(),
                        feature.start,
                        feature.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // The lambda captures this feature's userId, so each mention reports its own
                    // user.
                    spannable.setSpan(
                        buildClickSpan(callback = { onUserMentionClick(feature.userId) }),
                        feature.start,
                        feature.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                else -> Unit
            }
        }

        // Added last and spanning the whole text, so a tap on a mention falls inside two
        // ClickableSpans, its own and this default one.
        spannable.setSpan(
            buildClickSpan(callback = onDefaultClick),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannable
    }

    /**
     * A new span is built for each mention, because setting the same span object again would move
     * it instead of adding a second one.
     */
    private fun userMentionTypefaceSpan() = CustomTypefaceSpan(
        textSize = context.resources.getDimension(R.dimen.text_comment),
        textColor = context.getColor(R.color.station_comment_mention),
    )

    private fun buildClickSpan(callback: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Remove underline
            ds.isUnderlineText = false
        }
    }
}
