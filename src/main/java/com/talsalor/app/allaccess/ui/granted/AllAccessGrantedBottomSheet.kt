/*
 * Shows a modal bottom sheet built from one AllAccessGrantedData. It stacks, top to bottom, the
 * channel name and badge, the account avatar with the granted flair, a title and subtitle, three
 * perk boxes, a learn-more link and a full-width button. Dismissing through TalsalorBottomSheet's
 * onDismissRequest calls onDismiss directly. The button first animates the sheet closed and then
 * calls onDismiss. The learn-more link only calls onLearnMoreClick and leaves the sheet open. Both
 * callbacks default to no-ops, so a caller that passes neither gets a sheet whose dismissal and
 * link do nothing beyond the sheet's own behaviour.
 */
package com.talsalor.app.allaccess.ui.granted

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.allaccess.model.business.AllAccessGrantedData
import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.shared.ui.AvatarWithAllAccessFlair
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAccessGrantedBottomSheet(
    allAccessGrantedData: AllAccessGrantedData,
    onLearnMoreClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // With the partially expanded state skipped, the sheet opens straight to full height, and
    // hide() moves it straight to hidden with no intermediate stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This scope is tied to this composable and lets the button's click handler, which is not a
    // suspend function, run the suspending hide().
    val scope = rememberCoroutineScope()

    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Channel is nullable. When it is absent, both the name and the badge URL reach
            // AllAccessChannelWithBadge as null. A channel without a badge passes only the URL as
            // null.
            val channel = allAccessGrantedData.channel
            AllAccessChannelWithBadge(
                text = channel?.name,
                imageUrl = channel?.channelBadge?.url,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The URL is null when the account has no thumbnail. The flair is sized at 88.dp.
            AvatarWithAllAccessFlair(
                url = allAccessGrantedData.account.imageThumbnail?.url,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                allAccessFlair = AllAccessFlairDefaults.granted(88.dp),
            )
            Text(
                text = stringResource(R.string.all_access_unlocked),
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = TalsalorTheme.fgDefault,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = stringResource(R.string.all_access_enjoy),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = TalsalorTheme.fgMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // Each box has weight 1f, so the three split the row's width evenly after the two 8.dp
            // gaps. For example, a 300.dp row leaves 284.dp, which gives each box about 94.7.dp.
            Row(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                AllAccessInfoBox(
                    icon = painterResource(R.drawable.ic_mic_40),
                    text = stringResource(R.string.all_access_speak_priority_guest_list),
                    modifier = Modifier.weight(1f)
                )
                AllAccessInfoBox(
                    icon = painterResource(R.drawable.ic_chat_bubble_40),
                    text = stringResource(R.string.all_access_only_chats),
                    modifier = Modifier.weight(1f)
                )
                AllAccessInfoBox(
                    icon = painterResource(R.drawable.ic_heat_40),
                    text = stringResource(R.string.all_access_wear_your_status),
                    modifier = Modifier.weight(1f)
                )
            }
            // The click target is the whole row, so tapping either the text or the chevron fires
            // onLearnMoreClick.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onLearnMoreClick),
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(R.string.all_access_learn_more),
                    color = TalsalorTheme.fgDefault,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_20),
                    contentDescription = "learn more",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(color = TalsalorTheme.fgDefault)
                )
            }
            Button(
                onClick = {
                    scope.launch {
                        // hide() suspends until the closing animation ends. onDismiss is called
                        // only after that, so the caller removes the sheet only once it is off
                        // screen. If the coroutine is cancelled during hide(), onDismiss is not
                        // called.
                        sheetState.hide()
                        onDismiss()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .padding(top = 16.dp)
                    .height(48.dp),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(containerColor = TalsalorTheme.bgMuted)
            ) {
                Text(
                    text = "Pay for more",
                    color = TalsalorTheme.fgSubtle,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
