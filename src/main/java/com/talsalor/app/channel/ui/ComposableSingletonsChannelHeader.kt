/*
 * Defines one composable lambda that draws the minimize drawable as a white icon on a circle.
 */
package com.talsalor.app.channel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.white

/**
 * The circle's color is read from LocalLiveContentColors wherever the lambda is composed. Padding
 * follows background, so the 4dp inset falls inside the circle. A null contentDescription leaves
 * the icon unlabeled for accessibility services.
 */
internal val minimizeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_minimize),
        contentDescription = null,
        modifier = Modifier
            .background(
                color = LocalLiveContentColors.current.containerColor,
                shape = CircleShape
            )
            .padding(all = 4.dp),
        tint = white
    )
}
