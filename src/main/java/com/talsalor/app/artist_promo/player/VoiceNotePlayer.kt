/*
 * Plays artist voice-note promos through one shared audio player and exposes their UI state and
 * playback progress. Each play method fetches a promo from the promo use case, swaps the banner
 * and starts the audio. onStartVoiceNote then publishes the UI state and arms a timeout timer that
 * sets progress to 1 once the note should have ended. initializeAudioPlayer must run before any
 * play call, since every player call is skipped while audioPlayer is null. Auto rotation walks the
 * promos by upNextIndex and records when it played, so shouldPlayVoiceNote can gate the next
 * rotation.
 */
package com.talsalor.app.artist_promo.player

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.artist_promo.mapper.toUiState
import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState
import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase
import com.talsalor.app.ext.intervalFlow
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.audio_player.AudioPlayer
import com.talsalor.app.shared.use_case.ImagePreloadUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

@Singleton
class VoiceNotePlayer @Inject constructor(
    private val artistPromoBannerUserCase: ArtistPromoBannerUserCase,
    private val artistPromosUseCase: ArtistPromosUseCase,
    private val imagePreloadUseCase: ImagePreloadUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
) {
    private var audioPlayer: AudioPlayer? = null
    /**
     * Index of the promo the next auto rotation plays. playFirstVoiceNote sets it to 1, and
     * playNextVoiceNote post-increments it.
     */
    private var upNextIndex = 0
    /**
     * Seconds between auto-rotated notes. While it is null, shouldPlayVoiceNote turns false once a
     * note has played.
     */
    var autoRotationInterval: Int? = null
    private var lastAutoRotationVoiceNotePlayed: Instant? = null
    private var timeoutTimer: CountDownTimer? = null

    private val _voiceNoteState: MutableState<VoiceNoteUiState> = mutableStateOf<VoiceNoteUiState>(VoiceNoteUiState.None)
    val voiceNoteState: State<VoiceNoteUiState> = _voiceNoteState

    private val _audioPlayerProgress = MutableStateFlow(0F)
    val audioPlayerProgress = _audioPlayerProgress

    /**
     * Progress is sampled only while this flow is collected. Every 100 ms it copies the player's
     * progress, or 0 when no player exists.
     */
    val progressUpdateFlow: Flow<Int> = intervalFlow(100.milliseconds).onEach {
        _audioPlayerProgress.value = audioPlayer?.getProgress()?.toFloat() ?: 0F
    }

    /**
     * True before any auto-rotated note has played. After that it is true only once the interval
     * has passed: with interval 30 and a last play at 12:00:00, it turns true after 12:00:30.
     */
    val shouldPlayVoiceNote: Boolean
        get() {
            val lastPlayed = lastAutoRotationVoiceNotePlayed ?: return true

            return autoRotationInterval?.let { interval ->
                ServerTime.now() > lastPlayed.plusMillis((interval * 1000).toLong())
            } ?: false
        }

    suspend fun initializeAudioPlayer(
        context: Context
    ) {
        // Releases the previous player before building a new one, so re-initializing does not
        // leave two live players.
        audioPlayer?.takeIf { it != null }?.release()
        val player = ExoPlayer.Builder(context).build()
        audioPlayer = AudioPlayer(player)
    }

    suspend fun playFirstVoiceNote(
        onStarted: () -> Unit
    ) {
        val firstPromo = artistPromosUseCase.getVoiceNote(0)

        // With no promo the UI state goes to None, while the banner and the player are left as
        // they were.
        if (firstPromo == null) {
            Lumber.i("prepareFirstVoiceNoteWithPromo: null promo")
            _voiceNoteState.value = VoiceNoteUiState.None
            return
        }

        // Clears the banner first, so a previous promo's banner does not linger when this promo
        // has none. The image is preloaded before setBanner.
        artistPromoBannerUserCase.clearBanner()
        firstPromo.data.bannerUrl?.let {
            imagePreloadUseCase.preloadImage(it)
            artistPromoBannerUserCase.setBanner(firstPromo)
        }

        audioPlayer?.play(firstPromo.data.audioUrl)
        onStartVoiceNote(firstPromo, userInitiated = false)
        // The next rotation continues from the second promo.
        upNextIndex = 1

        lastAutoRotationVoiceNotePlayed = ServerTime.now()
        logEvent("auto", firstPromo.data.bannerUrl != null)
        onStarted()
    }

    suspend fun playFirstVoiceNoteWithBanner(
        onStarted: () -> Unit
    ) {
        // Prefers a promo with a banner and falls back to the first promo. It is marked
        // user-initiated and leaves the rotation index and timestamp unchanged.
        val promoWithBanner = artistPromosUseCase.getFirstPromoWithBanner()
            ?: artistPromosUseCase.getVoiceNote(0)

        if (promoWithBanner == null) {
            Lumber.i("playFirstVoiceNoteWithBanner: null promo")
            _voiceNoteState.value = VoiceNoteUiState.None
            return
        }

        artistPromoBannerUserCase.clearBanner()
        artistPromoBannerUserCase.setBanner(promoWithBanner)
        audioPlayer?.play(promoWithBanner.data.audioUrl)
        onStartVoiceNote(promoWithBanner, userInitiated = true)

        logEvent("on_demand", promoWithBanner.data.bannerUrl != null)
        onStarted()
    }

    suspend fun playNextVoiceNote(
        onStarted: () -> Unit
    ) {
        // The post-increment advances the index even when the lookup returns null. The wrap then
        // restarts at index 0 and sets the index to 1. With three promos, indices 1 and 2 play, 3
        // is null, and playback wraps to 0.
        val nextVoiceNote = artistPromosUseCase.getVoiceNote(upNextIndex++)

        if (nextVoiceNote == null) {
            playFirstVoiceNote(onStarted)
            return
        }

        artistPromoBannerUserCase.clearBanner()
        artistPromoBannerUserCase.setBanner(nextVoiceNote)
        audioPlayer?.play(nextVoiceNote.data.audioUrl)
        onStartVoiceNote(nextVoiceNote, userInitiated = false)

        lastAutoRotationVoiceNotePlayed = ServerTime.now()
        logEvent("auto", nextVoiceNote.data.bannerUrl != null)
        onStarted()
    }

    suspend fun stopVoiceNotePlayer() {
        audioPlayer?.stop()
    }

    /**
     * Returns to idle: progress 0, no banner, and Available with the thumbnail of the promo the
     * on-demand path would pick. It also cancels any pending timeout.
     */
    fun setVoiceNoteUiInitialState() {
        resetProgress()
        artistPromoBannerUserCase.clearBanner()

        val initialState = artistPromosUseCase.getFirstPromoWithBanner()
            ?: artistPromosUseCase.getVoiceNote(0)

        if (initialState != null) {
            _voiceNoteState.value = VoiceNoteUiState.Available(
                initialState.data.artistThumbnailUrl
            )
        } else {
            _voiceNoteState.value = VoiceNoteUiState.None
        }

        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    suspend fun releaseAudioPlayer() {
        audioPlayer?.release()
    }

    private fun onStartVoiceNote(promo: ArtistPromo, userInitiated: Boolean) {
        _voiceNoteState.value = promo.toUiState(ServerTime.nowMilli(), userInitiated)
        timeoutTimer?.cancel()
        // The previous timer is cancelled first, so only one runs at a time. The timer counts
        // milliseconds, so a fileDuration of 20000 arms a 30000 ms timeout.
        timeoutTimer = VoiceNoteTimeoutTimer(promo.data.fileDuration + 10000).start()
    }

    fun resetProgress() {
        _audioPlayerProgress.value = 0F
    }

    suspend fun mute() {
        audioPlayer?.mute()
    }

    suspend fun unMute() {
        audioPlayer?.unMute()
    }

    fun clearVoiceNoteState() {
        _voiceNoteState.value = VoiceNoteUiState.None
    }

    private fun logEvent(source: String, hasBanner: Boolean) {
        // Logs an empty channel name when no channel is active.
        val channelName = activeLiveContentUseCase.channel?.name ?: ""
        logAnalyticsEvent(AnalyticsEvent.VoiceNotePlayed(source, channelName, hasBanner))
    }

    /**
     * The interval equals the total time, so onTick does no work and only onFinish matters.
     */
    private inner class VoiceNoteTimeoutTimer(timeout: Long) : CountDownTimer(timeout, timeout) {
        override fun onTick(millisUntilDone: Long) {
            //ignore
        }

        override fun onFinish() {
            Lumber.i("VoiceNoteTimeoutTimer onFinish called")
            _audioPlayerProgress.value = 1F
        }
    }
}
