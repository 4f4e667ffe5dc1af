/*
 * Holds a colored GIF image as a composable lambda sized to 28 dp; the arguments are positional,
 * so the string is the content description read by accessibility services.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R

internal val ChatInputFooterGifIcon: @Composable () -> Unit =
    @Composable {
        Image(
            painterResource(R.drawable.ic_gif_color),
            "Button with icon and text",
            Modifier.size(28.dp),
        )
    }
