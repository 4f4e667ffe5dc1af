/*
 * Redirect variant that carries a channel id and a release party id.
 */
package com.talsalor.app.artist_promo.model.business

data class RedirectToReleaseParty(
    val channelId: Long,
    val releasePartyId: Long,
) : RedirectAction
