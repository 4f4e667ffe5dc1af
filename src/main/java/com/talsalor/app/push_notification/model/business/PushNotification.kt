/*
 * Holds a received push notification and turns its action and string data map into a
 * DeepLinkAction. getDeepLinkAction dispatches on the action to private builders. They read ids
 * from the data map under the companion keys and fall back to DeepLinkAction.None when a required
 * value is absent.
 */
package com.talsalor.app.push_notification.model.business

import com.talsalor.app.deep_link.model.business.DeepLinkAction

data class PushNotification(
    val action: String?,
    val title: String?,
    val text: String?,
    val data: Map<String, String>
){

    companion object {
        // Main
        const val KEY_ACTION = "action"
        const val KEY_PUSH_TYPE = "type"

        // Actions
        const val KEY_ACTION_COMMENT = "comment"
        const val KEY_ACTION_CHANNEL = "channel"
        const val KEY_ACTION_RELEASE_PARTY = "buyingParty"
        const val KEY_ACTION_POST = "post"
        const val KEY_ACTION_REPLY = "reply"
        const val KEY_ACTION_STATION = "station"

        // Data
        const val KEY_POST_UUID = "post_uuid"
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_DATA_STATION_ID = "station_id"
        const val KEY_ACCOUNT_MENTIONED = "accountMentioned"
        const val KEY_TYPE_VOICE_NOTE = "voiceNoteAvailable"
    }

    fun getPushType(): String? {
        return data[KEY_PUSH_TYPE]
    }

    fun getDeepLinkAction(): DeepLinkAction {
        // Comment, post and reply all lead to the same thread post target. Any other action,
        // including null or buyingParty, gives None.
        return when (action) {
            KEY_ACTION_COMMENT -> getThreadsDeepLinkAction()
            KEY_ACTION_CHANNEL -> getChannelDeepLinkAction()
            KEY_ACTION_POST -> getThreadsDeepLinkAction()
            KEY_ACTION_REPLY -> getThreadsDeepLinkAction()
            KEY_ACTION_STATION -> getStationDeepLinkAction()
            else -> DeepLinkAction.None
        }
    }

    private fun getThreadsDeepLinkAction(): DeepLinkAction {
        val postUUID = data[KEY_POST_UUID]
        // toLongOrNull turns "42" into 42 and "abc" into null. Both the uuid and a numeric channel
        // id must be present, otherwise the result is None.
        val channelId = data[KEY_CHANNEL_ID]?.toLongOrNull()
        return if(postUUID != null && channelId != null){
            DeepLinkAction.OpenThreadsPost(postUUID, channelId)
        }else{
            DeepLinkAction.None
        }
    }

    private fun getStationDeepLinkAction(): DeepLinkAction {
        val stationId = data[KEY_DATA_STATION_ID]?.toLong()
        return if(stationId != null){
            DeepLinkAction.OpenStationViaId(stationId)
        }else{
            DeepLinkAction.None
        }
    }

    private fun getChannelDeepLinkAction(): DeepLinkAction {
        // A missing or non-numeric channel_id gives None instead of opening a channel.
        val channelId = data[KEY_CHANNEL_ID]?.toLongOrNull()
        return if (channelId != null){
            DeepLinkAction.OpenChannelViaId(channelId)
        }else{
            DeepLinkAction.None
        }
    }
}
