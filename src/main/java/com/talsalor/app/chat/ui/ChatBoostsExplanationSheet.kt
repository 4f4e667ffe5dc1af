/*
 * Shows a bottom sheet explaining chat boosts, with an animation personalised by the current
 * account's name and avatar thumbnail, read from a ChatsViewModel that Hilt supplies by default.
 * Dismissing the sheet and tapping the single button both call onGotItClick. The sheet container
 * and its column share the same background colour, while the scrim behind the sheet uses the
 * accent colour.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatBoostsExplanationSheet(
    model: ChatsViewModel = hiltViewModel(),
    onGotItClick: () -> Unit,
) {
    // The colour is read once and used for both the sheet container and the Column background, so
    // the two always match.
    val contentBackgroundColor = TalsalorTheme.bgDefault
    TalsalorBottomSheet(
        modifier = Modifier,
        containerColor = contentBackgroundColor,
        scrimColor = TalsalorTheme.bgAccent,
        onDismissRequest = onGotItClick
    ) {
        // When no account is available, the animation shows the literal text "username".
        val username = model.myAccount?.name ?: "username"
        // This is null when there is no account or no thumbnail, and it is passed to the animation
        // unchanged.
        val imageUrl = model.myAccount?.imageThumbnail?.url
        Column(
            modifier = Modifier
                .background(contentBackgroundColor)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // As in the exhausted sheet, only one always-enabled button is shown.
            SheetContent(
                heroContent = {
                    Surface {
                        ChatBoostsExplanationAnimation(
                            avatarUrl = imageUrl,
                            username = username
                        )
                    }
                },
                title = stringResource(id = R.string.chat_boosts_explanation_title),
                description = stringResource(id = R.string.chat_boosts_explanation_description),
                primaryEnabled = true,
                primaryLabel = stringResource(id = R.string.got_it),
                secondaryLabel = null,
                onPrimaryClick = onGotItClick
            )

        }
    }
}
