/*
 * Draws two variants of a button whose label, icon and outline follow a Boolean ButtonState, and
 * whose click reports that state to the caller. Both draw nothing when showButton is false.
 * Otherwise they place a Text and an icon inside SecondaryButton or PrimaryButton, passing the
 * icon through ProgressOrContent with the isLoading flag. The secondary variant can swap its label
 * when toggled and is disabled while loading; the primary variant keeps one label and sets no
 * enabled flag.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.theme.TalsalorTheme

/**
 * toggledTextRes defaults to textRes, so the label only changes on toggle when a separate resource
 * is passed.
 */
@Composable
fun ToggleableSecondaryStateButton(
    buttonState: ButtonState<Boolean>,
    @StringRes textRes: Int,
    @StringRes toggledTextRes: Int = textRes,
    @DrawableRes iconRes: Int,
    @DrawableRes toggledIconRes: Int,
    onClick: (isToggled: Boolean) -> Unit,
) {
    if (buttonState.showButton) {
        // Keyed on both inputs so the lambda is rebuilt when either changes. It passes the value
        // currently shown, not its negation: a click while value is true calls onClick(true), and
        // the caller decides the new state.
        val clickAction: () -> Unit = remember(buttonState, onClick) {
            { onClick(buttonState.value) }
        }

        // The button is disabled while loading and drawn outlined while toggled on.
        SecondaryButton(
            onClick = clickAction,
            enabled = !buttonState.isLoading,
            outlined = buttonState.value
        ) {
            Text(
                stringResource(if (buttonState.value) toggledTextRes else textRes),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(1f),
            )

            ProgressOrContent(isLoading = buttonState.isLoading) {
                Icon(
                    painter = painterResource(if (buttonState.value) toggledIconRes else iconRes),
                    contentDescription = null,
                    tint = TalsalorTheme.fgMuted
                )
            }
        }
    }
}

@Composable
fun ToggleablePrimaryStateButton(
    buttonState: ButtonState<Boolean>,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @DrawableRes toggledIconRes: Int,
    onClick: (isToggled: Boolean) -> Unit
) {
    if (buttonState.showButton) {
        // Same keyed callback as the secondary variant: onClick receives the value from before the
        // click.
        val clickAction: () -> Unit = remember(buttonState, onClick) {
            { onClick(buttonState.value) }
        }

        PrimaryButton(
            onClick = clickAction,
            outlined = buttonState.value
        ) {
            Text(
                stringResource(textRes),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(1f),
            )

            ProgressOrContent(isLoading = buttonState.isLoading) {
                // While toggled the icon uses the muted tint; otherwise it uses the default
                // foreground tint.
                Icon(
                    painter = painterResource(if (buttonState.value) toggledIconRes else iconRes),
                    contentDescription = null,
                    tint = if (buttonState.value) TalsalorTheme.fgMuted else TalsalorTheme.fgDefault
                )
            }
        }
    }
}
