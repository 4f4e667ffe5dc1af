/*
 * Fetches a channel's artist promo notes on the IO dispatcher, turns an unsuccessful or non-list
 * response into a network exception, and maps each item to a business model, dropping items whose
 * mapping yields null.
 */
package com.talsalor.app.artist_promo.repo

import com.talsalor.app.artist_promo.api.ArtistPromoApi
import com.talsalor.app.artist_promo.mapper.toModel
import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.response.ArtistPromoResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtistPromoRepo @Inject constructor(
    private val artistPromoApi: ArtistPromoApi
) {

    suspend fun fetchArtistPromoNotes(channelId: Long): List<ArtistPromo> {
        val promoList = withContext(Dispatchers.IO) {
            val response = artistPromoApi.fetchArtistPromoNotes(channelId)
            val body = response.body()

            if (response.isSuccessful && body is List<*>) {
                body as List<ArtistPromoResponse>
            } else throw response.toTalsalorNetworkException()
        }

        // This mapping runs on the caller's dispatcher, after the IO block has returned.
        return promoList.mapNotNull { it.toModel() }
    }

}
