/*
 * Draws the strip shown under a chat GIF: an attribution group (icon plus label) at the start and,
 * when showRepost is true, a repost button at the end. Text and button colors are read from the
 * LocalLiveContentColors composition local rather than passed in. With both defaults, the button
 * shows and tapping it does nothing.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.ButtonWithIconAndText
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun ChatGifFooter(
     showRepost: Boolean = true,
     onRepostClick: () -> Unit = {},
) {
    val liveColors = LocalLiveContentColors.current

    Row (
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ){
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
            Image(
                painter = painterResource(id = R.drawable.ic_giphy_36),
                contentDescription = stringResource(id = R.string.gifs_via_giphy)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.gifs_via_giphy),
                style = MaterialTheme.typography.labelSmall,
                color = liveColors.viaGiphyTextColor
            )
        }

        // When this is false, the outer row holds only the attribution group.
        if(showRepost){
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                ButtonWithIconAndText(
                    textId = R.string.gifs_repost,
                    fontSize = 11.sp,
                    contentColor = liveColors.gifRepostButtonColor,

                    onClick = onRepostClick,
                ) {}

            }


        }
    }
}
