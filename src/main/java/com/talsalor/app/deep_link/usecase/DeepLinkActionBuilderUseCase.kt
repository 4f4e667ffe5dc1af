/*
 * Turns a raw link string or an Android Intent into a DeepLinkAction. buildFrom tries the link
 * string first: a non-empty string is parsed to a Uri, reduced to path segments by
 * DeepLinkCanonicalizationUseCase, logged, and passed to DeepLinkShareUseCase. If that yields
 * None, buildFromIntent tests the intent against an ordered chain of predicates on its extras and
 * data, and the first match picks a factory that extracts and converts the needed IDs. The
 * predicates and factories share only the key constants in the companion object.
 */
package com.talsalor.app.deep_link.usecase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class DeepLinkActionBuilderUseCase @Inject constructor(
    private val canonicalizationUseCase: DeepLinkCanonicalizationUseCase,
    private val shareUseCase: DeepLinkShareUseCase
) {
    /**
     * Builds an action from the deep link first and falls back to the intent's extras and data.
     */
    suspend fun buildFrom(deepLink: String, intent: Intent): DeepLinkAction {
        // takeIf turns None into null so the elvis falls back to the intent; any other action from
        // the link wins, even when the intent also carries usable extras.
        return buildFromBranch(deepLink).takeIf { it != DeepLinkAction.None }
            ?: buildFromIntent(intent)
    }

    private suspend fun buildFromBranch(deepLink: String): DeepLinkAction {
        // An empty link skips parsing entirely, so an intent-only launch goes straight to the
        // intent fallback.
        return if (deepLink.isEmpty()) {
            DeepLinkAction.None
        } else {
            val deepLinkUri = Uri.parse(deepLink)
            // The canonical segment list may be null; it is logged through also without being
            // changed and handed as-is to the share use case.
            val canonicalizedPath = canonicalizationUseCase.canonicalizeUri(deepLinkUri)
                .also { Lumber.i("Got deeplink. [original: $deepLink] [canonical: $it]") }

            shareUseCase.process(canonicalizedPath)
        }
    }

    private fun buildFromIntent(intent: Intent): DeepLinkAction {
        // The first matching predicate wins, and a factory failing afterwards returns None without
        // trying later branches; for example, action "station" with a non-numeric station_id
        // yields None even if the data URI has a channel host.
        return when {
            isChannelStoreAction(intent) -> {
                createChannelStoreActionOrNone(intent.extras)
            }

            isStationAction(intent) -> {
                createStationIdActionOrNone(intent.extras)
            }

            isThreadsAction(intent) -> {
                createThreadsActionOrNone(intent.extras)
            }

            isAccountNameAction(intent) -> {
                createStationNameActionOrNone(intent.data)
            }

            isRecordedShowAction(intent) -> {
                createRecordedShowActionOrNone(intent.data)
            }

            isChannelIdAction(intent) -> {
                createChannelIdActionOrNone(intent)
            }

            isChannelNameAction(intent) -> {
                createChannelNameActionOrNone(intent.data)
            }

            isArtistPromoVoiceNoteAction(intent) -> {
                createArtistPromoVoiceNoteActionOrNone(intent)
            }

            else -> {
                DeepLinkAction.None
            }
        }
    }

    private fun isStationAction(intent: Intent): Boolean {
        val action = intent.extras?.getString(ACTION)
        // Mention notifications are routed to the same station-by-id factory as plain station
        // actions.
        return action == KEY_STATION || action == KEY_ACCOUNT_MENTIONED
    }

    private fun isThreadsAction(intent: Intent): Boolean {
        val action = intent.extras?.getString(ACTION)
        return action == KEY_POST || action == KEY_COMMENT || action == KEY_REPLY
    }

    private fun isChannelStoreAction(intent: Intent): Boolean {
        val action = intent.extras?.getString(ACTION)
        val channelId = intent.extras?.getString(CHANNEL_ID)
        // Only presence is checked here; a channel_id of "abc" still matches, and the factory then
        // returns None.
        return action == KEY_BUYING_PARTY && channelId != null
    }

    private fun isAccountNameAction(intent: Intent): Boolean {
        // The "/@" prefix is matched case-sensitively, unlike the channel path and host checks
        // below.
        return intent.data?.path?.startsWith("/@") == true
    }

    private fun isRecordedShowAction(intent: Intent): Boolean {
        // Host comparison ignores case, so "RecordedShow" matches as well.
        return intent.data?.host?.equals(KEY_RECORDED_SHOW, ignoreCase = true) == true
    }

    private fun isChannelNameAction(intent: Intent): Boolean {
        return intent.data?.path?.startsWith("/c/", ignoreCase = true) == true
    }

    private fun isChannelIdAction(intent: Intent): Boolean {
        return intent.data?.host?.equals(KEY_CHANNEL, ignoreCase = true) == true
    }

    private fun isArtistPromoVoiceNoteAction(intent: Intent): Boolean {
        return intent.extras?.getString(TYPE) == KEY_VOICE_NOTE_AVAILABLE
    }

    private fun createChannelStoreActionOrNone(extras: Bundle?): DeepLinkAction {
        // The return inside let exits the function early with the store action; null or
        // non-numeric IDs fall through to None.
        extras?.getString(CHANNEL_ID)?.toLongOrNull()?.let {
            return DeepLinkAction.OpenStoreViaChannelId(
                channelId = it
            )
        }

        return DeepLinkAction.None
    }

    private fun createStationIdActionOrNone(extras: Bundle?): DeepLinkAction {
        return extras?.getString(STATION_ID)?.toLongOrNull()?.let {
            DeepLinkAction.OpenStationViaId(stationId = it)
        } ?: DeepLinkAction.None.also {
            Lumber.e("Station id is null, unable to create OpenStation action")
        }
    }

    private fun createStationNameActionOrNone(data: Uri?): DeepLinkAction {
        // The predicate guarantees the "/@" prefix, so "/@alice" gives "alice", while
        // "/@alice/live" gives "alice/live".
        return data?.path?.let {
            DeepLinkAction.OpenStationViaName(
                stationName = it.substringAfter("/@")
            )
        } ?: DeepLinkAction.None
    }

    private fun createRecordedShowActionOrNone(data: Uri?): DeepLinkAction {
        return data?.path?.let {
            // Takes the last segment: "/show/42" gives 42, but a trailing slash ("/show/42/")
            // gives "" and so None through the non-local return.
            val id = it.substringAfterLast("/").toLongOrNull()
            DeepLinkAction.OpenShow(id ?: return DeepLinkAction.None)
        } ?: DeepLinkAction.None
    }

    private fun createChannelNameActionOrNone(data: Uri?): DeepLinkAction {
        return data?.path?.let {
            // "/c/Jazz" gives "Jazz" with its case kept; no numeric check is made, and a trailing
            // slash produces an empty name.
            val name = it.substringAfterLast("/")
            DeepLinkAction.OpenChannelViaName(name)
        } ?: DeepLinkAction.None
    }

    private fun createChannelIdActionOrNone(intent: Intent): DeepLinkAction {
        return intent.data?.path?.let { path ->
            val idSegment = path.substringAfterLast("/")
            // A non-numeric last segment makes the inner let yield null, which the outer elvis
            // maps to None.
            idSegment.toLongOrNull()?.let { DeepLinkAction.OpenChannelViaId(it) }
        } ?: DeepLinkAction.None
    }

    private fun createArtistPromoVoiceNoteActionOrNone(intent: Intent): DeepLinkAction {
        // Reads only the extras; the intent's data is not consulted for this action.
        val channelId = intent.extras?.getString(CHANNEL_ID)?.toLongOrNull()
        return if (channelId == null) {
            Lumber.e("Channel id is null, unable to create OpenChannel action")
            DeepLinkAction.None
        } else {
            DeepLinkAction.OpenChannelWithVoiceNote(channelId = channelId)
        }
    }

    private fun createThreadsActionOrNone(extras: Bundle?): DeepLinkAction {
        val postUuid = extras?.getString(POST_UUID)
        val channelId = extras?.getString(CHANNEL_ID)?.toLongOrNull()
        // Both the post UUID and a numeric channel ID are required; either missing yields None
        // without logging.
        return if (postUuid != null && channelId != null) {
            DeepLinkAction.OpenThreadsPost(
                channelId = channelId,
                postUuid = postUuid
            )
        } else {
            DeepLinkAction.None
        }
    }

    private companion object {
        const val ACTION = "action"
        const val STATION_ID = "station_id"
        const val CHANNEL_ID = "channel_id"
        const val POST_UUID = "post_uuid"
        const val KEY_STATION = "station"
        const val KEY_BUYING_PARTY = "buyingParty"
        const val KEY_CHANNEL = "channel"
        const val KEY_RECORDED_SHOW = "recordedshow"
        const val KEY_VOICE_NOTE_AVAILABLE = "voiceNoteAvailable"
        const val TYPE = "type"
        const val KEY_ACCOUNT_MENTIONED = "accountMentioned"
        const val KEY_POST = "post"
        const val KEY_COMMENT = "comment"
        const val KEY_REPLY = "reply"
    }
}
