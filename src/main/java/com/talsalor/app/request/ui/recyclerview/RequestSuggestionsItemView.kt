/*
 * Renders one search suggestion row: the name, cut to 20 chars, then a gray type label, with a
 * type icon at the start. setItem binds a Suggestion. For artists, albums and playlists it builds
 * a detail-screen Intent that a click opens. For a track, a click opens a request dialog instead.
 * The sealed SuggestionType carries per-type data, which Suggestion.toItemDetail passes on as the
 * detail subtitle. After a successful request the task's activities are finished; a failed one
 * shows an error.
 */
package com.talsalor.app.request.ui.recyclerview

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.ui.details.AlbumDetailActivity
import com.talsalor.app.request.ui.details.ArtistDetailActivity
import com.talsalor.app.request.ui.details.ItemDetailActivity
import com.talsalor.app.request.ui.details.PlaylistDetailActivity
import com.talsalor.app.request.ui.dialogs.RequestDialogView
import com.talsalor.app.shared.view.TalsalorView

class RequestSuggestionsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_request_item_suggestion, this)
    }

    fun setItem(suggestion: Suggestion) {
        findViewById<TextView>(R.id.suggestionText)
            .setText(getDescriptionSpannable(suggestion.name, suggestion.type))
        findViewById<TextView>(R.id.suggestionText).setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(suggestion.type),
            null,
            null,
            null
        )
        // The intent is built once per bind and captured by the click listener below; it is null
        // for Track, whose click takes the dialog branch instead.
        val detailActivityIntent: Intent? = when (suggestion.type) {
            SuggestionType.Artist -> {
                ArtistDetailActivity.getIntent(context, suggestion.toItemDetail())
            }
            is SuggestionType.Album -> {
                AlbumDetailActivity.getIntent(context, suggestion.toItemDetail())
            }
            is SuggestionType.Playlist -> {
                PlaylistDetailActivity.getIntent(context, suggestion.toItemDetail())
            }
            else -> {
                null
            }
        }
        // Each bind replaces the previous listener, so a reused row does not keep an earlier
        // suggestion's click action.
        setOnClickListener {
            if (suggestion.type is SuggestionType.Track) {
                showRequestDialog(suggestion.type.track)
            } else {
                context.startActivity(detailActivityIntent)
            }
        }
    }

    private fun getDescriptionSpannable(name: String, type: SuggestionType): SpannableString {
        val description: String = getDescription(type)
        val text = "${this.trimName(name)} - $description"
        return SpannableString(text).apply {
            // Worked example: name "Abc" and label "Top" give "Abc - Top", 9 chars, so the span
            // starts at 9 - 3 - 2 = 4, the dash, and grays "- Top".
            setSpan(
                ForegroundColorSpan(Color.GRAY),
                text.length - description.length - 2,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Names of up to 20 chars are kept as they are. Longer names keep their first 20 chars plus
     * "...".
     */
    private fun trimName(name: String): String {
        if (name.length <= 20) {
            return name
        }
        return "${name.substring(0, 20)}..."
    }

    /**
     * Both when blocks are exhaustive over the sealed class, so a new SuggestionType subtype will
     * not compile until it gets a label here and an icon in getDrawable.
     */
    private fun getDescription(type: SuggestionType): String {
        return when (type) {
            is SuggestionType.Album -> resources.getString(R.string.top_album)
            is SuggestionType.Artist -> resources.getString(R.string.top_artist)
            is SuggestionType.Track -> resources.getString(R.string.top_song)
            is SuggestionType.Playlist -> resources.getString(R.string.top_playlist)
        }
    }

    private fun getDrawable(type: SuggestionType): Drawable? {
        return when (type) {
            is SuggestionType.Album ->
                ContextCompat.getDrawable(context, R.drawable.ic_go_to_album)
            is SuggestionType.Artist ->
                ContextCompat.getDrawable(context, R.drawable.ic_go_to_artist)
            is SuggestionType.Track ->
                ContextCompat.getDrawable(context, R.drawable.ic_go_to_song)
            is SuggestionType.Playlist ->
                ContextCompat.getDrawable(context, R.drawable.ic_spotify_playlist)
        }
    }

    /**
     * The callback is set after show() because it closes over the shown dialog so it can dismiss
     * it.
     */
    private fun showRequestDialog(item: SpotifyTrack) {
        val view = RequestDialogView(activity)
        view.setTrack(item)
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        view.requestCallBack = { result ->
            dialog.dismiss()
            if (result.wasSuccessful) {
                // finishAffinity closes this activity and the ones below it in the current task
                // that share its affinity.
                activity.finishAffinity()
            } else {
                // Falls back to the generic failed_request text when the result has no user-facing
                // message.
                messageManager.showError(
                    result.endUserErrorMessage ?: context.getString(R.string.failed_request)
                )
            }
        }
        view.setOnCloseListener {
            dialog.dismiss()
        }
    }


    data class Suggestion(val id: String,
                          val name: String,
                          val imgUrl: String? = null,
                          val type: SuggestionType) {
        /**
         * The last argument is the album's artist name or the playlist's description; Artist and
         * Track get an empty string.
         */
        fun toItemDetail(): ItemDetailActivity.ItemDetail {
            return ItemDetailActivity.ItemDetail(
                id,
                name,
                imgUrl,
                when(type) {
                    is SuggestionType.Album -> {
                        type.artistName
                    }
                    is SuggestionType.Playlist -> {
                        type.description
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

    /**
     * Artist is a singleton object, so the when in setItem matches it by equality rather than with
     * is.
     */
    sealed class SuggestionType {
        object Artist : SuggestionType()
        data class Album(val artistName: String) : SuggestionType()
        data class Track(val track: SpotifyTrack) : SuggestionType()
        data class Playlist(val description: String) : SuggestionType()
    }
}
