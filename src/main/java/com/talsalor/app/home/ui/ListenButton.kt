package com.talsalor.app.home.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * The play mark in a station card's action row; the card itself takes the click.
 */
@Composable
fun ListenButton(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_play_circle_fill_24),
        contentDescription = null,
        modifier = modifier,
        tint = TalsalorTheme.fgDefault
    )
}
