/*
 * Turns notification API responses into business Notification models. Each entry first gets shared
 * NotificationInfo from toInfo, and entries without an id or sender name are discarded. The
 * entry's type then picks a concrete notification class, with guards requiring the fields that
 * class needs. An unknown type or a failed guard yields null, and the list and page mappers drop
 * those nulls. The XmlPullParser is used only for station chat mentions, while chat mention
 * notifications use a local regex.
 */
package com.talsalor.app.notifications.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.ext.parseMentions
import com.talsalor.app.notifications.model.business.ChatMentionNotification
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.GuestedPreviouslyNotification
import com.talsalor.app.notifications.model.business.GuestingInviteNotification
import com.talsalor.app.notifications.model.business.GuestingNowNotification
import com.talsalor.app.notifications.model.business.JoinedStationNotification
import com.talsalor.app.notifications.model.business.LeaderboardNotification
import com.talsalor.app.notifications.model.business.LikedCommentNotification
import com.talsalor.app.notifications.model.business.LikedPostNotification
import com.talsalor.app.notifications.model.business.LikedReplyNotification
import com.talsalor.app.notifications.model.business.NewCommentNotification
import com.talsalor.app.notifications.model.business.NewPostNotification
import com.talsalor.app.notifications.model.business.NewReplyNotification
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.StationChatNotification
import com.talsalor.app.notifications.model.business.StationOffAirNotification
import com.talsalor.app.notifications.model.business.StationOnAirNotification
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.VoiceNoteNotification
import com.talsalor.app.notifications.model.response.NotificationDataResponse
import com.talsalor.app.notifications.model.response.NotificationResponse
import com.talsalor.app.notifications.model.response.NotificationTypeResponse
import com.talsalor.app.notifications.model.response.NotificationsResponse
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.station.mapper.asStation
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import org.xmlpull.v1.XmlPullParser

/**
 * Null items become an empty page. Entries that fail to map are dropped rather than failing the
 * page, and the safe next URL passes through unchanged.
 */
fun PaginatedResponse<NotificationResponse>.toPaginatedItems(xmlParser: XmlPullParser): PaginatedItems<Notification> =
    PaginatedItems(items = items?.mapNotNull { it.toModel(xmlParser) } ?: emptyList(), nextUrl = nextSafe)

/**
 * Unlike the paged mapper this returns a bare list; a null list maps to empty and unmappable
 * entries are skipped.
 */
fun NotificationsResponse.toModel(xmlParser: XmlPullParser): List<Notification> =
    notificationsList?.mapNotNull { it.toModel(xmlParser) } ?: emptyList()

