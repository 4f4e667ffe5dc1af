/*
 * Turns chat API responses into Chatable models. Entries that lack an id, time or account are
 * dropped, and any entry whose mapping throws is logged and skipped. Each message's mentions are
 * read with the shared xml parser, and the optional release party decides which badge and
 * attachment mapping apply.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.model.Chatable
import com.talsalor.app.chat.response.ChatResponse
import com.talsalor.app.ext.parseMentions
import com.talsalor.app.gif.mapper.toModel
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.station.model.response.BadgeResponse
import com.talsalor.app.util.Lumber
import org.xmlpull.v1.XmlPullParser

fun List<ChatResponse>.toModel(
    xmlParser: XmlPullParser,
    releaseParty: ReleaseParty?
) = mapNotNull {
    try {
        it.buildChatMessage(
            xmlParser = xmlParser,
            releaseParty = releaseParty
        )
    } catch (e: Exception) {
        Lumber.w("failed to parse xml for ${it.textWithXml} $e")
        // Only the failing entry is dropped, and the rest of the list still maps.
        return@mapNotNull null
    }
}

fun ChatResponse.buildChatMessage(xmlParser: XmlPullParser, releaseParty: ReleaseParty?): Chatable? {
    // This local shadows the response's account property, so the badge lookup below uses
    // this.account to reach the raw badges.
    val account = account?.toModel()
    if (id == null || time == null || account == null) {
        return null
    }

    // Badges only apply when the chat belongs to a release party
    val badge: BadgeResponse? = this.account?.badges?.firstOrNull {
        // The first badge whose releasePartyId matches wins, and with no release party none can
        // match.
        releaseParty != null && it.releasePartyId == releaseParty.id
    }
    return ChatMessage(
        id = id,
        text = text,
        account = account.toChatAccount(),
        supporterBadge = badge?.toModel(),
        timeStamp = time,
        mentions = xmlParser.parseMentions(textWithXml),
        activeStreamDays = activeStreamDays,
        attachment = attachments?.toModel(hasReleaseParty = releaseParty != null),
        isBoosted = boostChat == true
    )
}
