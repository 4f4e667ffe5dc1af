/*
 * Retrofit endpoint for a channel's promo notes, wrapped in Response so callers can check the HTTP
 * status before reading the list.
 */
package com.talsalor.app.artist_promo.api

import com.talsalor.app.artist_promo.model.response.ArtistPromoResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ArtistPromoApi {

    @GET("promoNotes/channel/{id}")
    suspend fun fetchArtistPromoNotes(
        @Path("id") channelId: Long
    ): Response<List<ArtistPromoResponse>>
}
