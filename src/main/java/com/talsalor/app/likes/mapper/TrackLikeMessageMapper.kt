/*
 * Builds styled chat messages saying that an account liked a track, for single and batched likes.
 * Each public method resolves the track to a display name through the music service fetcher. It
 * then builds an AnnotatedString with the account part in bold, followed by a like phrase that
 * names the track or a fallback phrase.
 */
package com.talsalor.app.likes.mapper

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.talsalor.app.R
import com.talsalor.app.ext.appendSpace
import com.talsalor.app.likes.model.response.TrackLikeBatchedResponse
import com.talsalor.app.likes.model.response.TrackLikeResponse
import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackLikeMessageMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val musicServiceTrackFetcher: MusicServiceTrackFetcher,
) {

    /**
     * Returns null when the response or its account name is missing; a missing track name still
     * yields a message with the unknown-track phrase.
     */
    suspend fun mapToTrackLikeMessage(response: TrackLikeResponse?): AnnotatedString? {
        if (response == null) return null
        val accountName = response.account?.name ?: return null
        val track = response.track.toTalsalorTrack()

        val trackName = track?.let {
            musicServiceTrackFetcher.fetchTrackInfo(it)?.trackName
        }

        return buildAnnotatedString {
            // Must be the first thing appended, because its bold span starts at offset 0.
            appendBoldedAccountName(accountName)
            appendSpace()
            appendTrackName(trackName)
        }
    }

    suspend fun mapToTrackLikeBatchedMessage(response: TrackLikeBatchedResponse?): AnnotatedString? {
        if (response == null) return null
        val accountName = response.accountName ?: return null
        val track = response.track?.toTalsalorTrack()

        val trackName = track?.let {
            musicServiceTrackFetcher.fetchTrackInfo(it)?.trackName
        }

        // A missing count is treated as a single like, so no others suffix is added.
        val count = response.count ?: 1

        return buildAnnotatedString {
            appendBoldedAccountName(accountName, count)
            appendSpace()
            appendTrackName(trackName)
        }
    }

    private fun AnnotatedString.Builder.appendBoldedAccountName(accountName: String, count: Int = 1) {
        val resources = context.resources

        // Count covers the named account plus others: count 3 yields the plural string formatted
        // with the name and 2 others, while counts of 1 or less show the name alone.
        val finalAccountName: String = if (count <= 1) {
            accountName
        } else {
            val othersCount = count - 1
            resources.getQuantityString(R.plurals.chats_batched_likes_track_message_account_names, othersCount, accountName, othersCount)
        }

        append(finalAccountName)
        // Bold everything appended so far, i.e. the account name part
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = 0,
            end = length
        )
    }

    private fun AnnotatedString.Builder.appendTrackName(trackName: String?) {
        val resources = context.resources
        if (trackName != null) {
            append(resources.getString(R.string.chats_like_comment))
            appendSpace()
            append(trackName)
        } else {
            append(resources.getString(R.string.chats_like_comment_unknown))
        }
    }
}
