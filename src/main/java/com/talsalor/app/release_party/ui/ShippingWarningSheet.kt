/*
 * Builds a shipping warning bottom sheet in two variants that share one layout: a centred icon,
 * then a left-aligned title and muted description, then a caller-supplied button block. The add
 * variant offers an add-to-bag action and an outlined cancel, and the remove variant offers a
 * single danger-coloured remove action. Each variant wraps the shared layout in
 * TalsalorBottomSheet and passes the sheet's dismiss request to onDismiss, which does nothing by
 * default.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.bold
import com.talsalor.app.theme.normal
import com.talsalor.app.theme.typography

/**
 * The buttons lambda runs in ColumnScope, so callers can use column-only modifiers, and it is
 * drawn below the description text.
 */
@Composable
fun ShippingWarningSheetContent(buttons: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it. The 32dp vertical padding separates it from the sheet top and from the title.
        Image(
            painterResource(id = R.drawable.ic_package_error_color_48),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 32.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.release_party_shipping_warning_title),
                style = typography.headlineSmall.bold,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // This spacer adds to the title's 16dp bottom padding, giving a 24dp gap between the
            // title and the description.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.release_party_shipping_warning_description),
                modifier = Modifier.padding(bottom = 16.dp),
                color = TalsalorTheme.fgMuted,
                style = typography.titleSmall.normal
            )
        }
        // Buttons go in their own column, so they stack below the text in the order the caller
        // emits them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = buttons
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingWarningSheetAddSheet(onDismiss: () -> Unit = { }, onAddToBag: () -> Unit, onCancel: () -> Unit) {
    TalsalorBottomSheet(onDismissRequest = onDismiss) {
        ShippingWarningSheetContent {
            // onAddToBag is passed by position as the click handler.
            PrimaryButton(onAddToBag) {
                Text("Add to Bag", style = typography.titleMedium.bold)
            }
            // Leaves an 8dp gap between the primary and secondary buttons.
            Spacer(modifier = Modifier.height(8.dp))
            SecondaryButton(
                onCancel,
                modifier = Modifier.fillMaxWidth(),
                outlined = true,
            ) {
                Text("Cancel", style = typography.titleMedium.bold)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingWarningSheetRemoveSheet(onDismiss: () -> Unit = {}, onRemove: () -> Unit) {
    TalsalorBottomSheet(onDismissRequest = onDismiss) {
        ShippingWarningSheetContent {
            // The danger content colour marks removal as the destructive choice.
            SecondaryButton(
                onClick = onRemove,
                modifier = Modifier.fillMaxWidth(),
                contentColor = TalsalorTheme.fgDanger,
                outlined = true,
            ) {
                Text("Remove Immediate Shipping", style = typography.titleMedium.bold)
            }
        }
    }
}

/**
 * Preview callbacks are empty, and onDismiss keeps its do-nothing default.
 */
@Composable
fun PreviewShippingWarningAddSheet() {
    TalsalorMaterialTheme {
        ShippingWarningSheetAddSheet(onAddToBag = {}, onCancel = {})
    }
}

@Composable
fun PreviewShippingWarningRemoveSheet() {
    TalsalorMaterialTheme {
        ShippingWarningSheetRemoveSheet(onRemove = {})
    }
}
