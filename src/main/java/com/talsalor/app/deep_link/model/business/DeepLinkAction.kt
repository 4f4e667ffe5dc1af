/*
 * Models every deep-link destination as one sealed, parcelable type, each case holding only the
 * ids or names needed to reach it. Being Parcelable lets an action travel in an Intent or Bundle,
 * and being sealed lets a when over it be exhaustive.
 */
package com.talsalor.app.deep_link.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeepLinkAction : Parcelable {
    /**
     * Data objects get generated equals and toString, so None, OpenOwnChat and OpenOwnProfile
     * carry no fields and compare by type alone.
     */
    @Parcelize
    data object None : DeepLinkAction()

    @Parcelize
    data class OpenChannelViaId(val channelId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenProductViaChannelId(val channelId: Long, val productId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenStoreViaChannelId(val channelId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenChannelViaName(val channelName: String) : DeepLinkAction()

    @Parcelize
    data class OpenStationViaId(val stationId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenStationViaName(val stationName: String) : DeepLinkAction()

    @Parcelize
    data class OpenShow(val showId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenDirectMessageConversation(val accountId: Long, val accountName: String) : DeepLinkAction()

    @Parcelize
    data object OpenOwnChat : DeepLinkAction()

    @Parcelize
    data object OpenOwnProfile : DeepLinkAction()

    @Parcelize
    data class OpenProfile(val accountId: Long) : DeepLinkAction()

    /**
     * Posts are keyed by a string uuid rather than a Long id, alongside their channel id.
     */
    @Parcelize
    data class OpenThreadsPost(val postUuid: String, val channelId: Long) : DeepLinkAction()

    @Parcelize
    data class OpenChannelWithVoiceNote(val channelId: Long) : DeepLinkAction()
}
