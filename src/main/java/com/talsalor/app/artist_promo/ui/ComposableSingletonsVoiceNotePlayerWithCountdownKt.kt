/*
 * Provides preview content for the voice-note player as cached composable lambdas, each created
 * once through composableLambdaInstance with a fixed integer key. Two chains each nest three
 * lambdas: a provider that supplies stationColors() as LocalLiveContentColors, then a Surface
 * painted with that palette's background, then the player fed from the mock state. The second
 * chain also passes an explicit duration. The first lambda renders the player on its own, outside
 * any provider.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambdaInstance
import com.talsalor.app.artist_promo.model.state.mockVoiceNoteUiState
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.stationColors

// Memoized composable lambdas used by the VoiceNotePlayerWithCountdown previews.
object `ComposableSingletons$VoiceNotePlayerWithCountdownKt` {
    /**
     * Passes only the thumbnail and waveform from the mock state, so the player sees whatever
     * LocalLiveContentColors resolves to without a provider.
     */
    internal val `lambda$309780724`: @Composable (() -> Unit) =
        composableLambdaInstance(309780724, false, @Composable {
            VoiceNotePlayerWithCountdown(
                artistThumbnailUrl = mockVoiceNoteUiState.artistThumbnailUrl,
                weightedWaveform = mockVoiceNoteUiState.weightedWaveform
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$1189590302`: @Composable (() -> Unit) =
        composableLambdaInstance(1189590302, false, @Composable {
            // The content lambda is declared further down, but it is read only when this block
            // composes, after all of the object's properties are initialized.
            CompositionLocalProvider(
                LocalLiveContentColors provides stationColors(),
                content = `lambda$_879585186`
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$_879585186`: @Composable (() -> Unit) =
        composableLambdaInstance(-879585186, false, @Composable {
            // Reads the palette supplied by the enclosing provider, so this lambda depends on
            // being composed inside it.
            Surface(
                color = LocalLiveContentColors.current.backgroundColor,
                content = `lambda$_1089963165`
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$_1089963165`: @Composable (() -> Unit) =
        composableLambdaInstance(-1089963165, false, @Composable {
            VoiceNotePlayerWithCountdown(
                artistThumbnailUrl = mockVoiceNoteUiState.artistThumbnailUrl,
                weightedWaveform = mockVoiceNoteUiState.weightedWaveform
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$_1471380408`: @Composable (() -> Unit) =
        composableLambdaInstance(-1471380408, false, @Composable {
            CompositionLocalProvider(
                LocalLiveContentColors provides stationColors(),
                content = `lambda$1937307912`
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$1937307912`: @Composable (() -> Unit) =
        composableLambdaInstance(1937307912, false, @Composable {
            Surface(
                color = LocalLiveContentColors.current.backgroundColor,
                content = `lambda$_1644712861`
            )
        }) as @Composable (() -> Unit)

    internal val `lambda$_1644712861`: @Composable (() -> Unit) =
        composableLambdaInstance(-1644712861, false, @Composable {
            // 30972 ms is about 31 seconds; the other player calls omit durationMillis and so use
            // its default.
            VoiceNotePlayerWithCountdown(
                artistThumbnailUrl = mockVoiceNoteUiState.artistThumbnailUrl,
                weightedWaveform = mockVoiceNoteUiState.weightedWaveform,
                durationMillis = 30972L,
            )
        }) as @Composable (() -> Unit)
}
