/*
 * Converts badge responses into Badge models, dropping any without an id, and then sorts a Badge
 * by its association string into a BadgeAssociation variant, or null for an unknown association.
 */
package com.talsalor.app.station.mapper

import com.talsalor.app.account.model.BadgeAssociation
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.shared.mapper.toModel
import com.talsalor.app.station.model.response.BadgeResponse

fun BadgeResponse.toModel(): Badge? {
    if(id == null) return null

    return Badge(
        id = id,
        imageUrl = imageUrl,
        description = description,
        metadata = metadata?.toModel(),
        releasePartyId = releasePartyId,
        association = association
    )
}

fun Badge.toBadgeAssociation(): BadgeAssociation? {
    return when (association) {
        "channel" -> {
            // A channel badge yields a SyndicationBadge only when imageUrl is set, using it as the
            // link; otherwise the result is null.
            this.imageUrl?.let { link ->
                BadgeAssociation.SyndicationBadge(
                    link = link,
                )
            }
        }

        "all_access" -> BadgeAssociation.AllAccessBadge

        "buying_party" -> {
            // Built even when releasePartyId or the supporter level is null.
            BadgeAssociation.SupporterBadge(
                partyId = releasePartyId,
                supporterLevel = metadata?.supporterLevel,
            )
        }

        else -> null
    }
}
