/*
 * Renders a top app bar with a title and a back-arrow button. Tapping the arrow calls the caller's
 * onBackButtonClick. The bar's background defaults to the theme's inset color. The arrow is drawn
 * through a private helper that tints a drawable resource at a fixed size.
 */
package com.talsalor.app.shared.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * TopAppBar is an experimental Material 3 API, so this opt-in is needed for the call to be
 * accepted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeaderWithNavigation(
    title: String,
    onBackButtonClick: () -> Unit,
    containerColor: Color = TalsalorTheme.bgInset,
) {
    // Only the container and action-icon colors are overridden here; the other slot colors come
    // from TopAppBarDefaults.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(
                onClick = { onBackButtonClick.invoke() },
            ) {
                // The arrow takes its fgDefault tint from this call rather than from the bar's
                // colors. Its content description is the label accessibility services announce for
                // the button.
                SvgImage(
                    imageResId = R.drawable.ic_arrow_back,
                    contentDescription = "Go back",
                    size = DpSize(32.dp, 32.dp),
                    color = TalsalorTheme.fgDefault,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            actionIconContentColor = TalsalorTheme.fgDefault,
        ),
    )
}

@Composable
private fun SvgImage(
    @DrawableRes imageResId: Int,
    contentDescription: String?,
    size: DpSize,
    color: Color,
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(imageResId),
        contentDescription = contentDescription,
        modifier = Modifier.size(size),
        tint = color,
    )
}
