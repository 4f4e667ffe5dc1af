/*
 * Draws a chat message card for a purchase receipt: an optional caption, a row of purchased
 * products, and a button to view the shop when the attachment allows it. Every color comes from
 * the LocalLiveContentColors composition local, so the card follows whatever color set the
 * surrounding screen provides. A single onClick callback serves both the whole-card tap and the
 * button. Both are enabled only when attachment.showViewShopButton is true; otherwise the card is
 * static.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentWhite20
import com.talsalor.app.theme.TalsalorTheme

/**
 * The caption is passed separately from the attachment, and null leaves it out entirely rather
 * than drawing an empty text.
 */
@Composable
internal fun PurchaseReceiptCard(
    modifier: Modifier = Modifier,
    text: String?,
    attachment: Attachment.PurchaseReceiptAttachment,
    onClick: () -> Unit = {},
) {
    val colorConfiguration = LocalLiveContentColors.current

    // The padding comes before clip and clickable, so it lies outside the card's surface. Clipping
    // to shapes.medium before clickable keeps the touch ripple inside the rounded corners.
    Card(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(end = 8.dp)
            .clip(shapes.medium)
            .clickable(enabled = attachment.showViewShopButton, onClick = onClick),
        shape = shapes.medium,
        colors = CardDefaults.cardColors(containerColor = colorConfiguration.purchaseMessageContainerColor),
        elevation = CardDefaults.cardElevation(0.5.dp),
    ) {
        // IntrinsicSize.Max sizes the column to its widest child, so the fillMaxWidth button
        // stretches only as wide as the caption or product row, not the whole screen.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (text != null) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(4.dp),
                    text = text,
                    color = colorConfiguration.purchaseMessageLabelColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // spacedBy(12.dp) only adds space between children that are actually emitted, so a
            // missing caption or button leaves no extra gap.
            ChatPurchaseReceiptProductRow(
                products = attachment.productReceipts,
            )
            if (attachment.showViewShopButton) {
                // compositeOver flattens transparentWhite20 onto the container color, giving the
                // outline an opaque color derived from the card background.
                OutlinedButton(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(24.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
                    // Tapping the button runs the same action as tapping the card.
                    onClick = onClick,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorConfiguration.purchaseMessageContainerColor,
                        contentColor = TalsalorTheme.fgDefault,
                    ),
                    border = BorderStroke(1.dp, transparentWhite20.compositeOver(colorConfiguration.purchaseMessageContainerColor)),
                ) {
                    // The explicit color here takes precedence over the contentColor set in the
                    // button colors, so the label uses purchaseMessageButtonLabelColor.
                    Text(
                        text = stringResource(R.string.chat_purchase_consumer_view_shop),
                        color = colorConfiguration.purchaseMessageButtonLabelColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
