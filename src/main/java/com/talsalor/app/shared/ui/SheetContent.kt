/*
 * Lays out the body of a sheet in Compose: optional hero content on top, then a padded column with
 * a bold title, a description, and up to two full-width action buttons, then an optional footnote.
 * The first overload wraps a plain description string in muted body text and passes everything to
 * the second. The second accepts any composable as the description area. Each button and the
 * footnote is drawn only when its label or text is non-null.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.theme.TalsalorTheme

/**
 * String-description overload. Unlike the slot overload, it gives onSecondaryClick a no-op
 * default, so callers without a secondary action can leave it out.
 */
@Composable
fun SheetContent(
    modifier: Modifier = Modifier,
    heroContent: @Composable ColumnScope.() -> Unit = {},
    title: String,
    description: String,
    primaryEnabled: Boolean,
    primaryLabel: String?,
    secondaryLabel: String?,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    footnote: String? = null,
) {
    SheetContent(
        modifier = modifier,
        heroContent = heroContent,
        title = title,
        descriptionArea = {
            Text(
                text = description,
                color = TalsalorTheme.fgMuted,
                fontSize = 16.sp,
                lineHeight = 21.sp,
            )
        },
        primaryEnabled = primaryEnabled,
        primaryLabel = primaryLabel,
        secondaryLabel = secondaryLabel,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        footnote = footnote,
    )
}

@Composable
fun SheetContent(
    modifier: Modifier = Modifier,
    heroContent: @Composable ColumnScope.() -> Unit = {},
    title: String,
    descriptionArea: @Composable ColumnScope.() -> Unit,
    primaryEnabled: Boolean,
    primaryLabel: String?,
    secondaryLabel: String?,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit,
    footnote: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Hero content sits outside the inner column, so the 32dp horizontal padding below does
        // not apply to it.
        heroContent()

        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = TalsalorTheme.fgDefault,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp,
            )

            Spacer(Modifier.height(8.dp))

            descriptionArea()

            Spacer(Modifier.height(24.dp))

            // A null primaryLabel removes the primary button entirely. primaryEnabled only matters
            // when the button is shown.
            primaryLabel?.let {
                PrimaryButton(
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = primaryEnabled,
                ) {
                    Text(text = it)
                }
            }

            // The 8dp spacer is inside the let, so the gap above the secondary button exists only
            // when that button does. The secondary button is always enabled.
            secondaryLabel?.let {
                Spacer(Modifier.height(8.dp))
                SecondaryButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                ) {
                    Text(text = it)
                }
            }
        }

        // This 16dp spacer is outside any null check, so it is added even when footnote is null.
        Spacer(Modifier.height(16.dp))

        footnote?.let {
            // The footnote is outside the padded inner column. With no width modifier,
            // TextAlign.Center centres its lines within the text's own width, not across the
            // sheet.
            Text(
                text = it,
                color = TalsalorTheme.fgSubtle,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
