/*
 * Shows a chat row saying an account liked a track. The message uses the track title when track
 * info exists and a fallback string otherwise, with a span styling the start of the text.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.chatable.TrackBite
import com.talsalor.app.shared.view.TalsalorView

class SongLikedCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        FrameLayout.inflate(context, R.layout.item_comment_song_like, this)
    }

    fun setItem(like: TrackBite) {
        val rawText = like.trackInfo?.let {
            context.getString(R.string.like_comment, like.account.handle, it.title)
        } ?: context.getString(R.string.like_comment_unkonwn, like.account.handle)

        val styledText = SpannableString(rawText).apply {
            // The span covers characters from 0 up to the handle length. For example, a
            // five-character handle styles indices 0 to 4, whatever the formatted string holds
            // there.
            setSpan(
                semiBoldTypefaceSpan,
                0,
                like.account.handle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        requireViewById<TextView>(R.id.message).text = styledText
    }
}
