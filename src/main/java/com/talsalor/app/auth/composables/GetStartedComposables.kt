/*
 * Shared building blocks for the get-started auth screens: a padded image, a labelled divider, an
 * option button with a progress state, a centred title and the app logo. Each one is a stateless
 * composable that takes its content and callbacks from the caller. Colours come from TalsalorTheme
 * or the file's gray value. Where a Modifier is accepted, it is chained in front of the
 * composable's own modifiers.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.ProgressOrContent
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.gray10

/**
 * Used for both the divider lines and the label text, so the two always match.
 */
private val gray = gray10

@Composable
fun GetStartedRoundedIcon(icon: Painter, modifier: Modifier = Modifier, filter: ColorFilter? = null) {
    // The 8dp padding sits around a 32dp image, so the box measures 48dp unless the caller's
    // modifier constrains it.
    Box(modifier = modifier.padding(8.dp)) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            colorFilter = filter,
        )
    }
}

@Composable
fun GetStartedMoreOptionsLabel(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both spacers use weight(1f), so they split the leftover row width evenly and the
            // label stays centred. Because padding comes before background, the 1dp line is drawn
            // inset 24dp on each side, which leaves a gap next to the text.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .background(gray),
            )
            Text(
                text = text,
                color = gray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // Mirrors the left spacer so the two lines stay the same length.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .padding(horizontal = 24.dp)
                    .background(gray),
            )
        }
    }
}

@Composable
fun GetStartedAuthOptionsButton(
    text: String,
    icon: Painter,
    iconTint: Color = TalsalorTheme.fgDefault,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    onClick: () -> Unit,
) {
    // showProgress drives both the button's isLoading and ProgressOrContent below, so the two
    // loading states stay in step.
    SecondaryButton(
        onClick = onClick,
        isLoading = showProgress,
        modifier = modifier.fillMaxWidth(),
    ) {
        // This Icon sits outside ProgressOrContent, so it is drawn whatever showProgress is. It
        // reuses the button text as its description.
        Icon(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.padding(end = 8.dp),
            tint = iconTint,
        )
        ProgressOrContent(
            isLoading = showProgress,
        ) {
            Text(text = text)
        }
    }
}

@Composable
fun GetStartedTitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is needed so that TextAlign.Center centres the text across the whole available
    // width.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = TalsalorTheme.fgDefault,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium,
    )
}

@Composable
fun GetStartedTalsalorLogo(
    modifier: Modifier = Modifier,
) {
    // width(160.dp) comes first and fixes the width, so the later fillMaxWidth fills only those
    // 160dp. The 32dp top padding is taken from inside that box.
    Icon(
        painter = painterResource(R.drawable.talsalor_sign),
        contentDescription = stringResource(id = R.string.app_name),
        modifier = modifier
            .width(160.dp)
            .fillMaxWidth()
            .padding(top = 32.dp),
        tint = TalsalorTheme.fgDefault,
    )
}
