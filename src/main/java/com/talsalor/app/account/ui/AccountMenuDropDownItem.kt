/*
 * A dropdown menu entry with a label at the start and an icon at the end, which passes its bound
 * account to onClick when tapped.
 */
package com.talsalor.app.account.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorTheme

/**
 * The account is not displayed; it is only handed back through the click callback.
 */
@Composable
internal fun AccountMenuDropDownItem(
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Color = TalsalorTheme.fgDefault,
    account: Account,
    onClick: (Account) -> Unit
) {
    DropdownMenuItem(
        text = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = text)

                // A weighted spacer takes all leftover width, which pushes the icon to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))

                // The label also serves as the icon's content description, so screen readers
                // announce the same text.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = text,
                    tint = iconTint
                )
            }
        },
        onClick = { onClick(account) }
    )
}