fun NotificationResponse.toModel(xmlParser: XmlPullParser): Notification? {
    // Without shared info no notification can be built, so the entry is dropped before its type is
    // looked at.
    val info = toInfo() ?: return null
    val message = dataResponse?.description
    val chat = dataResponse?.text
    val stationModel = stationResponse?.let {
        it.asStation()
    }
    // Computed up front for every type, even ones that never use it; null unless title, body,
    // channel id and post uuid are all present.
    val threadsNotificationInfo = dataResponse?.let { toThreadsNotificationInfo(it) }
    // A branch whose guard fails does not stop the match: evaluation moves on to later branches
    // and ends at else, so the entry is dropped. For example, a STATION_STARTED entry with no
    // description yields null.
    return when (type) {
        NotificationTypeResponse.STATION_STARTED if message != null -> StationOnAirNotification(
            stationStatus = message, info = info
        )

        // No guard here, so an ended-station notification is built even when the station, or both
        // its status and description, are missing, leaving the status null.
        NotificationTypeResponse.STATION_ENDED -> StationOffAirNotification(
            stationStatus = stationModel?.status ?: stationModel?.description, info = info
        )

        // The station owner's thumbnail becomes the secondary avatar, shown next to the sender's
        // avatar held in info.
        NotificationTypeResponse.GUESTING_NOW if stationModel?.name != null -> GuestingNowNotification(
            stationName = stationModel.name!!,
            secondaryAvatarUrl = stationModel.owner?.imageThumbnail?.url,
            info = info
        )

        NotificationTypeResponse.GUESTED_PREVIOUSLY if stationModel?.name != null -> GuestedPreviouslyNotification(
            stationName = stationModel.name!!,
            secondaryAvatarUrl = stationModel.owner?.imageThumbnail?.url,
            info = info
        )

        // Mentions come from the regex parser in this file, not the XML parser: "hi @bob and @amy"
        // gives keys bob and amy, each with account id -1, while a token followed by punctuation,
        // as in "@bob,", is not matched.
        NotificationTypeResponse.MENTIONED_IN_CHAT if chat != null -> ChatMentionNotification(
            message = chat,
            mentions = parseMentions(chat),
            stationName = stationModel?.name,
            info = info
        )

        NotificationTypeResponse.GUESTING_INVITE if message != null -> GuestingInviteNotification(
            stationStatus = message, info = info
        )

        NotificationTypeResponse.FOLLOWED -> FollowedNotification(info = info)
        NotificationTypeResponse.LEADERBOARD -> LeaderboardNotification(info = info)
        NotificationTypeResponse.JOINED_STATION -> JoinedStationNotification(info = info)
        // Station chat text is parsed with the XmlPullParser extension instead, so its mentions
        // follow that helper's rules.
        NotificationTypeResponse.STATION_CHAT if chat != null -> StationChatNotification(
            message = chat, mentions = xmlParser.parseMentions(chat), info = info
        )

        // Requires both a channel id and a description; otherwise the voice note is dropped.
        NotificationTypeResponse.VOICE_NOTE if dataResponse?.channelId != null && message != null -> VoiceNoteNotification(
            channelId = dataResponse.channelId!!, message = message, info = info
        )

        NotificationTypeResponse.POST_CREATED if threadsNotificationInfo != null -> NewPostNotification(
            threadsNotificationInfo = threadsNotificationInfo, info = info
        )

        // A missing comment uuid becomes an empty string rather than dropping the entry, since
        // only the post details are required. The reply and like branches below follow the same
        // rule.
        NotificationTypeResponse.POST_COMMENTED if threadsNotificationInfo != null -> NewCommentNotification(
            commentUuid = dataResponse?.commentUuid ?: "",
            threadsNotificationInfo = threadsNotificationInfo,
            info = info
        )

        NotificationTypeResponse.COMMENT_REPLIED if threadsNotificationInfo != null -> NewReplyNotification(
            replyUuid = dataResponse?.replyUuid ?: "",
            threadsNotificationInfo = threadsNotificationInfo,
            info = info
        )

        NotificationTypeResponse.POST_LIKED if threadsNotificationInfo != null -> LikedPostNotification(
            threadsNotificationInfo = threadsNotificationInfo,
            info = info
        )

        NotificationTypeResponse.COMMENT_LIKED if threadsNotificationInfo != null -> LikedCommentNotification(
            commentUuid = dataResponse?.commentUuid ?: "",
            threadsNotificationInfo = threadsNotificationInfo,
            info = info
        )

        NotificationTypeResponse.REPLY_LIKED if threadsNotificationInfo != null -> LikedReplyNotification(
            replyUuid = dataResponse?.replyUuid ?: "",
            threadsNotificationInfo = threadsNotificationInfo,
            info = info
        )

        else -> null
    }
}

/**
 * All four fields must be present; if any one is missing, every threads-based type falls through
 * to null.
 */
private fun toThreadsNotificationInfo(dataResponse: NotificationDataResponse): ThreadsNotificationInfo? =
    with(dataResponse) {
        if (title != null && body != null && channelId != null && postUuid != null) {
            ThreadsNotificationInfo(title, body, channelId, postUuid)
        } else {
            null
        }
    }

fun NotificationResponse.toInfo(): NotificationInfo? {
    val senderModel = accountResponse?.toModel()
    val senderUsername = senderModel?.name
    // An id and a sender name are required; the timestamp falls back to the current server time
    // and the read state to false when absent.
    if (id == null || senderUsername == null) return null
    return NotificationInfo(
        id = id!!,
        timestamp = timestamp ?: ServerTime.nowMilli(),
        isRead = isRead ?: false,
        accountName = senderUsername,
        avatarUrl = senderModel?.imageThumbnail?.url,
        stationId = dataResponse?.stationId
    )
}

// Collects "@name" tokens from plain text, keyed by account name
private fun parseMentions(text: String): ImmutableMap<String, Mention> =
    Regex("@\\w+\\s|@\\w+$")
        .findAll(text)
        .map { match -> Mention(-1L, match.value.trimStart('@').trim()) }
        .toList()
        .associateBy { it.accountName }
        .toImmutableMap()
