/*
 * Builds the body of a streaming party's detail sheet as one centered vertical column. From top to
 * bottom it shows a looping animated icon over a fixed localized label, then the party's own title
 * and optional description, its progress status, a dismiss button and a footer. All party-specific
 * text comes from streamingParty.contentConfiguration. The only callback, onDismiss, is wired to
 * the button, and the only state held is the remembered animation composition.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun StreamingPartyDetailContent(
    streamingParty: StreamingParty,
    onDismiss: () -> Unit,
) {
    // The composition loads from the raw resource asynchronously and is cached across
    // recompositions. It is null until loading finishes, and LottieAnimation draws nothing in that
    // time, so the 48dp slot stays blank at first.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.streaming_party_icon_spinning_purple)
    )
    // The outer 16dp spacing separates the header, text, status, button and footer groups, while
    // the inner columns use tighter gaps so each group reads as one unit.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // IterateForever keeps the icon looping as long as it is on screen. ContentScale.Fit
            // keeps the animation's aspect ratio inside the fixed 48dp box.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(48.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(R.string.streaming_party_detail_sheet_title),
                color = TalsalorTheme.fgAccent,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = streamingParty.contentConfiguration.detailSheetTitle,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // When the description is null, no Text is emitted, and spacedBy adds no 8dp gap
            // because gaps only go between existing children.
            streamingParty.contentConfiguration.detailSheetDescription?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge,
                    color = TalsalorTheme.fgMuted,
                    textAlign = TextAlign.Center,
                )
            }
        }
        StreamingPartyDetailProgressStatus(
            streamingParty = streamingParty,
        )
        PrimaryButton(
            content = {
                Icon(
                    imageVector = Icons.Default.MusicNote,
                    contentDescription = null,
                )
            },
            onClick = onDismiss,
        )
        // This padding adds to the column's own 16dp, so the footer wraps within an inset of 32dp
        // on each side.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = streamingParty.contentConfiguration.detailSheetFooter,
            style = MaterialTheme.typography.bodySmall,
            color = TalsalorTheme.fgSubtle,
            textAlign = TextAlign.Center,
        )
    }
}
