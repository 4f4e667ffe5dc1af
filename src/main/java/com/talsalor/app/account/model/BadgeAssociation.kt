package com.talsalor.app.account.model

/**
 * What a badge stands for in the account menu, from its association string (see toBadgeAssociation).
 */
sealed class BadgeAssociation {
    data class SyndicationBadge(val link: String) : BadgeAssociation()

    data object AllAccessBadge : BadgeAssociation()

    data class SupporterBadge(val partyId: Long?, val supporterLevel: Int?) : BadgeAssociation()

    /**
     * A supporter badge shows only for its own release party; the others always show.
     */
    fun shouldDisplayInAccountMenu(releasePartyId: Long?): Boolean = when (this) {
        is SupporterBadge -> partyId == releasePartyId
        else -> true
    }
}
