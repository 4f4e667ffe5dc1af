/*
 * Handles a gzip-compressed list of artist promos. The JSON wrapper is read into
 * GUnZipper.GzippedPayload, its gzip field is decompressed back to JSON, and that JSON is parsed
 * as a list and mapped to business models. The result is passed to ArtistPromosUseCase, and then
 * the voice-note player is reset to its initial UI state.
 */
package com.talsalor.app.socket.model.event.artist_promo

import com.squareup.moshi.Types
import com.talsalor.app.artist_promo.mapper.toModel
import com.talsalor.app.artist_promo.model.business.ArtistPromos
import com.talsalor.app.artist_promo.model.response.ArtistPromoResponse
import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase
import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.socket.model.event.ZippedSocketEvent
import javax.inject.Inject

class ArtistPromoAddedEvent @Inject constructor(
    private val artistPromosUseCase: ArtistPromosUseCase,
    private val voiceNotePlayer: VoiceNotePlayer,
) : ZippedSocketEvent() {
    override val eventName: String
        get() = "promoNoteAvailable"

    override suspend fun onEvent(eventData: String) {
        val unzipper = gUnZipper
        // A runtime List<ArtistPromoResponse> type is built for Moshi because generic type
        // arguments are erased.
        val promosType = Types.newParameterizedType(
            List::class.java,
            ArtistPromoResponse::class.java,
        )

        val gzipped = unzipper.moshi.adapter(GUnZipper.GzippedPayload::class.java).fromJson(eventData)
        // If any step yields null (no wrapper, no gzip field, or a failed list parse), the result
        // is an empty list, so setArtistPromos is still called. Null entries and entries whose
        // toModel returns null are dropped.
        val promos = gzipped?.gzip?.let { unzipper.decompressJson(it) }
            ?.let { unzipper.moshi.adapter<List<ArtistPromoResponse?>>(promosType).fromJson(it) }
            ?.mapNotNull { it?.toModel() }.orEmpty()

        artistPromosUseCase.setArtistPromos(ArtistPromos(list = promos))
        voiceNotePlayer.setVoiceNoteUiInitialState()
    }
}
