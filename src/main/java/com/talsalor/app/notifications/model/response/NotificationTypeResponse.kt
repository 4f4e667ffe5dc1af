/*
 * Maps the server's notification_type strings to enum constants through Moshi; each @Json name is
 * the exact server value, while the constant names use the app's own wording.
 */
package com.talsalor.app.notifications.model.response

import com.squareup.moshi.Json

enum class NotificationTypeResponse {
    @Json(name = "broadcast_started")
    STATION_STARTED,
    @Json(name = "broadcast_ended")
    STATION_ENDED,
    /**
     * Adding and removing a broadcaster surface as guesting now and guested previously.
     */
    @Json(name = "broadcaster_added")
    GUESTING_NOW,
    @Json(name = "broadcaster_removed")
    GUESTED_PREVIOUSLY,
    @Json(name = "account_mentioned")
    MENTIONED_IN_CHAT,
    @Json(name = "broadcast_invite_created")
    GUESTING_INVITE,
    @Json(name = "accounts_follow")
    FOLLOWED,
    @Json(name = "leaderboard")
    LEADERBOARD,
    @Json(name = "listener_joined")
    JOINED_STATION,
    @Json(name = "chat_comment_added")
    STATION_CHAT,
    @Json(name = "post_created")
    POST_CREATED,
    @Json(name = "post_commented")
    POST_COMMENTED,
    @Json(name = "comment_replied")
    COMMENT_REPLIED,
    @Json(name = "post_liked")
    POST_LIKED,
    @Json(name = "comment_liked")
    COMMENT_LIKED,
    @Json(name = "reply_liked")
    REPLY_LIKED,
    @Json(name = "voice_note_available")
    VOICE_NOTE,
    UNKNOWN,
}
