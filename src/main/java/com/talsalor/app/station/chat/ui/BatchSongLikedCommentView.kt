/*
 * Renders a one-line summary of a batch of likes on a track. The layout is inflated once at
 * construction. setItem builds a localized message from the first handle, the number of other
 * likers and the track title, then bolds the leading handles part.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.chatable.TrackBites
import com.talsalor.app.shared.view.TalsalorView

class BatchSongLikedCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_comment_song_like, this)
    }

    fun setItem(likes: TrackBites) {
        val trackTitle = likes.trackInfo?.title
            ?.let { resources.getString(R.string.track_bites_track_title, it) }
            ?: resources.getString(R.string.track_bites_track_title_unknown)
        // A single like shows the handle alone; otherwise the plural form is chosen by the number
        // of others, so a count of 4 gives 3 others.
        val handles = if (likes.count == 1) {
            likes.handle
        } else {
            resources.getQuantityString(
                R.plurals.track_bites_message_biters,
                likes.count - 1,
                likes.handle,
                likes.count - 1
            )
        }
        val message = resources.getString(R.string.track_bites_message_bite, handles, trackTitle)
        val spannabletext = SpannableString(message)
        // The bold range runs from 0 to handles.length, which relies on the formatted message
        // beginning with the handles text.
        spannabletext.setSpan(
            semiBoldTypefaceSpan,
            0,
            handles.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireViewById<TextView>(R.id.message).text = spannabletext
    }
}
