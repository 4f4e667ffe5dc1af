/*
 * Loads artist promo notes for a channel, calling the repository only when the channel reports
 * that it has them.
 */
package com.talsalor.app.artist_promo.use_case

import com.talsalor.app.artist_promo.model.business.ArtistPromos
import com.talsalor.app.artist_promo.repo.ArtistPromoRepo
import com.talsalor.app.live_content.model.business.Channel

import javax.inject.Inject

class FetchArtistPromoUseCase @Inject constructor(
    private val artistPromoRepo: ArtistPromoRepo
) {
    suspend fun fetchArtistPromoIfRequired(channel: Channel?): ArtistPromos {
        // A null channel or a false flag skips the repository call and returns promos with an
        // empty list.
        val list = if (channel?.hasPromoNotes == true) {
            artistPromoRepo.fetchArtistPromoNotes(channel.id)
        } else {
            emptyList()
        }

        return ArtistPromos(list = list)
    }
}
