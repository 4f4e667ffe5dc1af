/*
 * Provides four sample channel membership lists for Compose previews, and each list produces its
 * own preview rendering in the order listed.
 */
package com.talsalor.app.profile.route

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talsalor.app.channel.model.business.ChannelMembership

internal class PreviewChannelsCardProvider : PreviewParameterProvider<List<ChannelMembership>> {
    override val values: Sequence<List<ChannelMembership>>
        get() = sequenceOf(
            previewChannelsCard0,
            previewChannelsCard1,
            previewChannelsCard2,
            previewChannelsCard3
        )
}
