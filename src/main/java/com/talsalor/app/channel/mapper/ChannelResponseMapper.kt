/*
 * Converts a ChannelResponse into the Channel business model. Missing optional text, counts and
 * flags get defaults, while images, stations and entitlement grants go through their own mappers.
 * A response without an id or name is logged and yields null.
 */
package com.talsalor.app.channel.mapper

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.mapper.asStation
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.util.Lumber
import kotlinx.collections.immutable.toImmutableList

/**
 * Both id and name are required. Description becomes empty, counts become zero and hasPromoNotes
 * becomes false when absent.
 */
fun ChannelResponse.toModel(): Channel? {
    return if (id == null || name == null) {
        null.also { 
            Lumber.e("null channel: id=$id name=$name")
        }
    } else {
        Channel(
            id = id,
            name = name,
            description = description ?: "",
            totalDaysStreamed = totalDaysStreamed ?: 0,
            artistName = artistName,
            imageMedium = images?.medium?.toModel(),
            logo = images?.logo?.main?.toModel(),
            listenerCount = listenerCount ?: 0L,
            guestCount = guestCount ?: 0L,
            accentColor = accentColor?.let { Color(AndroidColor.parseColor(it)) },
            totalMembers = totalMemberCount ?: 0L,
            onlineMembers = onlineMemberCount ?: 0L,
            entitlementGrants = entitlementGrants?.mapNotNull { it.toModel() }
                ?.toImmutableList(),
            currentStation = currentStation?.asStation(),
            nextStation = nextStation?.asStation(),
            currentSyndicationStart = currentSyndicationStart,
            nextSyndicationStart = nextSyndicationStart,
            hasPromoNotes = hasPromoNotes ?: false,
            voiceNoteInterval = voiceNoteInterval

        )
    }
}
